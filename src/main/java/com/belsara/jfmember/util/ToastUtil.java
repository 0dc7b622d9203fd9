/*
 * Queues a short toast onto the main thread's looper, so the caller does not need to be on the UI
 * thread.
 */
package com.belsara.jfmember.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belsara.jfmember.core.CCPAppManager;

/**
 * Short toasts from any thread, shown with the application context.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so every posted toast runs on the UI thread no matter which thread
     * called.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showMessage(final String text) {
        // The context is read on the calling thread when the call is made, not later when the
        // toast runs.
        final Context context = CCPAppManager.getContext();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
