/*
 * Shows one page from the app's bundled assets in a WebView and acts as the native side of that
 * page. onCreate picks the page, falls back to the login page, and goes straight to the home
 * screen when a saved login exists. Messages sent to mHandler carry a code in arg1 that opens
 * another screen or starts an action, or a server response object in obj. Successful responses are
 * turned into JSON with Gson and handed to a JavaScript function of the loaded page through
 * javascript: URLs, so the page draws the data. Login state is shared through JFMApplication,
 * PublicContext and MySharePreferences. Picked or captured images go from a chooser dialog through
 * onActivityResult to a temporary PNG and an upload thread.
 */
package com.belsara.jfmember.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.entity.DepartmentContext;
import com.belsara.jfmember.entity.DiseaseDeptContext;
import com.belsara.jfmember.entity.ExpertContext;
import com.belsara.jfmember.entity.LoginModel;
import com.belsara.jfmember.entity.NewsContext;
import com.belsara.jfmember.entity.SendSmsResponse;
import com.belsara.jfmember.entity.httpModelTool.BindMemberResponse;
import com.belsara.jfmember.entity.httpModelTool.ForgetPwdToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.GetAppointmentDocListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetBeautyDtlResponse;
import com.belsara.jfmember.entity.httpModelTool.GetBeautyListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetBooldLipidResponse;
import com.belsara.jfmember.entity.httpModelTool.GetBooldPressureResponse;
import com.belsara.jfmember.entity.httpModelTool.GetBooldSugarResponse;
import com.belsara.jfmember.entity.httpModelTool.GetContactListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetDepamentResponse;
import com.belsara.jfmember.entity.httpModelTool.GetDeptListRsponse;
import com.belsara.jfmember.entity.httpModelTool.GetExpertListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetFollowUpPlanResponse;
import com.belsara.jfmember.entity.httpModelTool.GetHealthProposalResponsen;
import com.belsara.jfmember.entity.httpModelTool.GetMyAppointmentResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMyFamilyResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMzTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetNewsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackNameResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackageListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPersonalInfoResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetRegistrationResponse;
import com.belsara.jfmember.entity.httpModelTool.GetReportListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfCheckListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfTestListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfTestResultResponse;
import com.belsara.jfmember.entity.httpModelTool.GetServicePlanResponse;
import com.belsara.jfmember.entity.httpModelTool.GetShanshiDailyResponse;
import com.belsara.jfmember.entity.httpModelTool.GetShanshiMOYResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSportsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTCMDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetToponymListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.LogoffToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.ModifyPwdResponse;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SaveTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateQuestResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.YaJianKangListResponse;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.method.UploadImgThread;
import com.belsara.jfmember.setting.ECPreferenceSettings;
import com.belsara.jfmember.setting.ECPreferences;
import com.belsara.jfmember.util.FileAccessor;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.util.ToastUtil;
import com.belsara.jfmember.util.UploadImgToSFTP;
import com.belsara.jfmember.util.UtilBitmap;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;
import com.yuntongxun.ecsdk.ECDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each page is its own instance of this same activity. goWebActivity stacks a new instance for
 * every page it opens, so each instance owns exactly one web view and one url.
 */
public class WebActivity extends ActivityWithCustom {

    /**
     * Set in initView. Most rt methods and onActivityResult call loadUrl on it, so initView has to
     * run before any response is handled.
     */
    private WebViewWithCustom webview;

    /**
     * The asset page this instance shows. After onCreate it is never null: it holds either an
     * accepted intent extra or the login page. onResume compares it by its full text.
     */
    private String url = null;

    /**
     * A single Gson instance that every serializing rt method reuses. The JSON text it produces is
     * pasted straight into a javascript: call, where the page reads it as an object or array
     * literal.
     */
    private Gson gson = new Gson();

