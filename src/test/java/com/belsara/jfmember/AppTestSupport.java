package com.belsara.jfmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.activity.WebActivity;
import com.belsara.jfmember.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: the backend stand-in, web screens, their bridge and their callbacks. */
public final class AppTestSupport {

    public static BackendServer backend() throws Exception {
        return BackendServer.start();
    }

    /** Runs the main looper until cond holds; requests answer on a background thread. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Opens WebActivity on page "dir/file" (under assets/page, without .html). */
    public static WebActivity openPage(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "file:///android_asset/page/" + page + ".html");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The web view of WebActivity opened on page "dir/file". */
    public static WebView pageView(String page) {
        return webView(openPage(page), R.id.webview);
    }

    /** Builds the next activity the app starts, which must be of the given type. */
    public static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    public static WebView webView(Activity activity, int id) {
        return (WebView) activity.findViewById(id);
    }

    /** The bridge the pages call as "android". */
    public static JavaScriptInterface bridge(WebView webView) {
        return (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("android");
    }

    /** Waits for the host to call the page's callback and returns its argument text. */
    public static String callback(WebView webView, String function) throws InterruptedException {
        String prefix = "javascript:" + function + "(";
        waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix));
        String url = shadowOf(webView).getLastLoadedUrl();
        return url.substring(prefix.length(), url.length() - 1);
    }

    /** Registers phone with the code the SMS stand-in issues, through the register page. */
    public static void register(String phone, String password) throws Exception {
        JavaScriptInterface bridge = bridge(pageView("register/register"));
        BackendServer backend = backend();
        String before = JFMApplication.token;
        bridge.sendSms(phone);
        waitFor(() -> backend.sms.lastCode(phone) != null);
        bridge.doRegister(backend.sms.lastCode(phone), phone, password);
        waitFor(() -> JFMApplication.token != null && !JFMApplication.token.equals(before));
        while (nextStarted() != null) {
            // the screens the registration opened are not the caller's
        }
    }

    /** Registers phone and logs in through the login page, as a new user does; sets token and patid. */
    public static void signIn(String phone) throws Exception {
        register(phone, "secret");
        JFMApplication.isLogin = false;
        bridge(pageView("login/login")).doLogin(phone, "secret");
        waitFor(() -> JFMApplication.isLogin);
        while (nextStarted() != null) {
            // the home screen the login opened
        }
    }

    /** The class name of the next activity the app started, or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
