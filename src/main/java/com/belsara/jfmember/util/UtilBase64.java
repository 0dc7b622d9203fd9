package com.belsara.jfmember.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 编码
 */
public class UtilBase64 {

	/**
	 * @param data 要编码的字节
	 * @param charset 结果字符串的编码
	 */
	public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
		return new String(Base64.encode(data, Base64.NO_WRAP), charset);
	}
}