    /**
     * The order matters here. The url is settled first, and only then does initView load it, so
     * every rewrite of url has to happen before initView is called.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_web);
        // The extra may be missing, for example when the logoff branch starts a fresh instance
        // without one. The value is then null.
        url = getIntent().getStringExtra("url");
        // Only asset pages are accepted. Anything else is dropped to null and treated as if no
        // page had been asked for, such as an https address or an asset path containing "..".
        if (url != null && !isAssetPage(url)) {
            url = null;
        }
        // With no page requested, the login page is the default. If the stored login state passes
        // the check below, the patient id and token are restored, the user counts as logged in,
        // and the home screen is opened on top.
        if (url == null) {
            url = "file:///android_asset/page/login/login.html";
            String[] loginState = MySharePreferences.getInstance().getLoginState();
            if (loginState[1] != "null") {
                // Element 0 of the stored state is parsed as the patient id and element 1 becomes
                // the token. Integer.parseInt throws if element 0 is not a whole number.
                PublicContext.getInstance().patid = Integer.parseInt(loginState[0]);
                JFMApplication.getInstance().token = loginState[1];
                JFMApplication.getInstance().isLogin = true;
                // goMain only acts because isLogin was set to true just above.
                goMain();
                // finish() only marks the activity to close and does not return from onCreate. The
                // checks below and initView still run, so a page is loaded into this instance
                // before it goes away.
                finish();
            }
        }
        // The register and forgot-password pages have to open before anyone is logged in, so they
        // skip the login check. For example, ".../register/register.html" is kept, while
        // ".../myReport/myReport.html" with isLogin false is replaced by the login page.
        if (url.endsWith("register.html") || url.endsWith("forgetPSD.html")) {
            //do nothing!
        } else {
            // isLogin may have been set to true a few lines above by the restored login, or
            // earlier by a login or register response in another instance.
            if (!JFMApplication.getInstance().isLogin)
                url = "file:///android_asset/page/login/login.html";
        }
        // initView needs the final url. initEvent is empty in this class.
        initView();
        initEvent();
    }

    private static boolean isAssetPage(String pageUrl) {
        return pageUrl.startsWith("file:///android_asset/") && !pageUrl.contains("..");
    }

    /**
     * Loads url into the custom web view and keeps all link navigation inside that view.
     */
    @Override
    protected void initView() {
        webview = (WebViewWithCustom) findViewById(R.id.webview);
        // Passes mHandler to the web view. The field is already built at this point because field
        // initializers run before onCreate.
        webview.pushHandler(mHandler);
        // The client loads each followed link in the same view and returns true. This keeps every
        // link, including other asset pages, inside this web view rather than leaving it to
        // another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // This first load uses the url that onCreate settled on. Later links change only the web
        // view, not the url field.
        webview.loadUrl(url);
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Created on the main thread while the activity is being constructed, so the plain Handler()
     * is bound to the main looper. handleMessage and the runnables posted by the rt methods
     * therefore run where WebView calls are allowed. The branches are separate ifs, not else-ifs,
     * so one message can trigger more than one of them, for example a code in arg1 together with a
     * response in obj.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // goBack is the only code that is also checked in arg2. A message can therefore close
            // this page while arg1 carries another code, which is then handled too.
            if (msg.arg1 == Mark.goBack || msg.arg2 == Mark.goBack) {
                finish();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
            // showWitting and dissWitting show and hide the base class's waiting dialog. They do
            // not change the page.
            if (msg.arg1 == Mark.showWitting) {
                showWaittingDialog();
            }
            if (msg.arg1 == Mark.dissWitting) {
                dismissWaittingDialog();
            }
            // Navigation codes: most of them open a new WebActivity on a fixed asset page through
            // goWebActivity. That new instance runs isAssetPage and the login check in its own
            // onCreate.
            if (msg.arg1 == Mark.goGuidance) {
                goWebActivity("file:///android_asset/page/guidance/guidance.html");
            }
            // Opens a separate TestingActivity rather than another WebActivity, but still passes
            // the page through the "url" extra.
            if (msg.arg1 == Mark.goTesting) {
                Intent intent = new Intent(WebActivity.this, TestingActivity.class);
                intent.putExtra("url", "file:///android_asset/page/testing/testing.html");
                startActivity(intent);
            }
            if (msg.arg1 == Mark.goHealthInformationDetail) {
                goWebActivity("file:///android_asset/page/healthInformationDetail/healthInformationDetail.html");
            }
            if (msg.arg1 == Mark.goExpertIntroduction) {
                goWebActivity("file:///android_asset/page/expertIntroduction/expertIntroduction.html");
            }
            if (msg.arg1 == Mark.goDepartment) {
                goWebActivity("file:///android_asset/page/department/department.html");
            }
            if (msg.arg1 == Mark.goReservation) {
                goWebActivity("file:///android_asset/page/reservation/reservation.html");
            }
            // DiseaseDetailActivity is started without any extra, so it has to find its data on
            // its own.
            if (msg.arg1 == Mark.goDiseaseDetail) {
                Intent intent = new Intent(WebActivity.this, DiseaseDetailActivity.class);
                startActivity(intent);
            }
            if (msg.arg1 == Mark.goCaseDetail) {
                goWebActivity("file:///android_asset/page/caseDetail/caseDetail.html");
            }
            if (msg.arg1 == Mark.goRegister) {
                goWebActivity("file:///android_asset/page/register/register.html");
            }
            if (msg.arg1 == Mark.goForgetPWD) {
                goWebActivity("file:///android_asset/page/forgetPSD/forgetPSD.html");
            }
            // Same pattern as goTesting, for DietaryDetailActivity, with a fade transition added.
            if (msg.arg1 == Mark.goNutrition) {
                Intent intent = new Intent(WebActivity.this, DietaryDetailActivity.class);
                intent.putExtra("url", "file:///android_asset/page/nutrition/nutrition.html");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            if (msg.arg1 == Mark.goDoctorList) {
                goWebActivity("file:///android_asset/page/doctorList/doctorList.html");
            }
            if (msg.arg1 == Mark.goGuaHao) {
                goWebActivity("file:///android_asset/page/guahao/guahao.html");
            }
            // The page is not fixed here. It is read from PublicContext.interveneUrl, so that
            // field has to be set before this code arrives; otherwise the extra is null.
            if (msg.arg1 == Mark.goInterveneDtl) {
                Intent intent = new Intent(WebActivity.this, InterveneDtlActivity.class);
                String interveneUrl = PublicContext.getInstance().interveneUrl;
                intent.putExtra("url", interveneUrl);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            if (msg.arg1 == Mark.goUploadReport) {
                goWebActivity("file:///android_asset/page/uploadReport/uploadReport.html");
            }
            if (msg.arg1 == Mark.goUploadXiBao) {
                goWebActivity("file:///android_asset/page/uploadXibao/uploadXibao.html");
            }
            if (msg.arg1 == Mark.goUploadMenZhen) {
                goWebActivity("file:///android_asset/page/uploadMenzhen/uploadMzbg.html");
            }
            if (msg.arg1 == Mark.goUploadZhuYuan) {
                goWebActivity("file:///android_asset/page/uploadZhuyuan/uploadZhuyuan.html");
            }
            if (msg.arg1 == Mark.goUploadYongYao) {
                goWebActivity("file:///android_asset/page/uploadYongyao/uploadYongyao.html");
            }
            if (msg.arg1 == Mark.goUploadTiJian) {
                goWebActivity("file:///android_asset/page/uploadTijian/uploadTijian.html");
            }
            if (msg.arg1 == Mark.goAppointment) {
                goWebActivity("file:///android_asset/page/appointment/appointment.html");
            }
            if (msg.arg1 == Mark.goSubscribe) {
                goWebActivity("file:///android_asset/page/subscribe/subscribe.html");
            }
            if (msg.arg1 == Mark.goPyl) {
                goWebActivity("file:///android_asset/page/physicalIdentification/physicalIdentification.html");
            }
            if (msg.arg1 == Mark.goQuestionnaireList) {
                goWebActivity("file:///android_asset/page/questionnaireList/questionnaireList.html");
            }
            if (msg.arg1 == Mark.goQuestionNaireDetail) {
                goWebActivity("file:///android_asset/page/resultSurvey/resultSurvey.html");
            }
            if (msg.arg1 == Mark.goBrowseInfo) {
                goWebActivity("file:///android_asset/page/browseInfo/browseInfo.html");
            }
            if (msg.arg1 == Mark.goHealthRisksOne) {
                goWebActivity("file:///android_asset/page/healthRisksOne/healthRisksOne.html");
            }
            if (msg.arg1 == Mark.goHealthRisksTwo) {
                goWebActivity("file:///android_asset/page/healthRisksTwo/healthRisksTwo.html");
            }
            if (msg.arg1 == Mark.goHealthRisksThree) {
                goWebActivity("file:///android_asset/page/healthRisksThree/healthRisksThree.html");
            }
            if (msg.arg1 == Mark.goHealthRisksFour) {
                goWebActivity("file:///android_asset/page/healthRisksFour/healthRisksFour.html");
            }
            if (msg.arg1 == Mark.goHealthRisksFive) {
                goWebActivity("file:///android_asset/page/healthRisksFive/healthRisksFive.html");
            }
            if (msg.arg1 == Mark.goHealthRisksSix) {
                goWebActivity("file:///android_asset/page/healthRisksSix/healthRisksSix.html");
            }
            if (msg.arg1 == Mark.goHealthRisksSeven) {
                goWebActivity("file:///android_asset/page/healthRisksSeven/healthRisksSeven.html");
            }
            if (msg.arg1 == Mark.goFamilyInfo) {
                goWebActivity("file:///android_asset/page/familyInfo/familyInfo.html");
            }
            if (msg.arg1 == Mark.goBloodSugar) {
                goWebActivity("file:///android_asset/page/bloodSugar/bloodSugar.html");
            }
            if (msg.arg1 == Mark.goBloodLipids) {
                goWebActivity("file:///android_asset/page/bloodLipids/bloodLipids.html");
            }
            if (msg.arg1 == Mark.goBloodPressure) {
                goWebActivity("file:///android_asset/page/bloodPressure/bloodPressure.html");
            }
            if (msg.arg1 == Mark.goMyReport) {
                goWebActivity("file:///android_asset/page/myReport/myReport.html");
            }
            if (msg.arg1 == Mark.goMedicalRecords) {
                goWebActivity("file:///android_asset/page/medicalRecords/medicalRecords.html");
            }
            if (msg.arg1 == Mark.goHealthIntervene) {
                goWebActivity("file:///android_asset/page/healthIntervene/healthIntervene.html");
            }
            if (msg.arg1 == Mark.goChangePwd) {
                goWebActivity("file:///android_asset/page/changePwd/changePwd.html");
            }
            if (msg.arg1 == Mark.goPackage) {
                goWebActivity("file:///android_asset/page/package/package.html");
            }
            if (msg.arg1 == Mark.goAppointshop) {
                goWebActivity("file:///android_asset/page/appointshop/appointshop.html");
            }
            if (msg.arg1 == Mark.goDiabetes) {
                goWebActivity("file:///android_asset/page/Diabetes/diabetes.html");
            }
            if (msg.arg1 == Mark.gofemaleSexualfun) {
                goWebActivity("file:///android_asset/page/femaleSexualfun/femaleSexualfun.html");
            }
            if (msg.arg1 == Mark.goSCL90) {
                goWebActivity("file:///android_asset/page/SCL90/SCL90.html");
            }
            if (msg.arg1 == Mark.goSubHealth) {
                goWebActivity("file:///android_asset/page/subHealth/subHealth.html");
            }
            if (msg.arg1 == Mark.goDepression) {
                goWebActivity("file:///android_asset/page/depression/depression.html");
            }
            if (msg.arg1 == Mark.goMovement) {
                goWebActivity("file:///android_asset/page/movement/movement.html");
            }
            if (msg.arg1 == Mark.goSmoke) {
                goWebActivity("file:///android_asset/page/smoke/smoke.html");
            }
            if (msg.arg1 == Mark.goDrink) {
                goWebActivity("file:///android_asset/page/drinking/drinking.html");
            }
            if (msg.arg1 == Mark.goDietarySurvey) {
                goWebActivity("file:///android_asset/page/dietaryquestionnaire/dietaryquestionnaire.html");
            }
            if (msg.arg1 == Mark.goHealthInfo) {
                goWebActivity("file:///android_asset/page/healthInfo/healthInfo.html");
            }
            if (msg.arg1 == Mark.goSubHealthList) {
                goWebActivity("file:///android_asset/page/subHealthList/subHealthList.html");
            }
            if (msg.arg1 == Mark.goSixQuestList) {
                goWebActivity("file:///android_asset/page/sixquestList/sixquestList.html");
            }
            if (msg.arg1 == Mark.goQuestionnaire) {
                goWebActivity("file:///android_asset/page/questionnaire/questionnaire.html");
            }
            if (msg.arg1 == Mark.goSubHealthFemale) {
                goWebActivity("file:///android_asset/page/subHealthFemale/subHealthFemale.html");
            }
            if (msg.arg1 == Mark.goSubHealthMale) {
                goWebActivity("file:///android_asset/page/subHealthMale/subHealthMale.html");
            }
            if (msg.arg1 == Mark.goSchemeType) {
                goWebActivity("file:///android_asset/page/schemeType/schemeType.html");
            }
            // This action is triggered by a code only. rtAppointshopType takes its data from
            // PublicContext, not from msg.obj.
            if (msg.arg1 == Mark.getAppointshopType) {
                rtAppointshopType();
            }
            // Response branches: msg.obj is matched by its type, and a result code ending in "0"
            // counts as success. On any other code the page gets no call and keeps whatever it
            // showed before.
            if (msg.obj instanceof GetSelfCheckListResponse) {
                GetSelfCheckListResponse response = (GetSelfCheckListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {//success
                    rtSelfCheckList(response);
                }
            }
            if (msg.obj instanceof GetSelfTestListResponse) {
                GetSelfTestListResponse response = (GetSelfTestListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {//success
                    rtSelfTestList(response);
                }
            }
            // The news list is also kept in PublicContext once rtNewsList's runnable runs. The
            // detail branch for NewsContext just below sends a single item.
            if (msg.obj instanceof GetNewsListResponse) {
                GetNewsListResponse response = (GetNewsListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {//success
                    rtNewsList(response);
                }
            }
            if (msg.obj instanceof NewsContext) {
                NewsContext news = (NewsContext) msg.obj;
                rtNewContext(news);
            }
            // Unlike most response branches, the expert list, department details and the
            // YaJianKang list go to the page without any result code check.
            if (msg.obj instanceof GetExpertListResponse) {
                GetExpertListResponse response = (GetExpertListResponse) msg.obj;
                rtExpertList(response);
            }
            if (msg.obj instanceof ExpertContext) {
                ExpertContext expert = (ExpertContext) msg.obj;
                rtExpert(expert);
            }
            // Here the type is recognised by arg1 rather than by obj, because a List cannot be
            // checked as List<DiseaseDeptContext> at runtime. The cast is unchecked, so the sender
            // has to put such a list in obj.
            if (msg.arg1 == Mark.transDeptList) {
                List<DiseaseDeptContext> list = (List<DiseaseDeptContext>) msg.obj;
                rtDeptList(list);
            }
            if (msg.obj instanceof GetDepamentResponse) {
                GetDepamentResponse response = (GetDepamentResponse) msg.obj;
                rtDeptDtl(response);
            }
            if (msg.obj instanceof DepartmentContext) {
                DepartmentContext disease = (DepartmentContext) msg.obj;
                rtDiseaseDtl(disease);
            }
            if (msg.obj instanceof YaJianKangListResponse) {
                YaJianKangListResponse response = (YaJianKangListResponse) msg.obj;
                rtYaJianKangList(response);
            }
            // Submissions report success through getSource().getStatus() ending in "successful",
            // which then shows a toast. Any other status shows nothing and leaves the page as it
            // is.
            if (msg.obj instanceof UpdateQuestResponse) {
                UpdateQuestResponse response = (UpdateQuestResponse) msg.obj;
                if (response.getSource().getStatus().endsWith("successful")) {
                    ToastUtil.showMessage("提交成功");
                }
            }
            if (msg.obj instanceof UpdateYaJianKangResponse) {
                UpdateYaJianKangResponse response = (UpdateYaJianKangResponse) msg.obj;
                if (response.getSource().getStatus().endsWith("successful")) {
                    ToastUtil.showMessage("提交成功");
                }
            }
            // Login: no result code is checked here. The token and patient id are put in memory
            // and in preferences before openECDSDK, which reads patid as the chat user id. After
            // that removeAllActivity runs and the home screen is opened.
            if (msg.obj instanceof LoginToolWithResponse) {
                LoginToolWithResponse response = (LoginToolWithResponse) msg.obj;
                LoginModel model = response.getSource();
                String token = model.getToken();
                int patid = model.getPatid();
                JFMApplication.getInstance().token = token;
                PublicContext.getInstance().patid = patid;
                // Persisting the state here is what onCreate's restore path later reads through
                // getLoginState.
                MySharePreferences.getInstance().saveLoginState(patid, token);
                JFMApplication.getInstance().isLogin = true;
                openECDSDK();
                JFMApplication.removeAllActivity();
                goMain();
            }
            // Registration: on success the new token is stored with patient id 0, both in memory
            // and in preferences. On failure the errCode text itself is shown as the toast.
            if (msg.obj instanceof RegisterToolWithResponse) {
                RegisterToolWithResponse response = (RegisterToolWithResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    String token = response.getSource().getToken();
                    JFMApplication.getInstance().token = token;
                    PublicContext.getInstance().patid = 0;
                    MySharePreferences.getInstance().saveLoginState(0, token);
                    JFMApplication.getInstance().isLogin = true;
                    JFMApplication.removeAllActivity();
                    goMain();
                } else {
                    ToastUtil.showMessage(response.getErrCode());
                }
            }
            // A password reset counts as successful only when the source text equals "successful"
            // ignoring case, so "SUCCESSFUL" also passes. The page then closes. Other values show
            // nothing.
            if (msg.obj instanceof ForgetPwdToolWithResponse) {
                ForgetPwdToolWithResponse response = (ForgetPwdToolWithResponse) msg.obj;
                if (response.getSource().equalsIgnoreCase("successful")) {
                    ToastUtil.showMessage("修改成功！");
                    finish();
                }
            }
            // Logoff: the saved state is deleted, the other activities are removed, and a fresh
            // WebActivity with no url extra is started, which takes onCreate's no-page path. This
            // instance is removed last, so the new screen is already started when it goes.
            if (msg.obj instanceof LogoffToolWithResponse) {
                LogoffToolWithResponse response = (LogoffToolWithResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    ToastUtil.showMessage("已退出登录");
                    MySharePreferences.getInstance().delLoginState();
                    JFMApplication.removeOtherActivity();
                    Intent intent = new Intent(WebActivity.this, WebActivity.class);
                    startActivity(intent);
                    JFMApplication.removeActivity(WebActivity.this);
                }
            }
            // The two dietary responses feed different page functions: the daily one goes to init
            // together with the selected food ids, and the monthly/yearly one goes to initCanvas.
            if (msg.obj instanceof GetShanshiDailyResponse) {
                GetShanshiDailyResponse response = (GetShanshiDailyResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtShanshiDtl(response);
                }
            }
            if (msg.obj instanceof GetShanshiMOYResponse) {
                GetShanshiMOYResponse response = (GetShanshiMOYResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtShanshiMOY(response);
                }
            }
            if (msg.obj instanceof GetSelfTestResultResponse) {
                GetSelfTestResultResponse response = (GetSelfTestResultResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtSelfTestResult(response);
                }
            }
            // Personal info also updates PublicContext.sex when the page call runs.
            if (msg.obj instanceof GetPersonalInfoResponse) {
                GetPersonalInfoResponse response = (GetPersonalInfoResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtPersonalInfo(response);
                }
            }
            if (msg.obj instanceof GetReportListResponse) {
                GetReportListResponse response = (GetReportListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtReportList(response);
                }
            }
            if (msg.obj instanceof GetServicePlanResponse) {
                GetServicePlanResponse response = (GetServicePlanResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtServicePlan(response);
                }
            }
            if (msg.obj instanceof GetBeautyListResponse) {
                GetBeautyListResponse response = (GetBeautyListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtBeautyList(response);
                }
            }
            if (msg.obj instanceof GetBeautyDtlResponse) {
                GetBeautyDtlResponse response = (GetBeautyDtlResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtBeautyDtl(response);
                }
            }
            if (msg.obj instanceof GetTjrecordListResponse) {
                GetTjrecordListResponse response = (GetTjrecordListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtTjrecordList(response);
                }
            }
            if (msg.obj instanceof GetTjrecordDetailResponse) {
                GetTjrecordDetailResponse response = (GetTjrecordDetailResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtTjrecordDtl(response);
                }
            }
            if (msg.obj instanceof GetSportsListResponse) {
                GetSportsListResponse response = (GetSportsListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtSportsList(response);
                }
            }
            if (msg.obj instanceof GetDeptListRsponse) {
                GetDeptListRsponse response = (GetDeptListRsponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtYYDeptList(response);
                }
            }
            if (msg.obj instanceof GetAppointmentDocListResponse) {
                GetAppointmentDocListResponse response = (GetAppointmentDocListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtAppointmentList(response);
                }
            }
            if (msg.obj instanceof GetToponymListResponse) {
                GetToponymListResponse response = (GetToponymListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtToponymList(response);
                }
            }
            // Health proposals are also stored in PublicContext.healthProposalList as soon as they
            // arrive, before the page call.
            if (msg.obj instanceof GetHealthProposalResponsen) {
                GetHealthProposalResponsen response = (GetHealthProposalResponsen) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtHealthProposal(response);
                }
            }
            if (msg.arg1 == Mark.transHealthProposal) {
                String proposalUrl = (String) msg.obj;
                rtHealthProposalDtl(proposalUrl);
            }
            if (msg.obj instanceof GetTCMResultResponse) {
                GetTCMResultResponse response = (GetTCMResultResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtTCMResult(response);
                }
            }
            // The package list is sent together with PublicContext.appointType, so appointType
            // should already be set when this response comes in.
            if (msg.obj instanceof GetPackageListResponse) {
                GetPackageListResponse response = (GetPackageListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtSubscribe(response);
                }
            }
            // The response triggers the page call, but the department, doctor, date and time shown
            // come from PublicContext fields.
            if (msg.obj instanceof GetMzTypeResponse) {
                GetMzTypeResponse response = (GetMzTypeResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtGuaHaoInfo(response);
                }
            }
            // Redraws the dietary table from the current foodIdSet. No server response is
            // involved.
            if (msg.arg1 == Mark.sendTheFuck) {
                reflashDietary();
            }
            // Image source chooser. The result comes back later in onActivityResult, not here.
            if (msg.arg1 == Mark.pickPicture) {
                final String[] mList = {"从相册中选取", "手机拍照"};
                AlertDialog.Builder listDia = new AlertDialog.Builder(WebActivity.this);
                listDia.setTitle("请选择");
                listDia.setItems(mList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the album picker and item 1 opens the camera. Dismissing
                        // the dialog starts neither.
                        if (which == 0) {// choose from album
                            getImageFromAlbum();
                        } else if (which == 1) {// take a camera
                            getImageFromCamera();
                        }
                    }
                });
                listDia.create().show();
            }
            if (msg.arg1 == Mark.rtAppointmentType) {
                rtAppointmentType();
            }
            // Card binding: on success patid is updated and saved together with the current token,
            // and the page closes. Any other code shows a message that the card is already bound.
            if (msg.obj instanceof BindMemberResponse) {
                BindMemberResponse response = (BindMemberResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    //success
                    ToastUtil.showMessage("绑定成功！");
                    PublicContext.getInstance().patid = response.getSource().getPatid();
                    MySharePreferences.getInstance().saveLoginState(PublicContext.getInstance().patid, JFMApplication.getInstance().token);
                    WebActivity.this.finish();
                } else {
                    //failure
                    ToastUtil.showMessage("此卡已被绑定！");
                }
            }
            // Follow-up plans, TCM details and the blood readings below all go whole to init once
            // the result code ends in "0".
            if (msg.obj instanceof GetFollowUpPlanResponse) {
                GetFollowUpPlanResponse response = (GetFollowUpPlanResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtFollowPlan(response);
                }
            }
            // A saved TCM result closes the page after the toast. On failure the page stays open
            // with no message.
            if (msg.obj instanceof SaveTCMResultResponse) {
                SaveTCMResultResponse response = (SaveTCMResultResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    //success
                    ToastUtil.showMessage("成功上传测试结果！");
                    WebActivity.this.finish();
                }
            }
            if (msg.obj instanceof GetTCMDetailResponse) {
                GetTCMDetailResponse response = (GetTCMDetailResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    //success
                    rtTCMDetail(response);
                }
            }
            if (msg.obj instanceof GetBooldSugarResponse) {
                GetBooldSugarResponse response = (GetBooldSugarResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtBooldSugar(response);
                }
            }
            if (msg.obj instanceof GetBooldPressureResponse) {
                GetBooldPressureResponse response = (GetBooldPressureResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtBooldPressure(response);
                }
            }
            if (msg.obj instanceof GetBooldLipidResponse) {
                GetBooldLipidResponse response = (GetBooldLipidResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtBooldLipid(response);
                }
            }

            if (msg.obj instanceof GetMyAppointmentResponse) {
                GetMyAppointmentResponse response = (GetMyAppointmentResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtMyAppointment(response);
                }
            }
            if (msg.obj instanceof GetMyFamilyResponse) {
                GetMyFamilyResponse response = (GetMyFamilyResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtMyFamily(response);
                }
            }
            // Sends PublicContext.familyCardNo to the page. There is no response object for this
            // code.
            if (msg.arg1 == Mark.rtFamilyCardNo) {
                rtFamilyCardNo();
            }
            // A password change returns a new token. It replaces the old one both in preferences
            // and in memory, the current patid is kept, and the page closes.
            if (msg.obj instanceof ModifyPwdResponse) {
                ModifyPwdResponse response = (ModifyPwdResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    ToastUtil.showMessage("修改密码成功！");
                    MySharePreferences.getInstance().saveLoginState(PublicContext.getInstance().patid, response.getSource().getToken());
                    JFMApplication.getInstance().token = response.getSource().getToken();
                    finish();
                }
            }

            if (msg.obj instanceof GetPackNameResponse) {
                GetPackNameResponse response = (GetPackNameResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtPackageName(response);
                }
            }
            if (msg.obj instanceof GetPackDetailResponse) {
                GetPackDetailResponse response = (GetPackDetailResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtPackageDtl(response);
                }
            }
            if (msg.obj instanceof GetQuestionnaireResponse) {
                GetQuestionnaireResponse response = (GetQuestionnaireResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtQuestionnaireList(response);
                }
            }
            if (msg.obj instanceof GetQuestionnaireTypeResponse) {
                GetQuestionnaireTypeResponse response = (GetQuestionnaireTypeResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtQuestionnaire(response);
                }
            }
            if (msg.obj instanceof GetQuestionnaireDetailResponse) {
                GetQuestionnaireDetailResponse response = (GetQuestionnaireDetailResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtQuestionnaireDetail(response);
                }
            }
            if (msg.obj instanceof GetYaJianKangResponse) {
                GetYaJianKangResponse response = (GetYaJianKangResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtSubHealthDetail(response);
                }
            }
            if (msg.obj instanceof GetContactListResponse) {
                GetContactListResponse response = (GetContactListResponse) msg.obj;
                if (response.getResultCode().endsWith("0")) {
                    rtIMList(response);
                }
            }

            // Registration booking compares the source with "successful" exactly, including case.
            // Any other value, including a different case, shows the failure toast, so both
            // outcomes show a toast.
            if (msg.obj instanceof GetRegistrationResponse) {
                GetRegistrationResponse response = (GetRegistrationResponse) msg.obj;
                if (response.getSource().equals("successful")) {
                    ToastUtil.showMessage("挂号成功");
                } else {
                    ToastUtil.showMessage("挂号失败");
                }
            }
            // Sending a text message uses the same exact comparison. On failure the errCode text
            // is shown as the toast.
            if (msg.obj instanceof SendSmsResponse) {
                SendSmsResponse response = (SendSmsResponse) msg.obj;
                if (response.getSource().equals("successful")) {
                    ToastUtil.showMessage("发送成功");
                } else {
                    ToastUtil.showMessage(response.getErrCode());
                }
            }

        }
    };

    @Override
    public void onClick(View view) {
    }

    /**
     * The medical records page is reloaded on every resume, for example after returning from a
     * page opened on top of it, so it asks for its data again. url is never null here because
     * onCreate always sets it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (url.equals("file:///android_asset/page/medicalRecords/medicalRecords.html")) {
            webview.reload();
        }
    }

    /**
     * Does nothing unless isLogin is true, so each caller sets that flag first.
     */
    private void goMain() {
        if (JFMApplication.getInstance().isLogin) {
            Intent intent = new Intent(WebActivity.this, HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Starts another instance of this activity on the given page. The new instance applies
     * isAssetPage and the login check to it, and this one stays underneath.
     */
    public void goWebActivity(String url) {
        Intent intent = new Intent(WebActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The pattern most rt methods share: serialize with Gson, then load a javascript: URL that
     * calls a function of the loaded page with the JSON as a literal, for example init({...}). The
     * work is posted to mHandler, so loadUrl runs on the main thread after the current message has
     * finished.
     */
    public void rtSelfCheckList(final GetSelfCheckListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    /**
     * PublicContext.IsFirstSelfTest is appended as a raw second argument. For example, a value of
     * true gives init({...},true).
     */
    public void rtSelfTestList(final GetSelfTestListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + "," + PublicContext.getInstance().IsFirstSelfTest + ")");
            }
        });

    }

    /**
     * Also stores the list in PublicContext.newsList. This happens when the runnable runs, not at
     * call time.
     */
    public void rtNewsList(final GetNewsListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PublicContext.getInstance().newsList = response.getSource();
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    public void rtNewContext(final NewsContext news) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(news);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    /**
     * Also stores the list in PublicContext.expertList when the runnable runs.
     */
    public void rtExpertList(final GetExpertListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PublicContext.getInstance().expertList = response.getSource();
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    public void rtExpert(final ExpertContext expert) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(expert);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    /**
     * Serializes the list itself, so the page gets a JSON array instead of a response wrapper.
     */
    public void rtDeptList(final List<DiseaseDeptContext> deptList) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(deptList);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    /**
     * Unlike most rt methods, diseaseList is stored immediately, before posting, so it is already
     * set before the page call runs.
     */
    public void rtDeptDtl(final GetDepamentResponse response) {
        PublicContext.getInstance().diseaseList = response.getSource();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    public void rtDiseaseDtl(final DepartmentContext disease) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(disease);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });

    }

    /**
     * Calls initList instead of init, with the whole response.
     */
    public void rtYaJianKangList(final YaJianKangListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * Copies foodIdSet into a new list first, so the page gets the ids as they were at call time,
     * as a JSON array in the second argument, for example init({...},["12","15"]). foodResult is
     * saved to PublicContext immediately. The casts assume every element of foodIdSet is a String.
     */
    public void rtShanshiDtl(final GetShanshiDailyResponse response) {
        Iterator it = PublicContext.getInstance().foodIdSet.iterator();
        final ArrayList<String> shit = new ArrayList<>();
        while (it.hasNext()) {
            String foodId = (String) it.next();
            shit.add(foodId);
        }
        PublicContext.getInstance().foodResult = response.getSource().getFoodResult();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                String fuck = gson.toJson(shit);
                webview.loadUrl("javascript:init(" + str + ","+fuck+")");
            }
        });

    }
    /**
     * Takes the same snapshot of foodIdSet but sends only the id array to reflashTable, so the
     * table updates without a new server response.
     */
    public void reflashDietary(){
        Iterator it = PublicContext.getInstance().foodIdSet.iterator();
        final ArrayList<String> shit = new ArrayList<>();
        while (it.hasNext()) {
            String foodId = (String) it.next();
            shit.add(foodId);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String fuck = gson.toJson(shit);
                webview.loadUrl("javascript:reflashTable("+fuck+")");
            }
        });
    }

