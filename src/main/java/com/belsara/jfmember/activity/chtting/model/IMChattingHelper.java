/*
 * Turns incoming IM events into system notifications, all through one lazily created instance.
 * Each handler reduces its event to a line of text and passes it to showNotification.
 * showNotification builds an intent for WebActivity and hands it to JFMConfig.sendNotification.
 */
package com.belsara.jfmember.activity.chtting.model;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belsara.jfmember.activity.WebActivity;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.method.JFMConfig;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

/**
 * Shows what the IM service delivers (messages, group notices, message notifies) as a
 * notification that opens the app.
 */
public class IMChattingHelper {

    /**
     * Passed unchanged with every notification, whatever its source.
     */
    public static final int NOTIFICATION_ID = 0x1001;

    private static IMChattingHelper instance;

    public static synchronized IMChattingHelper getInstance() {
        if (instance == null) {
            instance = new IMChattingHelper();
        }
        return instance;
    }

    public void OnReceivedMessage(ECMessage msg) {
        // The text is the sender, a full-width colon, then the message text; for example, sender
        // "u1" and text "hi" give "u1：hi".
        showNotification(msg.getFrom() + "：" + msg.getText());
    }

    public void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage notice) {
        showNotification(notice.getText());
    }

    public void onReceiveMessageNotify(ECMessageNotify notify) {
        showNotification(notify.getText());
    }

    private void showNotification(String text) {
        // Needs CCPAppManager.setContext to have run first; until then the context is null.
        Context context = CCPAppManager.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, WebActivity.class);
        JFMConfig.getInstance().sendNotification(context, manager, intent, NOTIFICATION_ID, text, false, true);
    }
}
