/*
 * Process-wide application object that holds login state, the current user, the token and a
 * registry of open activities in static fields that any class can read. onCreate sets up the
 * xUtils, config, file-path, chat-preference and JPush libraries in order. It then tries a chat
 * SDK reconnect if the static login flag is already set, and finally clears the day's diet record.
 * Activities register through addActivity and removeActivity, and removeOtherActivity or
 * removeAllActivity finish every registered one in one pass.
 */
package com.belsara.jfmember;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.entity.UserModel;
import com.belsara.jfmember.method.JFMInitConfig;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.setting.ECPreferenceSettings;
import com.belsara.jfmember.setting.ECPreferences;
import com.belsara.jfmember.util.FileAccessor;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.util.ToastUtil;
import com.yuntongxun.ecsdk.ECDevice;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * All state is static, so it outlives each activity and lasts for the process; the instance itself
 * is reached through getInstance.
 */
public class JFMApplication extends Application{
    /**
     * 代表用户是否登录
     */
    public static boolean isLogin = false;
    /**
     * 代表个人信息
     */
    //用户模块
    public static UserModel userModel;
    /**
     * 代表token
     */
    public static String token;

    /**
     * 是否是调试模式
     */
    public static boolean DEBUG_MODE = false;
    /**
     * 是否是基础模式
     */
    public static boolean DEBUG_BASE = false;

    public static boolean DEBUG = false;

    /**
     * 保存Activity
     */
    public static List<Activity> activityList = new ArrayList<Activity>();

    //*******************以下为singleton模式*****************

    private static JFMApplication instance;

    /**
     * Returns null until onCreate has run, because instance is only assigned there.
     */
    public static JFMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the helpers initialised below, and the static
        // getInstance calls later in this method, see a non-null application.
        instance = this;

        //初始化xutils
        x.Ext.init(instance);
        //关闭xutils的DEBUG模式
        x.Ext.setDebug(false);

        // The three debug flags are reset on every start, so removeOtherActivity and
        // removeAllActivity print nothing when they catch an exception.
        DEBUG_MODE = false;
        DEBUG_BASE = false;
        DEBUG = false;

        // Properties are loaded before initOther, and both run before CCPAppManager gets the
        // context.
        JFMInitConfig.getInstance(instance).initProperties();
        JFMInitConfig.getInstance(instance).initOther();
        CCPAppManager.setContext(instance);

        //初始化文件存储路径
        FileAccessor.initFileAccess();

        //清空当前聊天联系人ID
        setChattingContactId();

        //初始化极光的
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(this);

        //登录状态下连接失败时重连云通讯
        if (JFMApplication.getInstance().isLogin){
            // Reconnects only when the SDK reports CONNECT_FAILED; openECDSDK checks the same
            // state again before it builds the client user.
            if (ECDevice.ECConnectState.CONNECT_FAILED == SDKCoreHelper
                    .getConnectState()) {
                openECDSDK();
            }
        }

        // A fresh empty UserModel replaces any earlier one on each start; checkTheLoginState fills
        // it with username, password and first name.
        userModel = new UserModel();

        //清除当日的饮食记录
        MySharePreferences.getInstance().delDietaryRecord("me");

    }

    /**
     * 设置当前连接聊天ID
     */
    private void setChattingContactId (){
        // Stores an empty chatting contact id. If the stored type does not match,
        // InvalidClassException is printed and startup goes on.
        try {
            ECPreferences.savePreference(
                    ECPreferenceSettings.SETTING_CHATTING_CONTACTID, "", true);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }



    /**
     * 添加当前的Activity
     * @param ac
     */
    public void addActivity(Activity ac){
        // Appends with no duplicate check; removeActivity drops only the first matching entry.
        activityList.add(ac);
    }

    /**
     * 结束列表中的所有Activity
     */
    public static void removeOtherActivity(){
        //当activityList size大于0时
        if(activityList != null && activityList.size() > 0){
            // Any exception thrown while finishing stops the loop, and it is swallowed. Finished
            // activities stay in the list until removeActivity is called for them.
            try {
                for(Activity activity:activityList){
                    if(activity != null){
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                if(DEBUG_MODE){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 移除当前的Activity
     * @param ac
     */
    public static void removeActivity(Activity ac){
        if(ac != null){
            activityList.remove(ac);
        }
    }

    /**
     * Same finishing loop as removeOtherActivity, with the same swallowing of exceptions.
     */
    public static void removeAllActivity(){
        if(activityList != null && activityList.size() > 0){
            try {
                for(Activity activity:activityList){
                    if(activity != null){
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                if(DEBUG_MODE){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化时检查账号是否存在
     */
    private void checkTheLoginState() {
        //SharedPreferences的存储
        MySharePreferences sharePreferences = MySharePreferences.getInstance();
        // Expected layout: [0] username, [1] password, [2] first name, [3] token. The string
        // "null" at index 3 means no saved session.
        String loginState[] = sharePreferences.getLoginState();
        if ("null".equals(loginState[3])) {
            isLogin = false;
        } else {
            isLogin = true;
            userModel.setUsername(loginState[0]);
            userModel.setPassword(loginState[1]);
            userModel.setFirst_name(loginState[2]);
            token = loginState[3];
        }
    }

    /**
     * Builds a chat client user from patid and the saved app key and token, registers it with
     * CCPAppManager, then starts the SDK. If the state is no longer CONNECT_FAILED, it only shows
     * a toast.
     */
    private void openECDSDK() {
        if(SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_FAILED){

            ClientUser clientUser = new ClientUser("");
            clientUser.setUserName("");
            clientUser.setUserId("" + PublicContext.getInstance().patid);
            String appKey = ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_APPKEY.getId(), (String) ECPreferenceSettings.SETTINGS_APPKEY.getDefaultValue());
            // This local token hides the static token field; only the chat SDK's saved token is
            // used here.
            String token = ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_TOKEN.getId(), (String) ECPreferenceSettings.SETTINGS_TOKEN.getDefaultValue());
            clientUser.setAppKey(appKey);
            clientUser.setAppToken(token);
            CCPAppManager.setClientUser(clientUser);
            SDKCoreHelper.init(this);
        } else {
            ToastUtil.showMessage("正在连接中...请稍后！");
        }
    }
}
