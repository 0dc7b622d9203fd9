/*
 * A lazily created single instance that hands an APK file to the system installer through a view
 * intent.
 */
package com.belsara.jfmember.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class UtilExtra {

    private static UtilExtra instance;

    public static UtilExtra getInstance() {
        if (instance == null) {
            instance = new UtilExtra();
        }
        return instance;
    }

    /**
     * Opens the system installer for the APK at filePath.
     */
    public void AutoMountApp(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        // NEW_TASK is needed so startActivity works with a context that is not an activity, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