    /**
     * Calls initCanvas with the full response.
     */
    public void rtShanshiMOY(final GetShanshiMOYResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initCanvas(" + str + ")");
            }
        });
    }

    /**
     * Calls initResult with the full response.
     */
    public void rtSelfTestResult(final GetSelfTestResultResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initResult(" + str + ")");
            }
        });
    }

    /**
     * Stores sex in PublicContext, then sends only the source object to init, not the wrapper with
     * its result code.
     */
    public void rtPersonalInfo(final GetPersonalInfoResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PublicContext.getInstance().sex = response.getSource().getSex();
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * Calls initAll with the full response. rtTjrecordList uses the same function name.
     */
    public void rtReportList(final GetReportListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initAll(" + str + ")");
            }
        });
    }

    /**
     * Chooses the page function from PublicContext.servicePlanType: a value ending in "t" calls
     * createCalendar, and anything else calls trun, each with the source only. servicePlanType
     * must not be null when this runs, because endsWith is called on it.
     */
    public void rtServicePlan(final GetServicePlanResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response.getSource());
                if (PublicContext.getInstance().servicePlanType.endsWith("t")) {
                    webview.loadUrl("javascript:createCalendar(" + str + ")");
                } else {
                    webview.loadUrl("javascript:trun(" + str + ")");
                }
            }
        });
    }

    /**
     * Calls initDtl. The physical-exam detail method below uses the same function name.
     */
    public void rtBeautyDtl(final GetBeautyDtlResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initDtl(" + str + ")");
            }
        });
    }

    public void rtBeautyList(final GetBeautyListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtTjrecordDtl(final GetTjrecordDetailResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initDtl(" + str + ")");
            }
        });
    }

    public void rtTjrecordList(final GetTjrecordListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initAll(" + str + ")");
            }
        });
    }

    public void rtSportsList(final GetSportsListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * Department list and doctor list responses go whole to init.
     */
    public void rtYYDeptList(final GetDeptListRsponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtAppointmentList(final GetAppointmentDocListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * Calls initList with the full response.
     */
    public void rtToponymList(final GetToponymListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * healthProposalList is stored at call time, before the page call is posted.
     */
    public void rtHealthProposal(final GetHealthProposalResponsen response) {
        PublicContext.getInstance().healthProposalList = response.getSource();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    public void rtHealthProposalDtl(String proposalUrl) {

    }

    /**
     * Calls initList with the full response.
     */
    public void rtTCMResult(final GetTCMResultResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * appointmentType is concatenated without quotes, so the page reads it as a literal. A value
     * of 2 gives init(2), while a text value would be read as a JavaScript name.
     */
    public void rtAppointmentType() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                webview.loadUrl("javascript:init(" + PublicContext.getInstance().appointmentType + ")");
            }
        });
    }

    public void rtFollowPlan(final GetFollowUpPlanResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtTCMDetail(final GetTCMDetailResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * Blood sugar, pressure and lipid responses go whole to init, the same as the plain pattern.
     */
    public void rtBooldSugar(final GetBooldSugarResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtBooldPressure(final GetBooldPressureResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtBooldLipid(final GetBooldLipidResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    public void rtMyAppointment(final GetMyAppointmentResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * Sends the source and then four PublicContext fields, each wrapped in double quotes, for
     * example init({...},"Eye","...","...","..."). A null field becomes the text "null" inside the
     * quotes, because Java string concatenation writes null that way.
     */
    public void rtGuaHaoInfo(final GetMzTypeResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:init(" + str + ",\"" + PublicContext.getInstance().deptName + "\",\"" + PublicContext.getInstance().guahaoDocName + "\",\"" + PublicContext.getInstance().guahaoDate + "\",\"" + PublicContext.getInstance().guahaoTime + "\")");
            }
        });
    }

    /**
     * The family list goes whole to init.
     */
    public void rtMyFamily(final GetMyFamilyResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * familyCardNo is wrapped in double quotes, for example init("123"), and a null value arrives
     * as "null".
     */
    public void rtFamilyCardNo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("javascript:init(\"" + PublicContext.getInstance().familyCardNo + "\")");
            }
        });
    }

    public void rtPackageName(final GetPackNameResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ")");
            }
        });
    }

    /**
     * pkgtypename is passed in single quotes as the second argument after the whole response.
     */
    public void rtPackageDtl(final GetPackDetailResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:init(" + str + ",'" + PublicContext.getInstance().pkgtypename + "')");
            }
        });

    }

    public void showTest() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("javascript:showTest()");
            }
        });

    }

    /**
     * Sends PublicContext.appointType, serialized by Gson, to initList.
     */
    public void rtAppointshopType() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(PublicContext.getInstance().appointType);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * Sends appointType first and the package list source second, so the page gets both in one
     * init call.
     */
    public void rtSubscribe(final GetPackageListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String type = gson.toJson(PublicContext.getInstance().appointType);
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:init(" + type + "," + str + ")");
            }
        });
    }

    public void rtQuestionnaireList(final GetQuestionnaireResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response);
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * ReportType is read from preferences with -1 when it is missing. Gson turns the Integer into
     * plain digits, so init(-1,{...}) is sent when no type was saved.
     */
    public void rtQuestionnaire(final GetQuestionnaireTypeResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String type = gson.toJson(MySharePreferences.getInstance().getInteger(WebActivity.this, "ReportType", -1));
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:init(" + type + "," + str + ")");
            }
        });
    }

    /**
     * Only the questcont part of the source goes to fillData.
     */
    public void rtQuestionnaireDetail(final GetQuestionnaireDetailResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response.getSource().getQuestcont());
                webview.loadUrl("javascript:fillData(" + str + ")");
            }
        });
    }

    /**
     * The source object goes to fillData, the same function name as the questionnaire detail.
     */
    public void rtSubHealthDetail(final GetYaJianKangResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:fillData(" + str + ")");
            }
        });
    }

    /**
     * The contact list source goes to initList.
     */
    public void rtIMList(final GetContactListResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String str = gson.toJson(response.getSource());
                webview.loadUrl("javascript:initList(" + str + ")");
            }
        });
    }

    /**
     * Opens a picker for any image type. The chosen Uri comes back in onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    protected void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        startActivityForResult(intent, PublicContext.getInstance().REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * The camera is offered only when external storage is mounted. Otherwise a long toast asks for
     * an SD card and no camera starts.
     */
    protected void getImageFromCamera() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) { //判断存储卡有没有安装
            Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(getImageByCamera, PublicContext.getInstance().REQUEST_CODE_CAPTURE_CAMEIA);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Handles both image request codes without checking resultCode. A cancelled pick normally
     * returns null data, which the null checks skip. changeStatu() is sent to the page after every
     * returning activity, including cancels and other request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PublicContext.getInstance().REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                Uri uri = data.getData();
                String mFilePath = null;
                try {

                    // The picked image goes through a Bitmap into temp.png, and the upload thread
                    // gets that file path. If saving throws, the stack trace is printed and no
                    // thread starts.
                    mFilePath = saveUserLabelToLocal(uri);
                    UploadImgThread thread = new UploadImgThread(mFilePath);
                    thread.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PublicContext.getInstance().REQUEST_CODE_CAPTURE_CAMEIA) {
            // Without EXTRA_OUTPUT the camera returns the photo as a Bitmap in the extra "data".
            Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            // The camera thumbnail is saved to the same temp.png and uploaded the same way.
            if (photo != null) {
                try {
                    new UploadImgThread(saveUserLabelToLocal(photo)).start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Posted so that loadUrl runs on the main thread after onActivityResult returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("javascript:changeStatu()");
            }
        });
    }

    /**
     * Back closes this page with a fade. The event is still passed on to super.onKeyDown
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decodes the Uri into a Bitmap through UtilBitmap, then saves it the same way as a camera
     * photo.
     */
    private String saveUserLabelToLocal(Uri uri) throws IOException {
        return saveUserLabelToLocal(UtilBitmap.getInstance().getBitmapFormUri(WebActivity.this, uri));
    }

    /**
     * Writes the picture to temp.png in the temporary folder and returns that file's path.
     */
    private String saveUserLabelToLocal(Bitmap bitmap) throws IOException {
        // mkdir creates only the last level of the FileAccessor.Temporary path, and its result is
        // not checked.
        File file = new File(FileAccessor.Temporary);
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is fixed, so every save replaces the previous temp.png and the path returned is
        // the same each time.
        File tempFile = new File(FileAccessor.Temporary + "/", "temp.png");
        // A failure to create or write the file reaches the caller, which then uploads nothing.
        tempFile.createNewFile();
        FileOutputStream fileOut = new FileOutputStream(tempFile);
        try {
            // PNG is lossless, so the quality value 50 does not change the output. The finally
            // block closes the stream even when compress or flush throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOut);
            fileOut.flush();
        } finally {
            fileOut.close();
        }

        return tempFile.getAbsolutePath();
    }


    /**
     * Starts the chat SDK only when its connection state is CONNECT_FAILED; any other state leaves
     * it alone. The user id is the current patid as text, so patid must be set first. The app key
     * and token come from preferences, using each setting's default value when missing. The client
     * user is registered with CCPAppManager before SDKCoreHelper.init runs.
     */
    private void openECDSDK(){
        if(SDKCoreHelper.getConnectState()== ECDevice.ECConnectState.CONNECT_FAILED){
            ClientUser mClient = new ClientUser("");
            mClient.setUserName("");
            mClient.setUserId(PublicContext.getInstance().patid + "");
            String mAppkey = ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_APPKEY.getId(),
                    (String) ECPreferenceSettings.SETTINGS_APPKEY.getDefaultValue());
            String mToken =  ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_TOKEN.getId(),
                    (String) ECPreferenceSettings.SETTINGS_TOKEN.getDefaultValue());
            mClient.setAppKey(mAppkey);
            mClient.setAppToken(mToken);
            CCPAppManager.setClientUser(mClient);
            SDKCoreHelper.init(this);
        }
    }


    /**
     * Calls KillThread on the UploadImgToSFTP instance when one exists, after the base class
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UploadImgToSFTP.getInatance() != null) {
            UploadImgToSFTP.getInatance().KillThread();
        }

    }
}
