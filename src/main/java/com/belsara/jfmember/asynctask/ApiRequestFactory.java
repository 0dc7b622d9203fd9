/*
 * Fills xUtils request parameters from a caller's key-value map and adds headers to them;
 * ApiAsyncTasks calls both before sending a request.
 */
package com.belsara.jfmember.asynctask;

import android.content.Context;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.util.UtilBase64;
import com.belsara.jfmember.util.UtilString;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Set;

import org.xutils.http.RequestParams;

public class ApiRequestFactory {
	public static RequestParams getRequestParams(Context mContextt,
			String action, Object params, RequestParams requestParams) {
		try {
			if (params != null) {
				@SuppressWarnings("unchecked")
				Map<String, Object> parameter = (Map<String, Object>) params;
				Set<String> keys = parameter.keySet(); // 获取全部关键字
				for (String key : keys) {
					Object object = parameter.get(key); // 获取关键字对应的值;
					if (object instanceof File) {
						File file = (File) object;
						// Every entry, file or not, switches the request to multipart, so any
						// non-empty map produces a multipart body.
						requestParams.setMultipart(true);
						requestParams.addBodyParameter(key, file, null);
					} else {
						requestParams.setMultipart(true);
						String valuse = String.valueOf(parameter.get(key));
						if (JFMApplication.DEBUG_BASE
								&& !UtilString.getInstance().isNullOrEmpty(
										valuse)) {
							// In DEBUG_BASE mode each non-empty value is sent Base64-encoded from
							// its UTF-8 bytes, and the Base64=Y parameter below is added even for
							// an empty map.
							valuse = UtilBase64
									.encode(valuse.getBytes(), "utf-8");
						}
						requestParams.addBodyParameter(key, valuse);
					}
				}
				if (JFMApplication.DEBUG_BASE) {
					requestParams.addBodyParameter("Base64", "Y");
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return requestParams;
	}

	public static RequestParams setRequestHeader(String headerTitle,
			String headerValue, RequestParams requestParams) {
		// A null requestParams is returned unchanged instead of throwing.
		if (requestParams != null) {
			requestParams.addHeader(headerTitle, headerValue);
		}
		return requestParams;
	}


}
