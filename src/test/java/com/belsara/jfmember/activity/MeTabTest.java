/*
 * Exercises the me tab's web pages through their JavaScript bridge against the test backend, with
 * each test starting from a fresh login of the seeded member in the @Before method. Most steps
 * call a bridge method on a page's WebView and read what the page's named JavaScript callback
 * received. When a bridge call navigates, the step reads the url extra of the next started
 * activity instead. Shared state such as PublicContext and the stored login state carries over
 * between steps, so the card test checks it directly and uses signIn calls to switch users partway
 * through.
 */
package com.belsara.jfmember.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.util.MySharePreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.follow;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's record, plan, intervention, card and family jobs, as their pages call the bridge. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    /** The seeded member (patid 1001, family 1002), whose plans and records the catalogue holds. */
    @Before
    public void signInSeededMember() throws Exception {
        // isLogin is reset first, so the wait below succeeds only once this login sets it again,
        // not because an earlier test left it true.
        JFMApplication.isLogin = false;
        // Logs in through the login page's bridge, as the page would, with the seeded member's
        // phone and password.
        bridge(pageView("login/login")).doLogin("13800000000", "123456");
        waitFor(() -> JFMApplication.isLogin);
        // Drains every activity start the login caused, so nextUrl and nextStarted in the tests
        // see only what each test opens itself.
        while (nextStarted() != null) {
            // the home screen the login opened
        }
    }

    /**
     * Consumes the next started activity and returns its url extra; if nothing was started, next
     * is null and the call fails.
     */
    private static String nextUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getStringExtra("url");
    }

    @Test
    public void meTabRowsOpenTheirPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RadioGroup) home.findViewById(R.id.home_tabs)).check(R.id.home_tab_me);
        // The me tab's WebView is waited for before its bridge is taken.
        waitFor(() -> home.findViewById(R.id.about_me_webview) != null);
        JavaScriptInterface me = bridge(webView(home, R.id.about_me_webview));
        me.goServicePlan();
        // An always-true condition asks waitFor for no particular state; the same call follows
        // each navigating bridge call before the started activity is read.
        waitFor(() -> true);
        assertEquals("file:///android_asset/page/servicePlan/servicePlan.html", nextUrl());
        // goSchemeType with "0" is expected to open the scheme-type page.
        me.goSchemeType("0");
        waitFor(() -> true);
        assertEquals("file:///android_asset/page/schemeType/schemeType.html", nextUrl());
    }

    @Test
    public void servicePlanAnswersACalendarTypeWithCreateCalendarAndAnotherWithTrun() throws Exception {
        WebView page = pageView("servicePlan/servicePlan");
        LocalDate today = LocalDate.now();
        // The init query runs from today to ten days ahead and must answer through createCalendar,
        // holding 营养咨询 but neither 健康讲座 nor 体检复查; the window moves with the run date.
        bridge(page).getServicePlan("init", today.toString(), today.plusDays(10).toString());
        String calendar = callback(page, "createCalendar");
        assertTrue(calendar, calendar.contains("营养咨询"));
        assertFalse(calendar.contains("健康讲座") || calendar.contains("体检复查"));
        // A turn query, widened from yesterday to thirty days ahead, answers through the trun
        // callback and must include both items the first window left out.
        bridge(page).getServicePlan("turn", today.minusDays(1).toString(), today.plusDays(30).toString());
        String turned = callback(page, "trun");
        assertTrue(turned, turned.contains("健康讲座") && turned.contains("体检复查"));
    }

    @Test
    public void interventionOpensTheChosenProposal() throws Exception {
        // PublicContext is a shared singleton, so patidType is set explicitly instead of keeping
        // whatever an earlier test left.
        PublicContext.getInstance().patidType = 0;
        WebView page = pageView("healthIntervene/healthIntervene");
        bridge(page).getHealthIntervene();
        String list = callback(page, "initList");
        // The reply is also kept in PublicContext.healthProposalList; its second entry's url,
        // which must end in /proposal/2, is the one opened.
        String second = PublicContext.getInstance().healthProposalList.get(1).getUrl();
        assertTrue(list, list.contains("每周运动计划") && second.endsWith("/proposal/2"));
        bridge(page).goInterveneDtl(second);
        waitFor(() -> true);
        InterveneDtlActivity dtl = follow(InterveneDtlActivity.class);
        // The detail screen's WebView must load exactly the url that goInterveneDtl was given.
        assertEquals(second, shadowOf(webView(dtl, R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aFreeCardBindsOnceAndThenSaysItIsTaken() throws Exception {
        signIn("13911000001");
        // The member's own patid is recorded, so the binding can be shown to change it.
        int own = PublicContext.getInstance().patid;
        WebActivity binding = openPage("bindingCard/bindingCard");
        // Binding card 2017110001 with type "1" must finish the page, toast success, switch
        // PublicContext.patid and save that patid as the first field of the login state.
        bridge(webView(binding, R.id.webview)).bindCardNo("1", "2017110001");
        waitFor(binding::isFinishing);
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        assertNotEquals(own, PublicContext.getInstance().patid);
        assertEquals(String.valueOf(PublicContext.getInstance().patid), MySharePreferences.getInstance().getLoginState()[0]);
        WebView info = pageView("basicInfo/basicInfo");
        bridge(info).getPersonalInfo();
        // The basic-info page must then report the bound card number.
        assertTrue(callback(info, "init").contains("\"cardno\":\"2017110001\""));

        // A second member binding the same card gets the taken-card toast, and the binding page
        // stays open; the toast is waited for rather than read at once.
        signIn("13911000002");
        WebActivity again = openPage("bindingCard/bindingCard");
        bridge(webView(again, R.id.webview)).bindCardNo("1", "2017110001");
        waitFor(() -> "此卡已被绑定！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void familyMemberShowsTheirCardAndTheirBloodReadings() throws Exception {
        WebView family = pageView("family/family");
        bridge(family).getMyFamily();
        // The family list must contain member 1002 with card 20170002, and goFamilyInfo passes the
        // same pair on.
        assertTrue(callback(family, "init").contains("\"patid\":1002,\"cardno\":\"20170002\""));
        bridge(family).goFamilyInfo("1002", "20170002");
        waitFor(() -> true);
        // Opens the page goFamilyInfo navigated to, turning its url back into the page path that
        // openPage takes.
        WebView info = webView(openPage(pageOf(nextUrl())), R.id.webview);
        bridge(info).getFamilyCardNo();
        // The card number reaches the page as a JSON string, quotes included.
        assertEquals("\"20170002\"", callback(info, "init"));
        bridge(info).goBloodPressure("1");
        waitFor(() -> true);
        WebView blood = webView(openPage(pageOf(nextUrl())), R.id.webview);
        // With "Y" the reply must contain gaoya 115 and not 132, so only some of the member's
        // readings pass.
        bridge(blood).getBloodPressure("Y");
        String readings = callback(blood, "init");
        assertTrue(readings, readings.contains("\"gaoya\":\"115\"") && !readings.contains("\"gaoya\":\"132\""));
    }

    private static String pageOf(String url) {
        return url.substring("file:///android_asset/page/".length(), url.length() - ".html".length());
    }

    @Test
    public void beautyAndExamListsLeadToTheChosenItemsDetail() throws Exception {
        WebView beauty = pageView("hairdressing/hairdressing");
        bridge(beauty).getBeautyList();
        // The beauty list must include id 12, whose detail must mention 深层清洁.
        assertTrue(callback(beauty, "init").contains("\"beautyId\":\"12\""));
        bridge(beauty).getBeautyDtl("12");
        assertTrue(callback(beauty, "initDtl").contains("深层清洁"));

        WebView exam = pageView("healthReview/healthReview");
        bridge(exam).getTjrecordList();
        // Record 7001 with item code XCG is listed; its detail must flag 血红蛋白 with isabnormal 1
        // and must not contain 空腹血糖.
        assertTrue(callback(exam, "initAll").contains("\"mzregid\":7001,\"itemcode\":\"XCG\""));
        bridge(exam).getTjrecordDtl("7001", "XCG");
        String dtl = callback(exam, "initDtl");
        assertTrue(dtl, dtl.contains("血红蛋白") && dtl.contains("\"isabnormal\":1") && !dtl.contains("空腹血糖"));
    }
}
