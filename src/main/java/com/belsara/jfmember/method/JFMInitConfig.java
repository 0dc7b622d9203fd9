/*
 * Sets up app-wide services: it reads three values from a properties source, opens the database at
 * the version read, and places the xUtils HTTP manager, the download manager and Universal Image
 * Loader in static fields. Calls must run in this order: getInstance with a context, then
 * initProperties, then initOther. initOther depends on both, because it parses BaseDbVersion and
 * uses the stored context.
 */
package com.belsara.jfmember.method;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.download.DownloadManager;
import com.belsara.jfmember.service.JFMDownloadService;
import com.belsara.jfmember.util.UtilProperties;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.HttpManager;
import org.xutils.x;

public class JFMInitConfig {

	private static JFMInitConfig lXTInitConfig;
	public static Context context = null;
	private static DownloadManager downloadManager;
	public static HttpManager httpManager;
	public String BaseDbVersion;
	public String DownloadDbVersion;
	public static String BaseImpUrl;
	public static DbManager db;

	public static JFMInitConfig getInstance(Context context) {
		if (lXTInitConfig == null) {
			lXTInitConfig = new JFMInitConfig();
		}
		JFMInitConfig.context = context;
		return lXTInitConfig;
	}

	public void initProperties() {
		// The list must hold at least three entries in this order. A null list leaves all three
		// fields unset, and initOther then fails when Integer.valueOf parses the null version.
		String[] list = UtilProperties.getInstance().getProperties(context);
		if (list != null) {
			BaseDbVersion = list[0];
			DownloadDbVersion = list[1];
			BaseImpUrl = list[2];
		}
	}

	public void initOther() {
		db  = UserSharedPreferences.getInstance().getAndUpdateDB(context, Integer.valueOf(BaseDbVersion));
		httpManager = x.http();
		downloadManager = JFMDownloadService.getDownloadManager(context);
		initImageLoader(context.getApplicationContext());
		// Runs after initImageLoader because ImageLoader must be configured before its caches can
		// be cleared. Both caches are emptied each time initOther runs, so images are fetched
		// again afterwards.
		CliearImageLoader(context.getApplicationContext());
		
	}
	
	/**
	 * Builds the manager on first use if initOther has not run yet, using the context saved by
	 * getInstance.
	 */
	public static DownloadManager getDownloadManager(){
		if(downloadManager==null){
			downloadManager = JFMDownloadService.getDownloadManager(context);
		}
		return downloadManager;
	}

	private void CliearImageLoader(Context context) {
		ImageLoader.getInstance().clearMemoryCache(); // 清除内存缓存
		ImageLoader.getInstance().clearDiskCache(); // 清除磁盘缓存
	}

	private void initImageLoader(Context context) {
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, "ECSDK_Demo/image");
		// A single loader thread with LIFO order means the most recently requested image loads
		// next. The weak memory cache lets the garbage collector drop bitmaps, and the disk cache
		// has no size limit and names its files with CCPAppManager.md5FileNameGenerator.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(1)// 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new WeakMemoryCache())
				.diskCacheFileNameGenerator(CCPAppManager.md5FileNameGenerator).tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCache(new UnlimitedDiskCache(cacheDir,null, CCPAppManager.md5FileNameGenerator)).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.build();
		ImageLoader.getInstance().init(config);
	}
}
