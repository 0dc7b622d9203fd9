/*
 * Android Service that owns a single static DownloadManager and listens for a download-complete
 * broadcast. getDownloadManager starts the service if it is not running and creates the manager on
 * first use. When the broadcast arrives while the app is on top, the file path from the intent
 * goes to AutoMountApp, and the static count listener is told. onDestroy stops all downloads and
 * unregisters the receiver.
 */
package com.belsara.jfmember.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belsara.jfmember.download.DownloadManager;
import com.belsara.jfmember.download.DownloadState;
import com.belsara.jfmember.download.DownloadStateConverter;
import com.belsara.jfmember.method.BroadcastAPI;
import com.belsara.jfmember.method.Constant;
import com.belsara.jfmember.method.ImpOperationAction;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.util.UtilExtra;

import org.xutils.db.converter.ColumnConverterFactory;

public class JFMDownloadService extends Service {

	private Context context = this;

	private static DownloadManager DOWNLOAD_MANAGER;

	/**
	 * startService is asynchronous, so the manager may be created and returned before onCreate has
	 * run. setPackage limits the action intent to this app's package.
	 */
	public static DownloadManager getDownloadManager(Context appContext) {
		if (!JFMConfig.getInstance().isServiceRunning(appContext,
				JFMDownloadService.class.getName())) {
			Intent svr = new Intent("yhpdownload.service.action");
			svr.setPackage(appContext.getPackageName());
			appContext.startService(svr);
		}
		if (DOWNLOAD_MANAGER == null) {
			DOWNLOAD_MANAGER = new DownloadManager(appContext);
		}
		return DOWNLOAD_MANAGER;
	}

	private NotificationManager mNotificationManager;
	private final int NOTIFICATION_ID = 2312;

	static {
		// Any static method call loads this class first, so the converter is registered before
		// getDownloadManager can build the manager. This lets DownloadState values go through
		// xUtils column conversion.
		ColumnConverterFactory.registerColumnConverter(DownloadState.class,
				new DownloadStateConverter());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mNotificationManager = (NotificationManager) getApplicationContext()
				.getSystemService(
						android.content.Context.NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BroadcastAPI.getInstance(context).onDownComplete(downCompleteReceiver);

		// Clears any notification shown under id 2312 when the service starts.
		mNotificationManager.cancel(NOTIFICATION_ID);
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (DOWNLOAD_MANAGER != null) {
			DOWNLOAD_MANAGER.stopAllDownload();
		}

		BroadcastAPI.getInstance(context).unRegisterReceiver(
				downCompleteReceiver);

		super.onDestroy();
	}

	private BroadcastReceiver downCompleteReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The install step runs only when isTopActivity is true. The count listener below is
			// notified either way.
			if (JFMConfig.getInstance().isTopActivity(context)) {
				String filePath = intent
						.getStringExtra(Constant.inType.installation.getValue());
				UtilExtra.getInstance().AutoMountApp(context, filePath);
			}

			if (downloadCountListener != null) {
				downloadCountListener.onUpdateDownloadCount();
			}
		}
	};

	/**
	 * 下载完成广播通知监听
	 */
	public static ImpOperationAction.onUpdateDownloadCountListener downloadCountListener;

	/**
	 * Only one listener is held. Setting a new one replaces the old one, and null stops the
	 * notices.
	 */
	public static void setDownloadCountListener(
			ImpOperationAction.onUpdateDownloadCountListener downloadCountListener) {
		JFMDownloadService.downloadCountListener = downloadCountListener;
	}
}
