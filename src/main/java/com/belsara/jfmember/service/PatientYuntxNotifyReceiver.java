/*
 * Receives ECSDK notify callbacks and forwards each one as an explicit Intent to the nested
 * NotifyService. Each Intent carries an op code: EVENT_TYPE_CALL 1 or EVENT_TYPE_MESSAGE 2.
 * Message Intents also carry a sub-type (17 new message, 19 group notice, 20 message notify) and
 * the payload under "sdk_im_message". The service checks the op code and initialises SDKCoreHelper
 * when isUIShowing is false. It then hands message payloads to the IMChattingHelper singleton and
 * only logs call events.
 */
package com.belsara.jfmember.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.activity.chtting.model.IMChattingHelper;
import com.belsara.jfmember.util.LogUtil;
import com.belsara.jfmember.util.ToastUtil;
import com.yuntongxun.ecsdk.ECDeviceType;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.ECMultiDeviceState;
import com.yuntongxun.ecsdk.booter.ECNotifyReceiver;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

/**
 * Receives SDK notifications and dispatches them to NotifyService
 */
public class PatientYuntxNotifyReceiver extends ECNotifyReceiver {
    /**
     * The sender puts these two extra keys on the Intent and NotifyService reads them back, so
     * both sides must use the same strings.
     */
    public final static String SERVICE_OPT_CODE = "service_opt_code";
    public final static String MESSAGE_SUB_TYPE = "message_type";
    public final static int EVENT_TYPE_CALL = 0x1;
    public final static int EVENT_TYPE_MESSAGE = 0x2;

    /**
     * getContext() comes from ECNotifyReceiver. The resulting Intent names NotifyService directly,
     * so only that service receives it.
     */
    public Intent buildServiceAction(int optCode) {
        Intent action = new Intent(getContext(), NotifyService.class);
        action.putExtra(SERVICE_OPT_CODE, optCode);
        return action;
    }

    /**
     * The sub-type rides on top of op code 2. For example, buildMessageServiceAction(19) yields an
     * Intent with service_opt_code 2 and message_type 19.
     */
    public Intent buildMessageServiceAction(int subOptCode) {
        Intent action = buildServiceAction(EVENT_TYPE_MESSAGE);
        action.putExtra(MESSAGE_SUB_TYPE, subOptCode);
        return action;
    }

    public static class NotifyService extends Service {
        public static final String TAG = "ECSDK_Demo.NotifyService";

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        /**
         * A missing op code reads as 0 and is rejected. A non-zero code other than 1 or 2 still
         * runs the SDK init check, then matches no case.
         */
        private void receiveImp(Intent receiveIntent) {
            if (receiveIntent == null) {
                LogUtil.e(TAG, "receiveImp receiveIntent == null");
                return;
            }
            LogUtil.i(TAG, "intent:action " + receiveIntent.getAction() );
            int optCode = receiveIntent.getIntExtra(SERVICE_OPT_CODE, 0);

            if(optCode == 0) {
                LogUtil.e(TAG, "receiveImp invalid opcode." );
                return;
            }
            // The SDK is initialised here when no UI is showing, so IMChattingHelper can be used
            // when only this service is running.
            if(!SDKCoreHelper.isUIShowing()) {
                SDKCoreHelper.init(this);
            }
            switch (optCode) {
                case EVENT_TYPE_CALL :
                    LogUtil.d(TAG, "receive call event ");
                    break;
                case EVENT_TYPE_MESSAGE :
                    dispatchOnReceiveMessage(receiveIntent);
                    break;
            }
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            LogUtil.v(TAG, String.format("onStartCommand flags :%d startId :%d intent %s"
                    , flags
                    , startId
                    , intent)
            );
            receiveImp(intent);
            // Returns Service's default start mode rather than choosing one.
            return super.onStartCommand(intent, flags, startId);
        }

