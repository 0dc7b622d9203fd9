/*
 * Loads a picture from a content Uri in two passes. The first pass reads only its bounds, and the
 * second decodes it at a power-of-two sample size so the longer side ends up near or below
 * MAX_SIDE. The single instance is created lazily on first use.
 */
package com.belsara.jfmember.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public class UtilBitmap {

	/**
	 * 读出的图片长边不超过该像素数
	 */
	private static final int MAX_SIDE = 800;

	private static UtilBitmap instance;

	public static UtilBitmap getInstance() {
		if (instance == null) {
			instance = new UtilBitmap();
		}
		return instance;
	}

	/**
	 * 按 Uri 读取图片，并按比例缩小到长边不超过 MAX_SIDE
	 */
	public Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream input = context.getContentResolver().openInputStream(uri);
		try {
			BitmapFactory.decodeStream(input, null, options);
		} finally {
			input.close();
		}
		int sample = 1;
		// Example: for a 3000×2000 image, 3000/1 and 3000/2 are both above 800, but 3000/4 = 750
		// is not, so the sample is 4 and the bitmap comes out about 750×500. Unreadable bounds are
		// negative, so the sample stays 1.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		// A fresh Options object clears inJustDecodeBounds, so this pass decodes the pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		// The stream is reopened because the bounds pass has already consumed the first one.
		input = context.getContentResolver().openInputStream(uri);
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(input, null, options);
		} finally {
			input.close();
		}
		// decodeStream returns null for data it cannot decode, and that is turned into an
		// IOException here.
		if (bitmap == null) {
			throw new IOException("not an image: " + uri);
		}
		return bitmap;
	}
}
