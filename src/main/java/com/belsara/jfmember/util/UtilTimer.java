/*
 * Formats a millisecond timestamp as date-and-minute text, using the device's default time zone
 * and locale.
 */
package com.belsara.jfmember.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class UtilTimer {

	/**
	 * @param millis 毫秒时间戳
	 * @return 如 "2016-01-21 09:00"
	 */
	public static String format(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
	}
}
