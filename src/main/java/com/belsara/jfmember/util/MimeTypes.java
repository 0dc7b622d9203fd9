package com.belsara.jfmember.util;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * This class provides functionality for determining an icon and MIME type for
 * files. The MIME types are determined by the file extension.
 */
public class MimeTypes {
	private Map<String, String> mMimeTypes = new HashMap<String, String>();

	// File type to icon resource ID mapping.
	private Map<String, Integer> mIcons = new HashMap<String, Integer>();

	/**
	 * Icons are keyed by MIME type, not by extension.
	 */
	public void put(String extension, String mimeType, int resourceId) {
		put(extension, mimeType);
		mIcons.put(mimeType, resourceId);
	}

	/**
	 * 輸入檔案的副檔名(.pdf,.jpg...),即可以放入自己定義好的mimetype
	 */
	public void put(String extension, String mimeType) {
		extension = extension.toLowerCase();
		mMimeTypes.put(extension, mimeType);
	}

	/**
	 * 得到該檔案的mimetype
	 */
	public String getMimeType(String fileName) {
		String result = "*/*";
		String ext = FileUtils.getExtension(fileName);
		if (ext.length() > 0) {
			// The platform table is tried first, with the first character of the extension
			// dropped; e.g. ".pdf" becomes "pdf".
			result = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.substring(1));
			if(result != null)
				return result;
		}
		ext = ext.toLowerCase();
		result = mMimeTypes.get(ext);
		if(result == null)
			result = "*/*";
		return result;
	}

	/**
	 * 依據傳入的mimetype得到他的resource id
	 */
	public int getIcon(String mimeType) {
		Integer icon;

		icon = mIcons.get(mimeType);

		// Unregistered MIME types give 0.
		if (icon == null) {
			return 0;
		}

		return icon.intValue();
	}
}
