/*
 * Drives login, registration, password reset, password change, log-off and the home list through
 * WebActivity and HomeActivity. It calls the JavaScriptInterface methods a page would call, then
 * reads toasts, started activities, saved preferences and the statics JFMApplication.token and
 * isLogin. The backend is started once for the class, before any test. Login state lives in
 * statics and in MySharePreferences, so several tests set JFMApplication.isLogin to false before
 * logging in. Waiting for it to turn true then shows that the new login finished.
 */
package com.belsara.jfmember.activity;

import android.webkit.WebView;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.backend.BackendServer;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.util.MySharePreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.register;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
        // Saving patient id 7 and a token makes the next WebActivity skip the login page: it
        // starts HomeActivity and copies the saved token into JFMApplication.token.
        MySharePreferences.getInstance().saveLoginState(7, "saved-token");
        WebActivity again = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("saved-token", JFMApplication.token);
    }

    @Test
    public void loginSavesTheTokenAndOpensHomeAndAWrongPasswordSaysSo() throws Exception {
        register("13966660001", "secret");
        // register leaves isLogin true, so it is cleared here; isLogin turning true later can then
        // only come from the correct-password login below.
        JFMApplication.isLogin = false;
        WebActivity login = openPage("login/login");
        WebView page = webView(login, R.id.webview);
        bridge(page).doLogin("13966660001", "wrong");
        waitFor(() -> "账号或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login starts no screen.
        assertNull(nextStarted());
        bridge(page).doLogin("13966660001", "secret");
        waitFor(() -> JFMApplication.isLogin);
        assertEquals(HomeActivity.class.getName(), nextStarted());
        // getLoginState gives the patient id at index 0 and the token at index 1, both as strings;
        // the id must equal the PublicContext patid that the login set.
        String[] saved = MySharePreferences.getInstance().getLoginState();
        assertEquals(JFMApplication.token, saved[1]);
        assertEquals(String.valueOf(PublicContext.getInstance().patid), saved[0]);
        assertTrue(PublicContext.getInstance().patid > 0);
    }

    @Test
    public void registerLogsInAndAForgottenPasswordIsReplaced() throws Exception {
        register("13966660002", "first");
        assertTrue(JFMApplication.isLogin);
        BackendServer backend = backend();
        // The code that register left is kept, so the wait below only ends once sendSms has
        // produced a new code for the same number.
        String code = backend.sms.lastCode("13966660002");
        JavaScriptInterface forget = bridge(pageView("forgetPSD/forgetPSD"));
        forget.sendSms("13966660002");
        waitFor(() -> !backend.sms.lastCode("13966660002").equals(code));
        forget.renewPwd(backend.sms.lastCode("13966660002"), "13966660002", "second");
        waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that the wait after logging in with the new password proves the new password
        // works.
        JFMApplication.isLogin = false;
        bridge(pageView("login/login")).doLogin("13966660002", "second");
        waitFor(() -> JFMApplication.isLogin);
    }

    @Test
    public void changingThePasswordSavesTheNewTokenAndLogOffClearsTheLoginForTheNextMember() throws Exception {
        signIn("13966660003");
        int memberA = PublicContext.getInstance().patid;
        // The token before the change; changePwd counts as done once JFMApplication.token differs
        // from it.
        String before = JFMApplication.token;
        bridge(pageView("changePwd/changePwd")).changePwd("secret", "newer");
        waitFor(() -> !before.equals(JFMApplication.token));
        assertEquals(JFMApplication.token, MySharePreferences.getInstance().getLoginState()[1]);
        WebActivity info = openPage("personalInfo/personalInfo");
        bridge(webView(info, R.id.webview)).doLogoff();
        waitFor(() -> "已退出登录".equals(ShadowToast.getTextOfLatestToast()));
        // After log-off the saved token reads as the text "null", not as a Java null.
        assertEquals("null", MySharePreferences.getInstance().getLoginState()[1]);
        assertEquals(WebActivity.class.getName(), nextStarted());
        // Registering a second member after log-off must give PublicContext a patid that differs
        // from the first member's.
        register("13966660006", "secret");
        assertNotEquals(memberA, PublicContext.getInstance().patid);
    }

    @Test
    public void theHomeTabShowsTheBackendsNewsAndExperts() throws Exception {
        signIn("13966660004");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WebView page = webView(home, R.id.home_webview);
        assertEquals("file:///android_asset/page/index/index.html", shadowOf(page).getLastLoadedUrl());
        // getHomeList answers through the page's initHome callback, and the answer must carry both
        // a news key and an experts key.
        bridge(page).getHomeList();
        String list = callback(page, "initHome");
        assertTrue(list.contains("\"news\"") && list.contains("\"experts\""));
    }
}
