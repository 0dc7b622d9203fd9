/*
 * Walks the home tab's sub-pages as a signed-in member. Each test calls a list method on one page
 * and reads its callback. It then asks the bridge to open an item, follows the started screen, and
 * checks which page and content it loaded. signedIn starts the backend and logs in only when
 * JFMApplication.isLogin is false. page asserts that a host activity's web view shows dir/dir.html
 * and returns that view.
 */
package com.belsara.jfmember.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.PublicContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.follow;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's sub-pages: news, experts, departments and the self-test, as their pages call the bridge. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubPagesTest {

    @Before
    public void signedIn() throws Exception {
        backend();
        // isLogin is static, so a login left by an earlier test is reused instead of signing in
        // again.
        if (!JFMApplication.isLogin) {
            signIn("13980000001");
        }
    }

    @Test
    public void newsListOpensTheChosenArticle() throws Exception {
        WebView list = pageView("hospital/hospital");
        bridge(list).getNewsList("1");
        String news = callback(list, "init");
        // getNewsList("1") must filter, so an article from outside that list is absent.
        assertTrue(news.contains("医院新门诊楼启用") && !news.contains("如何科学补钙"));
        // goHealthInformationDetail takes an id and a second value, "0" here and "1" from the home
        // list; both open the healthInformationDetail page.
        bridge(list).goHealthInformationDetail("1", "0");
        WebView detail = page(follow(WebActivity.class), "healthInformationDetail");
        bridge(detail).getNewDetail();
        assertTrue(callback(detail, "init").contains("医院新门诊楼启用"));
    }

    @Test
    public void homeListOpensItsArticleAndExpert() throws Exception {
        WebView home = webView(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.home_webview);
        bridge(home).getHomeList();
        callback(home, "initHome");
        bridge(home).goHealthInformationDetail("1", "1");
        WebView detail = page(follow(WebActivity.class), "healthInformationDetail");
        bridge(detail).getNewDetail();
        assertTrue(callback(detail, "init").contains("春季流感防护提示"));
        bridge(home).goExpertIntroduction("1", "1");
        WebView expert = page(follow(WebActivity.class), "expertIntroduction");
        bridge(expert).getExpertIntroduction();
        assertTrue(callback(expert, "init").contains("刘洋"));
    }

    @Test
    public void expertListOpensTheChosenExpert() throws Exception {
        WebView list = pageView("expertsList/expertsList");
        bridge(list).getExpertList();
        callback(list, "init");
        bridge(list).goExpertIntroduction("2", "0");
        WebView expert = page(follow(WebActivity.class), "expertIntroduction");
        bridge(expert).getExpertIntroduction();
        assertTrue(callback(expert, "init").contains("孙丽"));
    }

    @Test
    public void departmentsLeadToADiseaseDetail() throws Exception {
        // deptList is static and is cleared first, so the wait proves getDiseaseDept filled it
        // during this test and not during an earlier one.
        PublicContext.deptList = null;
        WebView home = webView(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.home_webview);
        bridge(home).getDiseaseDept();
        waitFor(() -> PublicContext.deptList != null);
        WebView list = pageView("departmentList/departmentList");
        bridge(list).getDeptList();
        assertTrue(callback(list, "init").contains("内分泌科"));
        bridge(list).goDepartment("1");
        WebView dept = page(follow(WebActivity.class), "department");
        bridge(dept).getDepartment();
        assertTrue(callback(dept, "init").contains("冠心病"));
        bridge(dept).goDiseaseDetail("1");
        // A disease opens DiseaseDetailActivity, whose title and content text views are checked
        // instead of a web page.
        DiseaseDetailActivity disease = follow(DiseaseDetailActivity.class);
        assertEquals("冠心病", ((TextView) disease.findViewById(R.id.text_title)).getText().toString());
        assertTrue(((TextView) disease.findViewById(R.id.tv_diseasecontent)).getText().toString().contains("冠状动脉"));
    }

    @Test
    public void selfTestRunsFromItemsToTheResult() throws Exception {
        WebView parts = pageView("healthTesting/healthTesting");
        // goTesting is called twice, and each call must open a TestingActivity on the testing
        // page; items keeps the first one's view.
        bridge(parts).goTesting("11");
        WebView items = page(follow(TestingActivity.class), "testing");
        bridge(parts).goTesting("11");
        page(follow(TestingActivity.class), "testing");
        bridge(items).getSelfCheckItemList();
        assertTrue(callback(items, "init").contains("头痛伴随症状自测"));
        bridge(items).goGuidance("111", "true", "0");
        WebView guidance = page(follow(WebActivity.class), "guidance");
        // getSelfTestList takes a flag and an index. Index 0 gives question data ending in true,
        // and index 2 gives data ending in false.
        bridge(guidance).getSelfTestList("true", "0");
        String first = callback(guidance, "init");
        assertTrue(first.contains("恶心呕吐") && first.endsWith(",true"));
        // The second call reloads the page, so the wait ends once the last loaded URL differs from
        // the first one.
        String firstUrl = shadowOf(guidance).getLastLoadedUrl();
        bridge(guidance).getSelfTestList("true", "2");
        waitFor(() -> !firstUrl.equals(shadowOf(guidance).getLastLoadedUrl()));
        String second = callback(guidance, "init");
        assertTrue(second.contains("头痛持续多久了") && second.endsWith(",false"));
        // transferFactor gets the chosen answers joined by a comma; the result must name two
        // conditions and leave out a third.
        bridge(guidance).transferFactor("伴恶心呕吐,超过一周");
        String result = callback(guidance, "initResult");
        assertTrue(result.contains("可能为偏头痛") && result.contains("慢性头痛"));
        assertFalse(result.contains("高血压相关头痛"));
    }


    /** The activity's web view, which must show page dir/dir.html. */
    private static WebView page(Activity host, String dir) {
        WebView view = webView(host, R.id.webview);
        assertEquals("file:///android_asset/page/" + dir + "/" + dir + ".html", shadowOf(view).getLastLoadedUrl());
        return view;
    }
}
