/*
 * Tests the questionnaire pages' bridge calls against the test backend: sending a form and reading
 * it back, choosing which form page a questionnaire type opens, the sub-health form, keeping and
 * merging health-risk parts, and saving and scoring a TCM result. The opens helper checks
 * navigation: it waits for the next started activity, compares its url extra with a page under the
 * asset page folder, and requires the queue to be empty afterwards. Each test signs in its own
 * phone number before sending anything. firstId reads the first record of an initList reply, which
 * carries an id into the next bridge call.
 */
package com.belsara.jfmember.activity;

import android.webkit.WebView;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.PublicContext;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The questionnaire jobs: forms, sub-health, health-risk assessment and the TCM test, as the pages call them. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * The asset folder every page url starts with; opens appends the page path and .html.
     */
    private static final String PAGE = "file:///android_asset/page/";

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }


    /** The page the next started WebActivity shows, and that nothing else was started with it. */
    private static void opens(String page) throws InterruptedException {
        // peek leaves the start queued, so the get on the next line can consume it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PAGE + page + ".html", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        assertNull(nextStarted());
    }

    private static void toast(String text) throws InterruptedException {
        // Waits until the most recent toast has exactly this text.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first listed record's questid (or content) in an initList reply. */
    private static String firstId(String reply, String key) throws Exception {
        // get returns the raw field and toString makes it text, so a numeric questid 5 comes back
        // as "5"; a missing source key or an empty array throws a JSONException.
        return new JSONObject(reply).getJSONArray("source").getJSONObject(0).get(key).toString();
    }

    @Test
    public void aSentFormIsListedAndReopenedWithItsAnswers() throws Exception {
        signIn("13913000001");
        // Sends form type 5 with its answers and a summary line; the success toast shows it was
        // accepted.
        bridge(pageView("smoke/smoke")).updateQuestionnaire("{\"smoke\":\"是\",\"perday\":\"10\"}", "是否吸烟：是", 5);
        toast("提交成功");
        JavaScriptInterface hub = bridge(pageView("questionnaire/questionnaire"));
        hub.goAllReport(1);
        opens("questionnaire/questionnaire");
        // goSixQuestList is given type "5", the same type that was just sent.
        hub.goSixQuestList("5");
        opens("sixquestList/sixquestList");
        Robolectric.setupActivity(SearchHistoryActivity.class);
        WebView list = pageView("sixquestList/sixquestList");
        bridge(list).GetQuestionnaireList();
        // The first listed record's questid is what reopens the form.
        int questid = Integer.parseInt(firstId(callback(list, "initList"), "questid"));
        bridge(list).goSixQuest("1", questid);
        opens("smoke/smoke");
        WebView form = pageView("smoke/smoke");
        bridge(form).judgeGetOrUpdate();
        // fillData receives the stored answers as a JSON string literal, so their inner quotes
        // arrive escaped.
        assertEquals("\"{\\\"smoke\\\":\\\"是\\\",\\\"perday\\\":\\\"10\\\"}\"", callback(form, "fillData"));
    }

    @Test
    public void goSixQuestOpensTheFormOfItsTypeAndSubHealthBySex() throws Exception {
        signIn("13913000002");
        bridge(pageView("personalInfo/personalInfo")).getPersonalInfo();
        // The personal-info reply must leave PublicContext.sex as the empty string before routing
        // is checked.
        waitFor(() -> "".equals(PublicContext.getInstance().sex));
        JavaScriptInterface hub = bridge(pageView("questionnaire/questionnaire"));
        // Type 11 opens the dietary form; type 9 opens the male sub-health form while sex is empty
        // and the female form once sex is F.
        hub.goSixQuest("0", 11);
        opens("dietaryquestionnaire/dietaryquestionnaire");
        hub.goSixQuest("0", 9);
        opens("subHealthMale/subHealthMale");
        PublicContext.getInstance().sex = "F";
        hub.goSixQuest("0", 9);
        opens("subHealthFemale/subHealthFemale");
    }

    @Test
    public void subHealthIsSentListedAndReopenedWithItsAnswers() throws Exception {
        signIn("13913000003");
        JavaScriptInterface hub = bridge(pageView("questionnaire/questionnaire"));
        hub.goSubHealth();
        opens("subHealth/subHealth");
        WebView form = pageView("subHealth/subHealth");
        bridge(form).updateyajiankang("{\"tired\":\"经常\"}");
        toast("提交成功");
        bridge(form).goSubHealthList();
        opens("subHealthList/subHealthList");
        WebView list = pageView("subHealthList/subHealthList");
        bridge(list).getSubHealthList();
        // The member's first listed sub-health record must have questid 1.
        assertEquals("1", firstId(callback(list, "initList"), "questid"));
        hub.goAllReport(1);
        opens("questionnaire/questionnaire");
        hub.goSubHealth();
        opens("subHealth/subHealth");
        WebView again = pageView("subHealth/subHealth");
        // Reopening the form must fill it with the answers sent above.
        bridge(again).judgeGetOrUpdateSub();
        assertEquals("\"{\\\"tired\\\":\\\"经常\\\"}\"", callback(again, "fillData"));
    }

    @Test
    public void healthRiskPartsAreKeptThenSentMerged() throws Exception {
        signIn("13913000004");
        WebActivity one = openPage("healthRisksOne/healthRisksOne");
        // Parts 1 and 2 are kept from separate pages, and each page finishes afterwards; the
        // shared PublicContext value then prints both keys in key=value form.
        bridge(webView(one, R.id.webview)).keepMotherFuckPeopleHealthJson("1", "{\"bp_family\":\"是\"}");
        WebActivity two = openPage("healthRisksTwo/healthRisksTwo");
        bridge(webView(two, R.id.webview)).keepMotherFuckPeopleHealthJson("2", "{\"copd_cough\":\"否\"}");
        waitFor(() -> one.isFinishing() && two.isFinishing());
        String merged = PublicContext.getInstance().motherFuckTempData.toString();
        assertTrue(merged, merged.contains("bp_family=是") && merged.contains("copd_cough=否"));
        WebActivity browse = openPage("browseInfo/browseInfo");
        // updateHealthAssess sends the merged parts from the browse page, which must toast success
        // and finish.
        bridge(webView(browse, R.id.webview)).updateHealthAssess();
        toast("提交成功！");
        waitFor(browse::isFinishing);
    }

    @Test
    public void tcmResultIsSavedListedAndScored() throws Exception {
        signIn("13913000005");
        WebActivity test = openPage("physicalIdentification/physicalIdentification");
        // Scores per constitution type are sent as one JSON object; after the upload toast, the
        // page finishes.
        bridge(webView(test, R.id.webview)).saveTCMResult("{\"平和质\":75,\"气虚质\":25}");
        toast("成功上传测试结果！");
        waitFor(test::isFinishing);
        WebView list = pageView("questionnaireList/questionnaireList");
        bridge(list).getTCMList();
        // The first record's content field serves as the TCM id passed to the detail call.
        String tcmid = firstId(callback(list, "initList"), "content");
        bridge(list).goQuestionNaireDetail(tcmid);
        opens("resultSurvey/resultSurvey");
        WebView result = pageView("resultSurvey/resultSurvey");
        bridge(result).getTCMresult();
        // The result arrives as one tcmtype and score pair per type, with each score quoted as a
        // string, so 75 becomes "75".
        String scores = callback(result, "init");
        assertTrue(scores, scores.contains("{\"tcmtype\":\"平和质\",\"score\":\"75\"}")
                && scores.contains("{\"tcmtype\":\"气虚质\",\"score\":\"25\"}"));
    }
}
