/*
 * Takes the extension off a file name or a path.
 */
package com.belsara.jfmember.util;

/**
 * 文件名工具
 */
public class FileUtils {

	/**
	 * 文件的扩展名，含前面的 "."（如 ".pdf"）；没有扩展名时为 ""
	 */
	public static String getExtension(String fileName) {
		int dot = fileName.lastIndexOf('.');
		// A dot inside a folder name, as in "a.b/file", gives "" because that dot comes before the
		// last slash.
		if (dot < 0 || dot < fileName.lastIndexOf('/')) {
			return "";
		}
		return fileName.substring(dot);
	}
}
