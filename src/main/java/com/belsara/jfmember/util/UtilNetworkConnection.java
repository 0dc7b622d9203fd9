/*
 * A lazily created single instance that reports whether the device currently has a connected
 * active network.
 */
package com.belsara.jfmember.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接状态
 */
public class UtilNetworkConnection {

	private static UtilNetworkConnection instance;

	public static UtilNetworkConnection getInstance() {
		if (instance == null) {
			instance = new UtilNetworkConnection();
		}
		return instance;
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// If the ConnectivityManager cannot be obtained, the device is treated as offline.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one that is still connecting, counts as unavailable.
		return info != null && info.isConnected();
	}
}
