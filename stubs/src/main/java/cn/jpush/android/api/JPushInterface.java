// Stand-in for the JPush push service's JPushInterface: logs its set-up in debug mode; no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	private static boolean debugMode;

	public static void setDebugMode(boolean debugMode) {
		JPushInterface.debugMode = debugMode;
	}

	public static void init(Context context) {
		if (debugMode) {
			Log.d("JPush", "init for " + context.getPackageName());
		}
	}
}