        private void dispatchOnReceiveMessage(Intent receiveIntent) {
            if(receiveIntent == null) {
                LogUtil.e(TAG, "dispatch receive message fail." );
                return;
            }
            // A missing sub-type reads as -1 and is dropped. Values other than 17, 19 and 20 fall
            // through the switch untouched.
            int optCode = receiveIntent.getIntExtra(MESSAGE_SUB_TYPE, -1);
            if(optCode == -1) {
                return;
            }

            switch (optCode) {
                // new message
                case 17 :
                    // Each case casts the payload to the type its sender put under
                    // "sdk_im_message". The numbers 17, 19 and 20 must match those used in the
                    // receiver callbacks below.
                    ECMessage msg = (ECMessage) receiveIntent.getParcelableExtra("sdk_im_message");
                    IMChattingHelper.getInstance().OnReceivedMessage(msg);
                    break;
                // group notice
                case 19 :
                    ECGroupNoticeMessage notice = (ECGroupNoticeMessage) receiveIntent.getParcelableExtra("sdk_im_message");
                    IMChattingHelper.getInstance().OnReceiveGroupNoticeMessage(notice);
                    break;
                // message notify
                case 20 :
                    ECMessageNotify messageNotify = receiveIntent.getParcelableExtra("sdk_im_message");
                    IMChattingHelper.getInstance().onReceiveMessageNotify(messageNotify);
                    break;
            }
        }
    }


    @Override
    public void onReceivedMessage(Context context, ECMessage msg) {
        Intent action = buildMessageServiceAction(17);
        action.putExtra("sdk_im_message", msg);
        context.startService(action);
    }

    @Override
    public void onCallArrived(Context context, Intent packet) {
        Intent action = buildServiceAction(EVENT_TYPE_CALL);
        // putExtras copies every extra from the SDK's call packet onto the Intent, next to the op
        // code.
        action.putExtras(packet);
        context.startService(action);
    }

    @Override
    public void onReceiveGroupNoticeMessage(Context context , ECGroupNoticeMessage message) {
        Intent action = buildMessageServiceAction(19);
        action.putExtra("sdk_im_message", message);
        context.startService(action);
    }

    @Override
    public void onNotificationClicked(Context context, int notifyType , String sender) {
        LogUtil.d("ECSDK_Demo.YuntxNotifyReceiver", "onNotificationClicked notifyType " + notifyType +
                " ,sender " + sender);
    }

    @Override
    public void onReceiveMessageNotify(Context context, ECMessageNotify msgNotify) {
        Intent action = buildMessageServiceAction(20);
        action.putExtra("sdk_im_message", msgNotify);
        context.startService(action);

    }

    /**
     * Builds the text "您的账号在另外的" + device name + "登录" or "下线" and shows it as a toast. For
     * example, a PC device that is online gives "您的账号在另外的pc电脑端登录". If the device type matches no
     * branch, name stays null and the builder appends "null".
     */
    public void showToast(ECMultiDeviceState state) {
        if(state == null) {
            return;
        }
        StringBuilder deviceType = new StringBuilder();
        String name = null;
        if(state.getDeviceType() == ECDeviceType.ANDROID_PAD) {
            name = "安卓pad端";
        } else if(state.getDeviceType() == ECDeviceType.IPAD) {
            name = "ipad设备端";
        } else if(state.getDeviceType() == ECDeviceType.PC) {
            name = "pc电脑端";
        } else if(state.getDeviceType() == ECDeviceType.WEB) {
            name = "web浏览器端";
        } else if(state.getDeviceType() == ECDeviceType.IPHONE) {
            name = "苹果手机端";
        } else if(state.getDeviceType() == ECDeviceType.ANDROID_PHONE) {
            name = "安卓手机端";
        } else if(state.getDeviceType() == ECDeviceType.UN_KNOW) {
            name = "未知设备上";
        }

        String online;
        if(state.isOnline()) {
            online = "登录";
        } else {
            online = "下线";
        }
        deviceType.append("您的账号在另外的");
        deviceType.append(name);
        deviceType.append(online);
        ToastUtil.showMessage(deviceType.toString());

    }

}
