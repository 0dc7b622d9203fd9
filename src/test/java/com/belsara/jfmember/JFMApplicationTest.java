/*
 * Checks JFMApplication's startup and the instant-messaging login under Robolectric. The first
 * test stores a chatting contact id, runs onCreate, and then checks three results: the base image
 * URL in JFMInitConfig, a base.db file under the app's db directory, and the stored id now read
 * back as an empty string. The second builds a ClientUser from the app key and token in
 * ECPreferences, falling back to their defaults. It expects SDKCoreHelper.init to connect with
 * that token and to fail once the token is emptied.
 */
package com.belsara.jfmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.method.JFMInitConfig;
import com.belsara.jfmember.setting.ECPreferenceSettings;
import com.belsara.jfmember.setting.ECPreferences;
import com.yuntongxun.ecsdk.ECDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class JFMApplicationTest {

    @Test
    public void onCreateReadsSettingsOpensDatabaseAndClearsChattingContact() throws Exception {
        JFMApplication app = (JFMApplication) RuntimeEnvironment.getApplication();
        String key = ECPreferenceSettings.SETTING_CHATTING_CONTACTID.getId();
        // The contact id is saved before onCreate, so the empty string read afterwards shows that
        // onCreate overwrote it, not that it was never set.
        ECPreferences.savePreference(ECPreferenceSettings.SETTING_CHATTING_CONTACTID, "13800000000", true);
        app.onCreate();
        assertEquals("http://127.0.0.1:18080/", JFMInitConfig.BaseImpUrl);
        assertTrue(new File(app.getDir("db", 0), "base.db").isFile());
        assertEquals("", ECPreferences.getSharedPreferences().getString(key, null));
    }

    @Test
    public void imLoginNeedsAppKeyAndToken() {
        ClientUser user = new ClientUser("7");
        user.setAppKey(ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_APPKEY.getId(),
                (String) ECPreferenceSettings.SETTINGS_APPKEY.getDefaultValue()));
        user.setAppToken(ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_TOKEN.getId(),
                (String) ECPreferenceSettings.SETTINGS_TOKEN.getDefaultValue()));
        CCPAppManager.setClientUser(user);
        SDKCoreHelper.init(RuntimeEnvironment.getApplication());
        assertEquals(ECDevice.ECConnectState.CONNECT_SUCCESS, SDKCoreHelper.getConnectState());
        user.setAppToken("");
        SDKCoreHelper.init(RuntimeEnvironment.getApplication());
        assertEquals(ECDevice.ECConnectState.CONNECT_FAILED, SDKCoreHelper.getConnectState());
    }
}
