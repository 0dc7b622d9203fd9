/*
 * Singleton of app-level helpers. It checks whether a named service is running or whether this
 * package owns the top task, and it posts a notification whose tap either fires a broadcast or
 * opens an activity. It also saves or restores a UserModel as a Gson JSON string kept in
 * UserSharedPreferences under one key. The request-code counter and the last built Notification
 * are fields of the single instance, so request codes advance across every caller that goes
 * through getInstance.
 */
package com.belsara.jfmember.method;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.UserModel;

import java.util.List;

public class JFMConfig {
    private Notification note;
    /**
     * Incremented after use in the broadcast and isAddActivity branches, so each of those
     * notifications gets its own PendingIntent. The plain activity branch reuses the current
     * value, so when given an equal intent it updates the extras of an earlier PendingIntent.
     */
    private int requestCode = 0;
    public String ImgUrl = "http://203.0.113.10";
    private static JFMConfig lXTConfig;

    public static JFMConfig getInstance() {
        if (lXTConfig == null) {
            lXTConfig = new JFMConfig();
        }
        return lXTConfig;
    }

    /**
     * Compares the full class names of running services, so serviceName must be the fully
     * qualified name. Integer.MAX_VALUE asks for every running service.
     */
    public boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() == 0) {
            return false;
        }
        boolean mark = false;
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                mark = true;
                break;
            }
        }
        return mark;
    }

    /**
     * Asks for just the top task and reports whether its top activity belongs to this app's
     * package.
     */
    public boolean isTopActivity(Context context) {
        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        if (tasksInfo.size() > 0) {
            //应用程序位于堆栈的顶层
            if (packageName.equals(tasksInfo.get(0).topActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    public void sendNotification(Context context, NotificationManager mNotificationManager,
                                 Intent intent, int NOTIFICATION_ID, String contentText, boolean isBroadcast, boolean isAddActivity) {
        int icon = R.drawable.ic_launcher;
        long when = System.currentTimeMillis();

        Notification.Builder builder = new Notification.Builder(context);
        PendingIntent contentIntent = null;
        if (isBroadcast) {
            // 点击通知时转移内容
            contentIntent = PendingIntent.getBroadcast(context, requestCode++, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (isAddActivity) {
            contentIntent = PendingIntent.getActivity(context, requestCode++, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setSmallIcon(icon).setTicker(context.getString(R.string.app_name))
                .setWhen(when).setContentText(contentText);
        CharSequence contentTitle = context.getText(R.string.app_name);
        builder.setContentTitle(contentTitle).setContentIntent(contentIntent);
        note = builder.build();
        note.flags |= Notification.FLAG_AUTO_CANCEL; // 点击后自动清除
        note.flags |= Notification.FLAG_ONGOING_EVENT; // 常驻通知栏
        note.defaults = Notification.DEFAULT_SOUND;

        // 把Notification传递给NotificationManager
        mNotificationManager.notify(NOTIFICATION_ID, note);
    }

    /**
     * Preference key under which the UserModel JSON is stored. queryUserModel and saveUserModel
     * must use the same key.
     */
    public static String userModelJsonString = "userModelJsonString";

    /**
     * Returns null when nothing is stored. Otherwise Gson parses the stored string into a
     * UserModel.
     */
    public UserModel queryUserModel(Context context) {
        Object json = UserSharedPreferences.getInstance().getSharedPreferences(context, userModelJsonString, String.class);
        UserModel dataModelResp = null;
        if (json != null) {
            Gson gson = new Gson();
            dataModelResp = gson.fromJson(json.toString(), UserModel.class);
        }
        return dataModelResp;
    }

    public void saveUserModel(Context context, UserModel dataModelResp) {
        // A null model is ignored, so this method cannot clear a stored user, and the previous
        // JSON stays.
        if (dataModelResp!=null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(dataModelResp);
            UserSharedPreferences.getInstance().setSharedPreferences(context, userModelJsonString, strJson);
        }
    }
}
