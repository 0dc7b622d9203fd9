// Stand-in for the IM cloud SDK's ECNotifyReceiver: receives the IM service's broadcasts and hands each to its callback.
package com.yuntongxun.ecsdk.booter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

/**
 * The IM service sends one of the ACTION_* broadcasts to the app's receiver; the payload is under
 * EXTRA_MESSAGE (an ECMessage, ECGroupNoticeMessage or ECMessageNotify), a clicked notification
 * gives EXTRA_NOTIFY_TYPE and EXTRA_SENDER, and an arriving call hands on the whole Intent.
 */
public abstract class ECNotifyReceiver extends BroadcastReceiver {

	public static final String ACTION_RECEIVED_MESSAGE = "com.yuntongxun.ecsdk.action.RECEIVED_MESSAGE";
	public static final String ACTION_CALL_ARRIVED = "com.yuntongxun.ecsdk.action.CALL_ARRIVED";
	public static final String ACTION_GROUP_NOTICE = "com.yuntongxun.ecsdk.action.GROUP_NOTICE";
	public static final String ACTION_NOTIFICATION_CLICKED = "com.yuntongxun.ecsdk.action.NOTIFICATION_CLICKED";
	public static final String ACTION_MESSAGE_NOTIFY = "com.yuntongxun.ecsdk.action.MESSAGE_NOTIFY";
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_NOTIFY_TYPE = "notify_type";
	public static final String EXTRA_SENDER = "sender";

	private Context context;

	/**
	 * The context of the broadcast being handled; null before the first one.
	 */
	public Context getContext() {
		return context;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String action = intent.getAction();
		if (ACTION_RECEIVED_MESSAGE.equals(action)) {
			onReceivedMessage(context, (ECMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
		} else if (ACTION_CALL_ARRIVED.equals(action)) {
			onCallArrived(context, intent);
		} else if (ACTION_GROUP_NOTICE.equals(action)) {
			onReceiveGroupNoticeMessage(context, (ECGroupNoticeMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
		} else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
			onNotificationClicked(context, intent.getIntExtra(EXTRA_NOTIFY_TYPE, 0), intent.getStringExtra(EXTRA_SENDER));
		} else if (ACTION_MESSAGE_NOTIFY.equals(action)) {
			onReceiveMessageNotify(context, (ECMessageNotify) intent.getParcelableExtra(EXTRA_MESSAGE));
		}
	}

	public abstract void onReceivedMessage(Context context, ECMessage msg);

	public abstract void onCallArrived(Context context, Intent intent);

	public abstract void onReceiveGroupNoticeMessage(Context context, ECGroupNoticeMessage notice);

	public abstract void onNotificationClicked(Context context, int notifyType, String sender);

	public abstract void onReceiveMessageNotify(Context context, ECMessageNotify notify);
}
