/*
 * Logs the seeded member in, opens a tab of HomeActivity, and follows the screens that the butler
 * and services pages start, checking what each page's bridge method hands back to the page. tab
 * does the login and the tab switch. follow starts the last requested screen and checks which page
 * it loaded. readings opens a blood page for the member or a family member and returns that page's
 * init data. Together they cover sport and diet feedback, the three blood pages for member 1001
 * and family member 1002, the service packages and the steward dial button.
 */
package com.belsara.jfmember.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.AppTestSupport;
import com.belsara.jfmember.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BiConsumer;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health-butler and services tabs' jobs, for the seeded member 1001 and family member 1002. */
@RunWith(RobolectricTestRunner.class)
public class HealthButlerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    /** Logs the seeded member in through the login page and opens tab's page on the home screen. */
    private static WebView tab(int tab, int webViewId) throws Exception {
        // Forced to false so that waiting for true proves this login completed, whatever an
        // earlier test left in the static.
        JFMApplication.isLogin = false;
        bridge(pageView("login/login")).doLogin("13800000000", "123456");
        waitFor(() -> JFMApplication.isLogin);
        // Drains every activity start queued so far, including the HomeActivity the login opened,
        // so that a start read later comes from the tab's own page.
        while (nextStarted() != null) {
            // the home screen the login opened
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RadioGroup) home.findViewById(R.id.home_tabs)).check(tab);
        // Idling the main looper runs the work posted by the tab change before the tab's web view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return webView(home, webViewId);
    }

    /** Starts the screen the app asked for last, checks it is host on page, and returns its web view. */
    private static WebView follow(Class<? extends Activity> host, String page) throws InterruptedException {
        WebView view = webView(AppTestSupport.follow(host), R.id.webview);
        assertEquals("file:///android_asset/page/" + page + "/" + page + ".html", shadowOf(view).getLastLoadedUrl());
        return view;
    }

    /**
     * go opens a blood page from the given bridge, with who set to "0" for the member and "1" for
     * the family member. get then asks the new page for range "W", and the result is the page's
     * init data.
     */
    private static String readings(JavaScriptInterface from, BiConsumer<JavaScriptInterface, String> go, String who,
            String page, BiConsumer<JavaScriptInterface, String> get) throws Exception {
        go.accept(from, who);
        WebView view = follow(WebActivity.class, page);
        get.accept(bridge(view), "W");
        return callback(view, "init");
    }

    @Test
    public void sportFeedbackShowsThePlanAgainWithTheNewActual() throws Exception {
        bridge(tab(R.id.home_tab_butler, R.id.health_butler_webview)).goSportFeedback();
        WebView page = follow(WebActivity.class, "sportFeedback");
        bridge(page).getSportsList();
        assertTrue(callback(page, "init").contains("{\"kcalid\":501,\"name\":\"快走\",\"targetKcal\":300,\"actualKcal\":0.0"));
        // updateSport takes the actual kcal, target, duration and id as strings. The wait ends
        // when the last loaded URL shows plan 501 with actualKcal 212.5 and duration 45.
        bridge(page).updateSport("212.5", "300", "45", "501");
        waitFor(() -> shadowOf(page).getLastLoadedUrl().contains("\"kcalid\":501,\"name\":\"快走\",\"targetKcal\":300,"
                + "\"actualKcal\":212.5,\"duration\":45"));
    }

    @Test
    public void dietFeedbackRecordsTheIntakeKeepsItDoneAndOpensTheFoodsNutrients() throws Exception {
        WebView butler = tab(R.id.home_tab_butler, R.id.health_butler_webview);
        bridge(butler).goDietaryFeedback();
        WebView view = follow(WebActivity.class, "dietaryFeedback");
        JavaScriptInterface page = bridge(view);
        page.getShanshiDetail();
        String init = callback(view, "init");
        // The trailing empty array holds the ids of foods already fed back; at the end of the test
        // it reads ["302"].
        assertTrue(init, init.contains("\"foodId\":\"302\",\"cateringid\":\"88002\"") && init.endsWith(",[]"));
        page.complateFeedback("302", "60");
        page.updateFoodSet();
        assertEquals("[\"302\"]", callback(view, "reflashTable"));
        page.getShanshiMOY("D");
        // The day view "D" reports an enerc of 86.4, which matches the food's own 144.0 scaled by
        // the amount 60: 144.0 × 60 / 100.
        assertTrue(callback(view, "initCanvas").contains("\"enerc\":\"86.4\""));

        page.goNutrition("302");
        WebView food = follow(DietaryDetailActivity.class, "nutrition");
        bridge(food).getNutrition();
        assertTrue(callback(food, "init").contains("\"foodid\":302,\"foodName\":\"鸡蛋\",\"enerc\":\"144.0\""));

        // Going back and reopening the feedback page must still show 302 as done.
        page.goBack("me");
        bridge(butler).goDietaryFeedback();
        WebView again = follow(WebActivity.class, "dietaryFeedback");
        bridge(again).getShanshiDetail();
        assertTrue(callback(again, "init").endsWith(",[\"302\"]"));
    }

    @Test
    public void bloodPagesShowTheWeeksReadingsOfSelfAndOfAFamilyMember() throws Exception {
        JavaScriptInterface butler = bridge(tab(R.id.home_tab_butler, R.id.health_butler_webview));
        String sugar = readings(butler, JavaScriptInterface::goBloodSugar, "0", "bloodSugar", JavaScriptInterface::getBloodSugar);
        String lipid = readings(butler, JavaScriptInterface::goBloodLipids, "0", "bloodLipids", JavaScriptInterface::getBloodLipid);
        String pressure = readings(butler, JavaScriptInterface::goBloodPressure, "0", "bloodPressure",
                JavaScriptInterface::getBloodPressure);
        assertTrue(sugar.contains("\"5.9\"") && sugar.contains("\"7.6\"") && !sugar.contains("\"6.8\""));
        assertTrue(lipid.contains("\"tc\":\"5.2\"") && !lipid.contains("\"5.8\""));
        assertTrue(pressure.contains("\"128\"") && pressure.contains("\"125\"") && !pressure.contains("\"132\""));

        bridge(pageView("family/family")).goFamilyInfo("1002", "20170002");
        JavaScriptInterface family = bridge(follow(WebActivity.class, "familyInfo"));
        sugar = readings(family, JavaScriptInterface::goBloodSugar, "1", "bloodSugar", JavaScriptInterface::getBloodSugar);
        lipid = readings(family, JavaScriptInterface::goBloodLipids, "1", "bloodLipids", JavaScriptInterface::getBloodLipid);
        pressure = readings(family, JavaScriptInterface::goBloodPressure, "1", "bloodPressure", JavaScriptInterface::getBloodPressure);
        // The family member's values differ from the member's, and each check also requires a
        // member value to be absent, so a page that reused the member's data would fail.
        assertTrue(sugar.contains("\"5.2\"") && !sugar.contains("\"5.9\""));
        assertTrue(lipid.contains("\"tc\":\"4.6\"") && !lipid.contains("\"5.2\""));
        assertTrue(pressure.contains("\"115\"") && !pressure.contains("\"125\""));
    }

    @Test
    public void packagesOfATypeOpenTheirDetail() throws Exception {
        WebView types = tab(R.id.home_tab_services, R.id.service_pkg_webview);
        bridge(types).getServiceType();
        // Type 1 must be listed; goPackageList("1") must then show only that type's packages, so
        // one package of another type must be absent.
        assertTrue(callback(types, "init").contains("{\"pkgtypeid\":1,\"pkgtypename\":\"体检套餐\""));
        bridge(types).goPackageList("1");
        WebView list = follow(WebActivity.class, "packageList");
        bridge(list).getPackageList();
        String names = callback(list, "init");
        assertTrue(names.contains("\"pkgid\":101,\"pkgname\":\"基础体检\"") && names.contains("心血管体检") && !names.contains("肩颈康复"));
        bridge(list).goPackage("101", "基础体检");
        WebView detail = follow(WebActivity.class, "package");
        bridge(detail).getPackage();
        String items = callback(detail, "init");
        // The detail's init data ends with the package name that goPackage was given, in single
        // quotes.
        assertTrue(items.contains("\"itemname\":\"血常规\"") && items.endsWith(",'基础体检'"));
    }

    @Test
    public void stewardButtonOpensTheDialer() throws Exception {
        bridge(tab(R.id.home_tab_butler, R.id.health_butler_webview)).callStewards();
        // The dial start from callStewards is only visible after the main looper runs; it must be
        // an ACTION_DIAL intent with a tel URI.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }
}
