/*
 * Runs a JDK HttpServer on a free loopback port for each test. Its single handler stores the
 * Authorization header, Content-Type and body of the latest request in fields, and answers
 * {"resultCode":1} with whatever status the test set. Tests send one request to url and then check
 * what the handler stored.
 */
package com.belsara.jfmember.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The HTTP calls ApiAsyncTasks makes, against a local server. */
public class XHttpTest {
	private HttpServer server;
	private String url, body, auth, contentType;
	private int status = 200;

	@Before
	public void start() throws IOException {
		// Port 0 lets the system choose a free port; the actual port is read back when url is
		// built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			auth = ex.getRequestHeaders().getFirst("Authorization");
			contentType = ex.getRequestHeaders().getFirst("Content-Type");
			body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = "{\"resultCode\":1}".getBytes(StandardCharsets.UTF_8);
			// status defaults to 200 and must be changed before the request is sent to take
			// effect.
			ex.sendResponseHeaders(status, reply.length);
			ex.getResponseBody().write(reply);
			ex.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void postSendsMultipartFieldsAndHeader() throws Throwable {
		RequestParams params = new RequestParams(url + "logoff/");
		params.setMultipart(true);
		params.addBodyParameter("patid", "7");
		params.addBodyParameter("name", "张三");
		params.addHeader("Authorization", "token abc");
		JSONObject reply = x.http().postSync(params, JSONObject.class);
		// The reply was parsed from the handler's fixed JSON body.
		assertEquals(1, reply.getInt("resultCode"));
		assertEquals("token abc", auth);
		assertTrue(contentType.startsWith("multipart/form-data; boundary="));
		// Each multipart field is a part whose name header is followed by a blank line, the value
		// and CRLF. The Chinese value matches only because the handler decodes the body as UTF-8.
		assertTrue(body.contains("name=\"patid\"\r\n\r\n7\r\n"));
		assertTrue(body.contains("name=\"name\"\r\n\r\n张三\r\n"));
	}

	@Test(expected = IOException.class)
	public void statusFrom300Throws() throws Throwable {
		// The reply body is still valid JSON, so only the status can cause the expected
		// IOException.
		status = 300;
		x.http().getSync(new RequestParams(url + "get_home_list"), String.class);
	}
}
