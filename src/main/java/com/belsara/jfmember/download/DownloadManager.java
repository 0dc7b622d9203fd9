package com.belsara.jfmember.download;

import android.content.Context;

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
	 * Interrupts every running download.
	 */
	public synchronized void stopAllDownload() {
		for (Thread download : mDownloads) {
			download.interrupt();
		}
		mDownloads.clear();
	}
}
