/*
 * Starts each download on a new thread that copies the URL's stream into a file under the app's
 * external files directory, then announces the file through a local broadcast. The threads are
 * kept in a list so stopAllDownload can interrupt them. Both public methods are synchronized on
 * the manager, which guards that list.
 */
package com.belsara.jfmember.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsara.jfmember.method.BroadcastAPI;
import com.belsara.jfmember.method.Constant;
import com.belsara.jfmember.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's file downloads, each on its own thread.
 */
public class DownloadManager {

	private final Context mContext;
	private final List<Thread> mDownloads = new ArrayList<Thread>();

	public DownloadManager(Context appContext) {
		mContext = appContext;
	}

	/**
	 * Downloads url into the app's download folder; when the file is complete, the local
	 * EVENT_DOWNCOMPLETE broadcast carries its path.
	 */
	public synchronized void startDownload(final String url) {
		Thread download = new Thread() {
			@Override
			public void run() {
				File dir = new File(mContext.getExternalFilesDir(null), "download");
				dir.mkdirs();
				// Takes the text after the last '/'. A URL ending in "files/app.apk" is saved as
				// download/app.apk, and two URLs with the same last segment write the same file.
				File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
				try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					// Stops at the end of the stream or when the thread is interrupted; an
					// interrupted copy is left partial and sends no broadcast.
					for (int n; (n = in.read(buffer)) > 0 && !isInterrupted(); ) {
						out.write(buffer, 0, n);
					}
				} catch (IOException e) {
					LogUtil.e("DownloadManager", "download failed: " + e);
					return;
				}
				if (!isInterrupted()) {
					Intent complete = new Intent(BroadcastAPI.EVENT_DOWNCOMPLETE);
					complete.putExtra(Constant.inType.installation.getValue(), file.getPath());
					LocalBroadcastManager.getInstance(mContext).sendBroadcast(complete);
				}
			}
		};
		mDownloads.add(download);
		download.start();
	}

	/**
	 * Interrupts every running download.
	 */
	public synchronized void stopAllDownload() {
		for (Thread download : mDownloads) {
			download.interrupt();
		}
		mDownloads.clear();
	}
}
