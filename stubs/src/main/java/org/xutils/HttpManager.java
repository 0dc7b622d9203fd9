// Stand-in for xUtils3's HttpManager: synchronous GET and POST over HttpURLConnection.
package org.xutils;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class HttpManager {

	/**
	 * Sends a GET (body parameters are not sent) and reads the reply as a String or JSONObject.
	 */
	public <T> T getSync(RequestParams params, Class<T> resultType) throws Throwable {
		return request("GET", params, resultType);
	}

	/**
	 * Sends the body parameters as multipart/form-data when the params are multipart, else
	 * URL-encoded, and reads the reply as a String or JSONObject.
	 */
	public <T> T postSync(RequestParams params, Class<T> resultType) throws Throwable {
		return request("POST", params, resultType);
	}

	/**
	 * A reply status of 300 or more throws an IOException naming the status.
	 */
	private <T> T request(String method, RequestParams params, Class<T> resultType) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(params.getUri()).openConnection();
		try {
			conn.setRequestMethod(method);
			conn.setConnectTimeout(params.getConnectTimeout());
			conn.setUseCaches(false);
			for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
			if ("POST".equals(method)) {
				writeBody(conn, params);
			}
			int status = conn.getResponseCode();
			if (status >= 300) {
				// Errors come as a plain IOException, unlike xUtils3, which throws its
				// HttpException carrying the response code.
				throw new IOException("HTTP " + status + " from " + params.getUri());
			}
			String body = new String(readAll(conn.getInputStream()), StandardCharsets.UTF_8);
			// Only String and JSONObject replies are built here, and a resultType that a String
			// cannot be cast to fails with ClassCastException, unlike xUtils3, whose loaders also
			// produce types such as byte[], JSONArray and File.
			return resultType.cast(resultType == JSONObject.class ? new JSONObject(body) : body);
		} finally {
			conn.disconnect();
		}
	}

	private void writeBody(HttpURLConnection conn, RequestParams params) throws IOException {
		conn.setDoOutput(true);
		if (params.isMultipart()) {
			String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			OutputStream out = conn.getOutputStream();
			for (RequestParams.BodyParam param : params.getBodyParams()) {
				StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
						.append("Content-Disposition: form-data; name=\"").append(param.name).append('"');
				if (param.value instanceof File) {
					File file = (File) param.value;
					head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: ")
							.append(param.contentType == null ? "application/octet-stream" : param.contentType);
					out.write((head + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
					InputStream in = new FileInputStream(file);
					try {
						out.write(readAll(in));
					} finally {
						in.close();
					}
				} else {
					if (param.contentType != null) {
						head.append("\r\nContent-Type: ").append(param.contentType);
					}
					out.write((head + "\r\n\r\n" + param.value).getBytes(StandardCharsets.UTF_8));
				}
				out.write("\r\n".getBytes(StandardCharsets.UTF_8));
			}
			out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
			out.close();
		} else {
			StringBuilder form = new StringBuilder();
			for (RequestParams.BodyParam param : params.getBodyParams()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(param.value), "UTF-8"));
			}
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}
}
