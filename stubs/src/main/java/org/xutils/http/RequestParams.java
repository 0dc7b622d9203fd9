// Stand-in for xUtils3's RequestParams: the URL, body parameters, headers and timeout of one request.
package org.xutils.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

	private final String uri;
	private final List<BodyParam> bodyParams = new ArrayList<BodyParam>();
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private boolean multipart;
	private int connectTimeout = 15000;
	private long cacheSize;

	public RequestParams(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}

	/**
	 * value is a String, or a File sent as a file part; contentType null means the default.
	 */
	public void addBodyParameter(String name, Object value, String contentType) {
		bodyParams.add(new BodyParam(name, value, contentType));
	}

	public void addBodyParameter(String name, String value) {
		addBodyParameter(name, value, null);
	}

	public List<BodyParam> getBodyParams() {
		return bodyParams;
	}

	/**
	 * A header added again under the same name replaces the earlier value.
	 */
	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public boolean isMultipart() {
		return multipart;
	}

	public void setMultipart(boolean multipart) {
		this.multipart = multipart;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	/**
	 * In milliseconds.
	 */
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public long getCacheSize() {
		return cacheSize;
	}

	public void setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
	}

	public static class BodyParam {
		public final String name;
		public final Object value;
		public final String contentType;

		BodyParam(String name, Object value, String contentType) {
			this.name = name;
			this.value = value;
			this.contentType = contentType;
		}
	}
}
