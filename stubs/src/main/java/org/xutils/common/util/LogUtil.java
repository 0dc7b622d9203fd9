// Stand-in for xUtils' LogUtil (xUtils is not served by Maven Central): logs through android.util.Log.
package org.xutils.common.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "xUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
