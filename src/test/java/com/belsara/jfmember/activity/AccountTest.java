package com.belsara.jfmember.activity;

import android.webkit.WebView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.util.MySharePreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.register;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, through WebActivity and its bridge as the pages call them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @Test
    public void startOpensLoginWithoutATokenAndHomeWithOne() {
        WebActivity first = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("file:///android_asset/page/login/login.html",
                shadowOf(webView(first, R.id.webview)).getLastLoadedUrl());
        MySharePreferences.getInstance().saveLoginState(7, "saved-token");
        WebActivity again = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("saved-token", JFMApplication.token);
    }

    @Test
    public void loginSavesTheTokenAndOpensHomeAndAWrongPasswordSaysSo() throws Exception {
        register("13966660001", "secret");
        JFMApplication.isLogin = false;
        WebActivity login = openPage("login/login");
        WebView page = webView(login, R.id.webview);
        bridge(page).doLogin("13966660001", "wrong");
        waitFor(() -> "账号或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        bridge(page).doLogin("13966660001", "secret");
        waitFor(() -> JFMApplication.isLogin);
        assertEquals(HomeActivity.class.getName(), nextStarted());
        String[] saved = MySharePreferences.getInstance().getLoginState();
        assertEquals(JFMApplication.token, saved[1]);
        assertEquals(String.valueOf(PublicContext.getInstance().patid), saved[0]);
        assertTrue(PublicContext.getInstance().patid > 0);
    }
}
