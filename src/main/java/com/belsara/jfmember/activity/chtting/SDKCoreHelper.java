package com.belsara.jfmember.activity.chtting;

import android.content.Context;

import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.method.JFMConfig;
import com.yuntongxun.ecsdk.ECDevice;

/**
 * Connects the instant-messaging SDK and keeps its connection state.
 */
public class SDKCoreHelper {

    private static ECDevice.ECConnectState mConnect = ECDevice.ECConnectState.CONNECT_FAILED;

    /**
     * Logs in with CCPAppManager's client user, whose app key and token callers take from
     * ECPreferences. Without a client user the state is CONNECT_FAILED.
     */
    public static void init(Context context) {
        ClientUser user = CCPAppManager.getClientUser();
        if (user == null) {
            mConnect = ECDevice.ECConnectState.CONNECT_FAILED;
            return;
        }
        mConnect = ECDevice.login(user.getUserId(), user.getAppKey(), user.getAppToken());
    }

    public static ECDevice.ECConnectState getConnectState() {
        return mConnect;
    }

    /**
     * True while one of the app's screens is in the foreground.
     */
    public static boolean isUIShowing() {
        Context context = CCPAppManager.getContext();
        return context != null && JFMConfig.getInstance().isTopActivity(context);
    }
}
