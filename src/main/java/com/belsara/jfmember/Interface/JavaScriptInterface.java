/*
 * Bridges JavaScript pages in a WebView to native Android code. Each @JavascriptInterface method
 * does one of two things. It may save page arguments in the PublicContext singleton or
 * MySharePreferences and post a Message whose arg1 is a Mark code to webViewWithCustom.mHandler.
 * Or it may build a request object and start a call through BasePostOperation, with this object as
 * the listener. Pages usually call a go… method to store an id, index or type, and the next page
 * calls a get… method that reads that stored value back, so the order of calls matters. Replies
 * arrive in onSuccess, which forwards most of them to the same handler with arg1 set to
 * Mark.dissWitting, or in onError, which also dismisses the waiting state.
 */
package com.belsara.jfmember.Interface;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.BeautyListToolWitnParams;
import com.belsara.jfmember.entity.BloodLipidToolWitnParams;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.entity.DepartmentContext;
import com.belsara.jfmember.entity.ExpertContext;
import com.belsara.jfmember.entity.FTPContext;
import com.belsara.jfmember.entity.FoodResultContext;
import com.belsara.jfmember.entity.HealthProposalContext;
import com.belsara.jfmember.entity.HomeContext;
import com.belsara.jfmember.entity.NewsContext;
import com.belsara.jfmember.entity.RegistrationToolWithParams;
import com.belsara.jfmember.entity.SendSmsResponse;
import com.belsara.jfmember.entity.SendSmsToolWitnParams;
import com.belsara.jfmember.entity.UpdateQuestToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.AppointmentDocToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BeautyDtlToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BindMemberResponse;
import com.belsara.jfmember.entity.httpModelTool.BindMemberToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BloodPressureToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BloodSugarToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.DeptToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.FollowPlanToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.FoodDtlToolWitnParams;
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
import com.belsara.jfmember.entity.httpModelTool.GetDiseaseDeptResponse;
import com.belsara.jfmember.entity.httpModelTool.GetExpertListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetFollowUpPlanResponse;
import com.belsara.jfmember.entity.httpModelTool.GetFoodDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetHealthProposalResponsen;
import com.belsara.jfmember.entity.httpModelTool.GetHomeListResponsen;
import com.belsara.jfmember.entity.httpModelTool.GetMyAppointmentResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMyFamilyResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMzTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMzTypeToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.GetNewsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackNameResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackageListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackageListWitnParams;
import com.belsara.jfmember.entity.httpModelTool.GetPersonalInfoResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireListToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetRegistrationResponse;
import com.belsara.jfmember.entity.httpModelTool.GetReportListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetReportPathResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfCheckItemListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfCheckListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfTestListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSelfTestResultResponse;
import com.belsara.jfmember.entity.httpModelTool.GetServicePlanResponse;
import com.belsara.jfmember.entity.httpModelTool.GetShanshiDailyResponse;
import com.belsara.jfmember.entity.httpModelTool.GetShanshiMOYResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSportsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSubHealthDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetSubHealthListToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetTCMDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetToponymListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.HealthProposalToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.LogoffToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.MakeAppointmentResponse;
import com.belsara.jfmember.entity.httpModelTool.MakeAppointmentToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.ModifyPwdResponse;
import com.belsara.jfmember.entity.httpModelTool.ModifyPwdToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.MyAppointmentToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.NewsListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.PackageDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.PackageNameToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.PersonalInfoToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.ReportListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RepostPathToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SaveTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.SaveTCMToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SelfCheckItemListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SelfCheckListToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.SelfTestListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SelfTestResultToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.ServicePlanToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.ShanshiDtlToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SportsListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.TCMDetailToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.TCMResultToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.TjrecordDtlToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.TjrecordListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateHealthAssessResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateHealthAssessToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateQuestResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateShanshiResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateShanshiToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportsResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateYaJianKangToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.UploadReportResponse;
import com.belsara.jfmember.entity.httpModelTool.UploadReportToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.YaJianKangListResponse;
import com.belsara.jfmember.method.ApiInterfaceTool;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.setting.ECPreferenceSettings;
import com.belsara.jfmember.setting.ECPreferences;
import com.belsara.jfmember.util.LogUtil;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.util.ToastUtil;
import com.belsara.jfmember.util.UploadImgToSFTP;
import com.belsara.jfmember.widget.WebViewWithCustom;
import com.yuntongxun.ecsdk.ECDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterface implements ApiAsyncTasks.ApiRequestListener, Runnable {
	/**
	 * Serves three roles: the Android Context for preference reads and writes, the context given
	 * to every BasePostOperation request, and the context passed to the IM calls in openIM and
	 * openECDSDK.
	 */
	private Context context;
	private WebViewWithCustom webViewWithCustom;
	private Gson gson = new Gson();

	/**
	 * Keeps the context and the view whose mHandler receives every Message this bridge posts, so
	 * that handler must exist before any page calls in.
	 */
	public JavaScriptInterface(Context c, WebViewWithCustom webViewWithCustom,
			Object n) {
		context = c;
		this.webViewWithCustom = webViewWithCustom;

	}

	// JS----跳转vue测试页面
	@JavascriptInterface
	public void goVueTest() {
		// Plain navigation: arg1 carries the Mark code and nothing else is stored, so the handler
		// decides which screen opens.
		Message msg = new Message();
		msg.arg1 = Mark.goVueTest;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// JS----测试
	@JavascriptInterface
	public void Test() {
		// Shows a toast and then posts arg1 = 1, a literal rather than a Mark constant, so the
		// handler treats it as whatever case 1 means there.
		ToastUtil.showMessage("Just a test!");
		Message msg = new Message();
		msg.arg1 = 1;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----返回点击事件
	@JavascriptInterface
	public void goBack() {
		// The no-argument goBack posts Mark.goBack without saving anything, unlike the
		// one-argument overload below.
		Message msg = new Message();
		msg.arg1 = Mark.goBack;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----页面返回点击事件(带参数)
	@JavascriptInterface
	public void goBack(String s) {

		// Before going back, saves the foodIdSet gathered by complateFeedback under the key "me",
		// so the foods liked or disliked on this page are stored before the handler receives
		// Mark.goBack.
		MySharePreferences.getInstance().saveDietaryRecord("me",
				PublicContext.getInstance().foodIdSet);
		Message msg = new Message();
		msg.arg1 = Mark.goBack;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----已完成饮食Feedback
	@JavascriptInterface
	public void updateFoodSet() {
		// Performs the same foodIdSet save as goBack(String) but posts Mark.sendTheFuck instead of
		// Mark.goBack, so the handler receives a different code after the save.
		MySharePreferences.getInstance().saveDietaryRecord("me",
				PublicContext.getInstance().foodIdSet);
		Message msg = new Message();
		msg.arg1 = Mark.sendTheFuck;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----医院主页界面的点击事件
	@JavascriptInterface
	public void goHospital() {
		Message msg = new Message();
		msg.arg1 = Mark.goHospital;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----成功案例的点击事件
	@JavascriptInterface
	public void goSuccessfulCases() {
		Message msg = new Message();
		msg.arg1 = Mark.goSuccessfulCases;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----进入成功案例详情页面的点击事件
	@JavascriptInterface
	public void goCaseDetail(String num) {
		// numNews is the index that getCaseDetail later reads from newsList. Integer.parseInt
		// throws NumberFormatException on text such as "a1", so a bad argument stops the call
		// before any message is posted.
		PublicContext.getInstance().numNews = Integer.parseInt(num);
		Message msg = new Message();
		msg.arg1 = Mark.goCaseDetail;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----进入五大自测界面的点击事件
	@JavascriptInterface
	public void goTesting(String id) {
		// testID is kept as text and only parsed later in getSelfCheckItemList, so a non-numeric
		// id fails there rather than here.
		PublicContext.getInstance().testID = id;
		Message msg = new Message();
		msg.arg1 = Mark.goTesting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康指导的点击事件
	@JavascriptInterface
	public void goHealthGuidance() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthGuidance;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----五大疾病自测，跳转进入问题(Guidance)
	@JavascriptInterface
	public void goGuidance(String id, String hasNext, String nextQuestion) {
		// Writes the question id, hasNext flag and next question number onto the shared
		// selftestlist object, which must already be non-null. Boolean.parseBoolean returns true
		// only for "true" in any letter case, so "1" or "yes" both become false. If id fails to
		// parse, nothing is written; if nextQuestion fails, id and hasNext are already written.
		PublicContext.getInstance().selftestlist.setId(Integer.parseInt(id));
		PublicContext.getInstance().selftestlist.setHasNext(Boolean
				.parseBoolean(hasNext));
		PublicContext.getInstance().selftestlist.setNextQuestion(Integer
				.parseInt(nextQuestion));
		Message msg = new Message();
		msg.arg1 = Mark.goGuidance;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----专家列表的点击事件
	@JavascriptInterface
	public void goExpertsList() {

		Message msg = new Message();
		msg.arg1 = Mark.goExpertsList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康资讯的点击事件
	@JavascriptInterface
	public void goHealthInformation() {

		Message msg = new Message();
		msg.arg1 = Mark.goHealthInformation;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----科室列表的点击事件
	@JavascriptInterface
	public void goDepartmentList() {

		Message msg = new Message();
		msg.arg1 = Mark.goDepartmentList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS-- 科室详情界面
	@JavascriptInterface
	public void goDepartment(String num) {

		// deptNum is the department id that getDepartment sends to the server, not an index into a
		// list.
		PublicContext.getInstance().deptNum = Integer.parseInt(num);
		Message msg = new Message();
		msg.arg1 = Mark.goDepartment;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--病症详情界面
	@JavascriptInterface
	public void goDiseaseDetail(String num) {

		// diseaseNum is an index into PublicContext.diseaseList, read back by getDiseaseDetail; a
		// value past the list end throws there.
		PublicContext.getInstance().diseaseNum = Integer.parseInt(num);
		Message msg = new Message();
		msg.arg1 = Mark.goDiseaseDetail;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----运动反馈的点击事件
	@JavascriptInterface
	public void goSportFeedback() {
		Message msg = new Message();
		msg.arg1 = Mark.goSportFeedback;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----饮食反馈的点击事件
	@JavascriptInterface
	public void goDietaryFeedback() {

		Message msg = new Message();
		msg.arg1 = Mark.goDietaryFeedback;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----营养成分
	@JavascriptInterface
	public void goNutrition(String foodId) {
		// foodId is read back by getNutrition to request that food's nutrient breakdown.
		PublicContext.getInstance().foodId = Integer.parseInt(foodId);
		Message msg = new Message();
		msg.arg1 = Mark.goNutrition;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----血糖跳转
	@JavascriptInterface
	public void goBloodSugar(String patidType) {
		// patidType decides whose data the blood, report and intervention requests use. 0 selects
		// the user's own patid, 1 selects familyPatId, and any other value leaves patid unset on
		// those requests. It is a single shared field, so the last page that set it wins.
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goBloodSugar;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----血脂跳转
	@JavascriptInterface
	public void goBloodLipids(String patidType) {
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goBloodLipids;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----血压跳转
	@JavascriptInterface
	public void goBloodPressure(String patidType) {
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goBloodPressure;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----个人信息
	@JavascriptInterface
	public void goPersonalInfo() {
		Message msg = new Message();
		msg.arg1 = Mark.goPersonalInfo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康提醒跳转
	@JavascriptInterface
	public void goHealthRemind() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRemind;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----基本信息的点击事件
	@JavascriptInterface
	public void goBasicInfo() {
		Message msg = new Message();
		msg.arg1 = Mark.goBasicInfo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----我的报告跳转
	@JavascriptInterface
	public void goMyReport(String patidType) {
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goMyReport;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----我的病历跳转
	@JavascriptInterface
	public void goMedicalRecords(String patidType) {
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goMedicalRecords;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----美容跳转
	@JavascriptInterface
	public void goHairDressing() {
		Message msg = new Message();
		msg.arg1 = Mark.goHairDressing;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康方案-- 方案类型跳转
	@JavascriptInterface
	public void goSchemeType(String patidType) {
		PublicContext.getInstance().patidType = Integer.parseInt(patidType);
		Message msg = new Message();
		msg.arg1 = Mark.goSchemeType;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康干预跳转，记录干预类型
	@JavascriptInterface
	public void goHealthIntervene(String p_type) {
		// The intervention type goes to MySharePreferences under "P_TYPE" instead of into
		// PublicContext, and is stored as the raw string the page passed.
		MySharePreferences.getInstance().putString(context, "P_TYPE", p_type);
		Message msg = new Message();
		msg.arg1 = Mark.goHealthIntervene;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----健康干预详情
	@JavascriptInterface
	public void goInterveneDtl(String interveneUrl) {
		// The URL is stored unparsed; the handler for Mark.goInterveneDtl is expected to read it
		// from PublicContext.
		PublicContext.getInstance().interveneUrl = interveneUrl;
		Message msg = new Message();
		msg.arg1 = Mark.goInterveneDtl;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----历史查询跳转
	@JavascriptInterface
	public void goQueryRecords() {
		Message msg = new Message();
		msg.arg1 = Mark.goQueryRecords;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----我的问卷填写
	@JavascriptInterface
	public void goQuestionnaire() {

	}

	// JS----问卷列表
	@JavascriptInterface
	public void goQuestionnaireList() {
		Message msg = new Message();
		msg.arg1 = Mark.goQuestionnaireList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---中医问卷详情
	@JavascriptInterface
	public void goQuestionNaireDetail(String content) {
		// tcmId is parsed here and later sent by getTCMresult to fetch that constitution result's
		// detail.
		PublicContext.getInstance().tcmId = Integer.parseInt(content);
		Message msg = new Message();
		msg.arg1 = Mark.goQuestionNaireDetail;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----服务方案进入详情
	@JavascriptInterface
	public void goServicePlan() {

		Message msg = new Message();
		msg.arg1 = Mark.goServicePlan;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS-----注册
	@JavascriptInterface
	public void goRegister() {
		Message msg = new Message();
		msg.arg1 = Mark.goRegister;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----忘记密码
	@JavascriptInterface
	public void goForgetPWD() {
		Message msg = new Message();
		msg.arg1 = Mark.goForgetPWD;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----我的体检结果点击
	@JavascriptInterface
	public void goHealthReview() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthReview;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----报告点击事件
	@JavascriptInterface
	public void goUploadReport(String reportType) {
		// reportType is stored before branching, so uploadReport and the uploadXxx methods stamp
		// the same type on their request. 7 opens the XiBao form, 1 MenZhen, 2 ZhuYuan, 3 YongYao
		// and 10 TiJian; any other number, such as 5, opens the generic goUploadReport screen.
		PublicContext.getInstance().reportType = Integer.parseInt(reportType);
		if (PublicContext.getInstance().reportType == 7) {
			Message msg = new Message();
			msg.arg1 = Mark.goUploadXiBao;
			webViewWithCustom.mHandler.sendMessage(msg);
		} else if (PublicContext.getInstance().reportType == 1) {
			Message msg = new Message();
			msg.arg1 = Mark.goUploadMenZhen;
			webViewWithCustom.mHandler.sendMessage(msg);
		} else if (PublicContext.getInstance().reportType == 2) {
			Message msg = new Message();
			msg.arg1 = Mark.goUploadZhuYuan;
			webViewWithCustom.mHandler.sendMessage(msg);
		} else if (PublicContext.getInstance().reportType == 3) {
			Message msg = new Message();
			msg.arg1 = Mark.goUploadYongYao;
			webViewWithCustom.mHandler.sendMessage(msg);
		} else if(PublicContext.getInstance().reportType == 10){
			Message msg = new Message();
			msg.arg1 = Mark.goUploadTiJian;
			webViewWithCustom.mHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.arg1 = Mark.goUploadReport;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

	}

	// JS---绑定就诊卡(/跳转绑卡)
	@JavascriptInterface
	public void goBindCard() {
		Message msg = new Message();
		msg.arg1 = Mark.goBindCard;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---挂号信息跳转
	@JavascriptInterface
	public void goGuaHao(String date, String timePeriod, String doctorName,
			String doctorId, String regtypeid, String doclevid, String deptid,
			String deptName) {

		// Stores every registration choice for makeAppointment to read later. doctorId is the only
		// field parsed here, so a non-numeric doctorId throws after date, time and doctor name are
		// already stored, while the remaining fields keep their old values.
		PublicContext.getInstance().guahaoDate = date;
		PublicContext.getInstance().guahaoTime = timePeriod;
		PublicContext.getInstance().guahaoDocName = doctorName;
		PublicContext.getInstance().doctorId = Integer.parseInt(doctorId);
		PublicContext.getInstance().regtypeid = regtypeid;
		PublicContext.getInstance().doclevid = doclevid;
		PublicContext.getInstance().guahaoDeptid = deptid;
		PublicContext.getInstance().deptName = deptName;
		Message msg = new Message();
		msg.arg1 = Mark.goGuaHao;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---我的家庭
	@JavascriptInterface
	public void goFamily() {
		Message msg = new Message();
		msg.arg1 = Mark.goFamily;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 家庭成员信息
	@JavascriptInterface
	public void goFamilyInfo(String patid, String cardno) {
		// Both ids are parsed as int. familyPatId is written before cardno is parsed, so a card
		// number above 2147483647, for example "3000000000", throws NumberFormatException after
		// familyPatId has already changed, and no message is posted.
		PublicContext.getInstance().familyPatId = Integer.parseInt(patid);
		PublicContext.getInstance().familyCardNo = Integer.parseInt(cardno);
		Message msg = new Message();
		msg.arg1 = Mark.goFamilyInfo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void goBrowseInfo() {
		// Navigation only, with no stored argument.
		Message msg = new Message();
		msg.arg1 = Mark.goBrowseInfo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--糖筛问卷
	@JavascriptInterface
	public void goDiabetes() {
		Message msg = new Message();
		msg.arg1 = Mark.goDiabetes;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--女性性功能问卷
	@JavascriptInterface
	public void gofemaleSexualfun() {
		Message msg = new Message();
		msg.arg1 = Mark.gofemaleSexualfun;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--SCL90问卷
	@JavascriptInterface
	public void goSCL90() {
		Message msg = new Message();
		msg.arg1 = Mark.goSCL90;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--亚健康问卷
	@JavascriptInterface
	public void goSubHealth() {
        // Records the questionnaire start time under "bedate" in the pattern yyyyMMddHH:mm:ss,
        // where the eight date digits run straight into the hour with no separator.
        // updateyajiankang sends this as the start time and its own current time as the end.
        // SimpleDateFormat uses the device's default time zone.
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH:mm:ss");
        String bedate = df.format(date);
        MySharePreferences.getInstance().putString(context, "bedate", bedate);
		Message msg = new Message();
		msg.arg1 = Mark.goSubHealth;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--亚健康记录列表
	@JavascriptInterface
	public void goSubHealthList() {
		Message msg = new Message();
		msg.arg1 = Mark.goSubHealthList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--抑郁自测问卷
	@JavascriptInterface
	public void goDepression() {
		Message msg = new Message();
		msg.arg1 = Mark.goDepression;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--运动评估问卷
	@JavascriptInterface
	public void goMovement() {
		Message msg = new Message();
		msg.arg1 = Mark.goMovement;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--高血压自评问卷
	@JavascriptInterface
	public void goHealthRisksOne() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksOne;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--慢阻肺自评问卷
	@JavascriptInterface
	public void goHealthRisksTwo() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksTwo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--糖尿病自评问卷
	@JavascriptInterface
	public void goHealthRisksThree() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksThree;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--慢性心衰风险自测问卷
	@JavascriptInterface
	public void goHealthRisksFour() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksFour;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--心脑血管疾病风险自评问卷
	@JavascriptInterface
	public void goHealthRisksFive() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksFive;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--心血管病风险自评问卷
	@JavascriptInterface
	public void goHealthRisksSix() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksSix;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS--肝病筛查问卷
	@JavascriptInterface
	public void goHealthRisksSeven() {
		Message msg = new Message();
		msg.arg1 = Mark.goHealthRisksSeven;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	
	// JS--修改密码
	@JavascriptInterface
	public void goChangePwd() {
		Message msg = new Message();
		msg.arg1 = Mark.goChangePwd;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	
	// JS----登录接口
	@JavascriptInterface
	public void doLogin(String userName, String pwd) {
		// The password is upper-cased before sending, so "abc1" and "ABC1" produce the same
		// request. The request starts before the waiting message is posted. The reply arrives as
		// LoginToolWithResponse in onSuccess, or as an API_logon error in onError, which shows the
		// wrong-credentials toast.
		pwd = pwd.toUpperCase();
		LoginToolWithParams params = new LoginToolWithParams();
		params.setUsername(userName);
		params.setPassword(pwd);
		BasePostOperation.getInstance().onLogin(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----注册接口
	@JavascriptInterface
	public void doRegister(String smsCode, String userName, String pwd) {
		// Follows the same upper-casing rule as doLogin, so a password set here matches what
		// doLogin later sends; smsCode is the code delivered after sendSms.
		pwd = pwd.toUpperCase();
		RegisterToolWithParams params = new RegisterToolWithParams();
		params.setUsername(userName);
		params.setPassword(pwd);
		params.setSmscode(smsCode);
		BasePostOperation.getInstance().onRegister(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----忘记密码
	@JavascriptInterface
	public void renewPwd(String smsCode, String userName, String pwd) {
		// Reuses RegisterToolWithParams but calls onForgetPwd, so the reply is
		// ForgetPwdToolWithResponse. The new password is upper-cased to match doLogin.
		pwd = pwd.toUpperCase();
		RegisterToolWithParams params = new RegisterToolWithParams();
		params.setUsername(userName);
		params.setPassword(pwd);
		params.setSmscode(smsCode);
		BasePostOperation.getInstance().onForgetPwd(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----注销账号
	@JavascriptInterface
	public void doLogoff() {
		// If the logoff request fails, onError still posts a LogoffToolWithResponse with result
		// code "0", so the page follows its logoff path either way.
		BasePostOperation.getInstance().onLogoff(context, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// 修改密码
	@JavascriptInterface
	public void changePwd(String oldPwd, String newPwd){
		// Both passwords are upper-cased to match doLogin and doRegister, and smscode is fixed at
		// 1 rather than taken from the page.
		String upperOldPwd = oldPwd.toUpperCase();
		String upperNewPwd = newPwd.toUpperCase();
		ModifyPwdToolWithParams params = new ModifyPwdToolWithParams();
		params.setOld_password(upperOldPwd);
		params.setNew_password(upperNewPwd);
		params.setSmscode(1);
		BasePostOperation.getInstance().onChangePwd(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
		
	}

	// JS----弹出Toast消息
	@JavascriptInterface
	public void showToast(String msg) {
		// Also used internally by onSuccess to report a successful health-assessment submit.
		ToastUtil.showMessage(msg);
	}

	// JS----健康资讯详情
	@JavascriptInterface
	public void goHealthInformationDetail(String num, String isHome) {
		// isHome "0" sets isFromHome to false; any other integer, for example "2", sets it to
		// true. getNewDetail uses that flag to pick the home-page news list or newsList.
		PublicContext.getInstance().numNews = Integer.parseInt(num);
		if (Integer.parseInt(isHome) == 0) {
			PublicContext.getInstance().isFromHome = false;
		} else {
			PublicContext.getInstance().isFromHome = true;
		}
		Message msg = new Message();
		msg.arg1 = Mark.goHealthInformationDetail;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----专家简介
	@JavascriptInterface
	public void goExpertIntroduction(String num, String isHome) {
		// Works like goHealthInformationDetail, but stores the index in numExpert, which
		// getExpertIntroduction reads against the home list or expertList.
		PublicContext.getInstance().numExpert = Integer.parseInt(num);
		if (Integer.parseInt(isHome) == 0) {
			PublicContext.getInstance().isFromHome = false;
		} else {
			PublicContext.getInstance().isFromHome = true;
		}
		Message msg = new Message();
		msg.arg1 = Mark.goExpertIntroduction;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----预约
	@JavascriptInterface
	public void goAppointment() {
		Message msg = new Message();
		msg.arg1 = Mark.goAppointment;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----跳转到预约科室
	@JavascriptInterface
	public void goSubscribe() {
		// Copies the type chosen in goReservation into appointmentType. If goReservation has not
		// run, the copy is whatever appointType held before.
		PublicContext.getInstance().appointmentType = PublicContext
				.getInstance().appointType;
		Message msg = new Message();
		msg.arg1 = Mark.goSubscribe;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----上次预约
	@JavascriptInterface
	public void goAppregistered() {
		Message msg = new Message();
		msg.arg1 = Mark.goAppregistered;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----进入预约界面
	@JavascriptInterface
	public void goReservation(String appointType) {
		// appointType is later sent as regtype by getAppointmentType and makeOtherAppointment, and
		// copied by goSubscribe.
		PublicContext.getInstance().appointType = appointType;
		Message msg = new Message();
		msg.arg1 = Mark.goReservation;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----专家列表-预约
	@JavascriptInterface
	public void goDocList() {
		Message msg = new Message();
		msg.arg1 = Mark.goDoctorList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----我的预约跳转
	@JavascriptInterface
	public void goMyReservation() {
		Message msg = new Message();
		msg.arg1 = Mark.goMyReservation;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----跳转进入拍一拍功能
	@JavascriptInterface
	public void goPyl() {

		Message msg = new Message();
		msg.arg1 = Mark.goPyl;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--跳转六大基础问卷
	@JavascriptInterface
	public void goSixQuestList(String questtype) {

		// The string saved under "SixQuestList" decides the form that goSixQuest opens, unless
		// goSixQuest gets ReportType "0", and is the questtype GetQuestionnaireList sends.
		MySharePreferences.getInstance().putString(context, "SixQuestList",
				questtype);
		// 记录问题类型
		Message msg = new Message();
		msg.arg1 = Mark.goSixQuestList;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// JS--点赞以及点踩并进入下一个状态
	@JavascriptInterface
	public void complateFeedback(String foodId, String weight) {
		// The food id is added to foodIdSet before the request is built, so it is recorded even
		// when the update later fails.
		PublicContext.getInstance().foodIdSet.add(foodId);
		UpdateShanshiToolWitnParams params = new UpdateShanshiToolWitnParams();
		// The raw cast requires foodResult to actually be an ArrayList at runtime; any other List
		// type throws ClassCastException here.
		ArrayList<FoodResultContext> foodResult = (ArrayList) PublicContext.getInstance().foodResult;
		// Every item whose id matches, ignoring case, overwrites all fields, so the last match
		// wins. If nothing matches, the request goes out with the params object's initial field
		// values. Each numeric field is parsed from text, so one unparsable value aborts the call
		// before any request starts.
		for (FoodResultContext item : foodResult) {
			if (item.getFoodId().equalsIgnoreCase(foodId)) {
				params.setCateringid(Integer.parseInt(item.getCateringid()));
				params.setChocdf(Float.parseFloat(item.getChocdf()));
				params.setEnerc(Float.parseFloat(item.getEnerc()));
				params.setFat(Float.parseFloat(item.getFat()));
				params.setFoodid(Integer.parseInt(item.getFoodId()));
				params.setMealtype(Integer.parseInt(item.getFoodType()));
				params.setProcnt(Float.parseFloat(item.getProcnt()));
				params.setWeight(Integer.parseInt(weight));
			}
		}
		// No waiting message is posted, and onSuccess posts nothing for UpdateShanshiResponse, so
		// this exchange shows no progress to the page.
		BasePostOperation.getInstance().onUpdateShanshi(context, params, this);

	}

	// JS--五大疾病自评------------------------------------------------------------------
	// 五大疾病自测---获取问题列表
	@JavascriptInterface
	public void getSelfCheckList(String id) {
		SelfCheckListToolWithParams params = new SelfCheckListToolWithParams();
		// The id comes straight from the page here, unlike getSelfCheckItemList, which uses the
		// testID saved by goTesting.
		params.setId(Integer.parseInt(id));
		BasePostOperation.getInstance().onGetSelfCheckList(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 五大疾病自测---获取问题条目列表(post)
	@JavascriptInterface
	public void getSelfCheckItemList() {
		SelfCheckItemListToolWitnParams params = new SelfCheckItemListToolWitnParams();
		// Depends on goTesting having stored testID first. Integer.parseInt(null) throws
		// NumberFormatException, so calling this before goTesting fails.
		params.setId(Integer.parseInt(PublicContext.getInstance().testID));
		BasePostOperation.getInstance().onGetSelfCheckItemList(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 五大疾病自测---获取自测列表
	@JavascriptInterface
	public void getSelfTestList(String hasNext, String nextQuestion) {
		SelfTestListToolWitnParams params = new SelfTestListToolWitnParams();
		// The question id is the one saved on selftestlist by goGuidance, while hasNext and
		// nextQuestion come from this call's arguments.
		params.setId(PublicContext.getInstance().selftestlist.getId());
		params.setHasNext(Boolean.parseBoolean(hasNext));
		params.setNextQuestion(Integer.parseInt(nextQuestion));
		// 告知是否为第一次自测
		if (Integer.parseInt(nextQuestion) == 0) {
			PublicContext.getInstance().IsFirstSelfTest = true;
		} else {
			PublicContext.getInstance().IsFirstSelfTest = false;
		}
		BasePostOperation.getInstance().onGetSelfTestList(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 医院界面--获取健康资讯列表
	@JavascriptInterface
	public void getNewsList(String num) {
		NewsListToolWitnParams params = new NewsListToolWitnParams();
		// newType is kept in PublicContext as well as sent, so later screens can tell which news
		// category the list holds.
		PublicContext.getInstance().newType = Integer.parseInt(num);
		params.setType(PublicContext.getInstance().newType);
		BasePostOperation.getInstance().onGetNewsList(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取健康资讯列表中的一条资讯进行展示
	@JavascriptInterface
	public void getNewDetail() {
		// The NewsContext created here is replaced in both branches; the branch picks which list
		// numNews indexes into.
		NewsContext nc = new NewsContext();
		if (PublicContext.getInstance().isFromHome) {
			// Reads the news from homeListResponse; if that response has not been stored,
			// getSource() is called on null and throws.
			GetHomeListResponsen hr = PublicContext.getInstance().homeListResponse;
			HomeContext mContext = hr.getSource();
			nc = mContext.getNews().get(PublicContext.getInstance().numNews);
		} else {
			// An index past the end of newsList throws IndexOutOfBoundsException on the bridge
			// thread, and no message is sent.
			nc = PublicContext.getInstance().newsList
					.get(PublicContext.getInstance().numNews);
		}
		// Only obj is set, so arg1 keeps its default of 0 and the handler tells this message apart
		// by the object's type.
		Message msg = new Message();
		msg.obj = nc;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取成功案例中的一条进行展示
	@JavascriptInterface
	public void getCaseDetail() {
		// Unlike getNewDetail, this always reads newsList and ignores isFromHome, using the index
		// from goCaseDetail.
		List<NewsContext> list = PublicContext.getInstance().newsList;
		NewsContext news = list.get(PublicContext.getInstance().numNews);
		Message msg = new Message();
		msg.obj = news;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 血压--获取血压指定周期内的血压列表数据
	@JavascriptInterface
	public void getBloodPressure(String time) {
		BloodPressureToolWitnParams params = new BloodPressureToolWitnParams();
		// Own patid for patidType 0, family member's for 1; any other value leaves patid at the
		// params object's initial value.
		if (PublicContext.getInstance().patidType == 0) {
			params.setPatid(PublicContext.getInstance().patid);
		} else if (PublicContext.getInstance().patidType == 1) {
			params.setPatid(PublicContext.getInstance().familyPatId);
		}
		// The period string is passed through as given, so its accepted values are whatever the
		// server expects.
		params.setPeriod(time);
		BasePostOperation.getInstance()
				.onGetBloodPressure(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 血糖--获取血糖指定周期内的血糖列表数据
	@JavascriptInterface
	public void getBloodSugar(String time) {
		BloodSugarToolWitnParams params = new BloodSugarToolWitnParams();
		// Same patidType rule as getBloodPressure.
		if (PublicContext.getInstance().patidType == 0) {
			params.setPatid(PublicContext.getInstance().patid);
		} else if (PublicContext.getInstance().patidType == 1) {
			params.setPatid(PublicContext.getInstance().familyPatId);
		}
		params.setPeriod(time);
		BasePostOperation.getInstance().onGetBloodSugar(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 血脂--获取血脂指定周期内的血脂列表数据
	@JavascriptInterface
	public void getBloodLipid(String time) {
		BloodLipidToolWitnParams params = new BloodLipidToolWitnParams();
		// Same patidType rule as getBloodPressure.
		if (PublicContext.getInstance().patidType == 0) {
			params.setPatid(PublicContext.getInstance().patid);
		} else if (PublicContext.getInstance().patidType == 1) {
			params.setPatid(PublicContext.getInstance().familyPatId);
		}
		params.setPeriod(time);
		BasePostOperation.getInstance().onGetBloodLipid(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取专家列表
	@JavascriptInterface
	public void getExpertList() {

		// Needs no parameters; the reply GetExpertListResponse is forwarded by onSuccess.
		BasePostOperation.getInstance().onGetExpertList(context, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 专家简介
	@JavascriptInterface
	public void getExpertIntroduction() {
		ExpertContext ec;
		// Same source choice as getNewDetail, driven by isFromHome from goExpertIntroduction and
		// indexed by numExpert.
		if (PublicContext.getInstance().isFromHome) {
			GetHomeListResponsen hr = PublicContext.getInstance().homeListResponse;
			HomeContext mContext = hr.getSource();
			ec = mContext.getExperts().get(PublicContext.getInstance().numExpert);
		} else {
			ec = PublicContext.getInstance().expertList
					.get(PublicContext.getInstance().numExpert);
		}
		Message msg = new Message();
		msg.obj = ec;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// 获取病症列表
	@JavascriptInterface
	public void getDiseaseDept() {
		// The disease list reply is forwarded as GetDiseaseDeptResponse.
		BasePostOperation.getInstance().onGetDiseaseDept(context, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取科室列表
	@JavascriptInterface
	public void getDeptList() {
		// No network request: the cached deptList goes straight to the handler under
		// Mark.transDeptList. If it was never loaded, obj holds whatever the field currently
		// contains.
		Message msg = new Message();
		msg.arg1 = Mark.transDeptList;
		msg.obj = PublicContext.getInstance().deptList;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// 进入科室-服务列表
	@JavascriptInterface
	public void goPackageList(String pkgtypeid) {

		// pkgtypeid is read back by getPackageList.
		PublicContext.getInstance().pkgtypeid = Integer.parseInt(pkgtypeid);
		Message msg = new Message();
		msg.arg1 = Mark.goPackageList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 进入服务包详情
	@JavascriptInterface
	public void goPackage(String pkgid, String pkgtypename) {

		// pkgid is read back by getPackage; the type name is stored only for display elsewhere.
		PublicContext.getInstance().pkgid = Integer.parseInt(pkgid);
		PublicContext.getInstance().pkgtypename = pkgtypename;
		Message msg = new Message();
		msg.arg1 = Mark.goPackage;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 进入预约商店
	@JavascriptInterface
	public void goAppointshop() {

		Message msg = new Message();
		msg.arg1 = Mark.goAppointshop;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 进入报告清单
	@JavascriptInterface
	public void goReportList() {

		Message msg = new Message();
		msg.arg1 = Mark.goReportList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 记录报告类型并进入问卷
	@JavascriptInterface
	public void goAllReport(int ReportType) {

		// The int saved under "ReportType" is read by getQuestionnaire as the quest type, and by
		// judgeGetOrUpdate and judgeGetOrUpdateSub, where 1 means load an existing questionnaire.
		MySharePreferences.getInstance().putInteger(context, "ReportType",
				ReportType);
		Message msg = new Message();
		msg.arg1 = Mark.goQuestionnaire;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 进入客户聊天
	@JavascriptInterface
	public void goImList() {

		Message msg = new Message();
		msg.arg1 = Mark.goImList;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 进入六大基础问卷
	@JavascriptInterface
	public void goSixQuest(String ReportType, int QuestId) {
		// QuestId is saved first so getQuestionnaireDetail can fetch it on the form that opens.
		MySharePreferences.getInstance().putInteger(context, "QuestId", QuestId);
		String typeList = MySharePreferences.getInstance().getString(context,
				"SixQuestList", "");

		// 类型为"0"时以问卷id作为问卷类型
		if (ReportType.equals("0")) {
			// ReportType "0" overrides the saved list type with the quest id; for example QuestId
			// 4 becomes "4" and opens goDiabetes. Any other ReportType keeps the saved type, so a
			// saved "6" opens goDepression whatever QuestId is.
			typeList = "" + QuestId;
		}

		Message msg = new Message();

		if (typeList.equals("1")) { // SCL90问卷
			msg.arg1 = Mark.goSCL90;
		} else if (typeList.equals("3")) {// 女性性功能问卷
			msg.arg1 = Mark.gofemaleSexualfun;
		} else if (typeList.equals("4")) {// 糖尿病筛查问卷
			msg.arg1 = Mark.goDiabetes;
		} else if (typeList.equals("6")) {// 抑郁自测问卷
			msg.arg1 = Mark.goDepression;
		} else if (typeList.equals("8")) {// 运动评估问卷
			msg.arg1 = Mark.goMovement;
		} else if (typeList.equals("5")) {// 吸烟问卷
			msg.arg1 = Mark.goSmoke;
		} else if (typeList.equals("7")) {// 饮酒问卷
			msg.arg1 = Mark.goDrink;
		} else if (typeList.equals("11")) {// 饮食问卷
			msg.arg1 = Mark.goDietarySurvey;
		} else if (typeList.equals("12")) {// 健康信息
			msg.arg1 = Mark.goHealthInfo;
		} else if (typeList.equals("9")) { // 亚健康问卷，分男女
              // Type 9 records the start time exactly as goSubHealth does, then chooses the female
              // form when sex is "F" and the male form for any other value; a null sex throws
              // NullPointerException.
              Date date = new Date();
              SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH:mm:ss");
              String bedate = df.format(date);
              MySharePreferences.getInstance().putString(context, "bedate", bedate);
			if (PublicContext.getInstance().sex.equals("F")) {
				msg.arg1 = Mark.goSubHealthFemale;
			} else {
				msg.arg1 = Mark.goSubHealthMale;
			}
		}

		// When no branch matches, for example "2" or an empty saved value, the message still goes
		// out with arg1 at its default of 0.
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----通过deptId获取科室详情
	@JavascriptInterface
	public void getDepartment() {
		DeptToolWitnParams params = new DeptToolWitnParams();
		// deptNum is the department id stored by goDepartment.
		params.setDeptId(PublicContext.getInstance().deptNum);
		BasePostOperation.getInstance().onGetDeptDtl(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----获取病症详情
	@JavascriptInterface
	public void getDiseaseDetail() {
		List<DepartmentContext> list = PublicContext.getInstance().diseaseList;
		// Reads diseaseList at the index saved by goDiseaseDetail; no request is made.
		DepartmentContext dept = list.get(PublicContext.getInstance().diseaseNum);
		Message msg = new Message();
		msg.obj = dept;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取营养参数-首页饮食图标
	@JavascriptInterface
	public void getShanshiDetail() {
		ShanshiDtlToolWitnParams params = new ShanshiDtlToolWitnParams();
		// patid is sent as text and the period is fixed to "D", while getShanshiMOY takes the
		// period from the page.
		params.setPatid(PublicContext.getInstance().patid + "");
		params.setPeriod("D");
		BasePostOperation.getInstance().onGetShanshiDtl(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取每日，每周，每月营养参数
	@JavascriptInterface
	public void getShanshiMOY(String period) {
		ShanshiDtlToolWitnParams params = new ShanshiDtlToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid + "");
		params.setPeriod(period);
		BasePostOperation.getInstance().onGetShanshiMOY(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取食物营养成分
	@JavascriptInterface
	public void getNutrition() {
		FoodDtlToolWitnParams params = new FoodDtlToolWitnParams();
		// foodId was stored by goNutrition.
		params.setFoodid(PublicContext.getInstance().foodId);
		BasePostOperation.getInstance().onGetFoodDtl(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取个人信息
	@JavascriptInterface
	public void getPersonalInfo() {
		PersonalInfoToolWitnParams params = new PersonalInfoToolWitnParams();
		// Also called from onSuccess right after a login reply has set patid, so the new account's
		// info loads straight away.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetPersonalInfo(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 获取报告清单
	@JavascriptInterface
	public void getReportList(String reportType) {
		ReportListToolWitnParams params = new ReportListToolWitnParams();
		// Same patidType rule as the blood requests; reportType is passed through as text.
		if (PublicContext.getInstance().patidType == 0) {
			params.setPatid(PublicContext.getInstance().patid);
		} else if (PublicContext.getInstance().patidType == 1) {
			params.setPatid(PublicContext.getInstance().familyPatId);
		}

		params.setReportType(reportType);
		RepostPathToolWitnParams params2 = new RepostPathToolWitnParams();
		params2.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetRepodtList(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取报告上传路径
	@JavascriptInterface
	public void getReportPath() {
		RepostPathToolWitnParams params = new RepostPathToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetReportPath(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----传递关注因素以获取测评结果
	@JavascriptInterface
	public void transferFactor(String factor) {

		SelfTestResultToolWitnParams params = new SelfTestResultToolWitnParams();
		// The factor string goes to the server unchanged; the result comes back as
		// GetSelfTestResultResponse.
		params.setFactor(factor);
		BasePostOperation.getInstance().onGetSelfTestResult(context, params,
				this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS----传递时间参数给安卓去获取服务方案列表
	@JavascriptInterface
	public void getServicePlan(String planType, String startDate,
			String endDate) {
		// The plan type is not sent; it is kept in PublicContext so whoever handles the reply can
		// tell which plan list was asked for.
		PublicContext.getInstance().servicePlanType = planType;
		ServicePlanToolWitnParams params = new ServicePlanToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setStartDate(startDate);
		params.setEndDate(endDate);
		BasePostOperation.getInstance().onGetServicePlan(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--美容的数据返回
	@JavascriptInterface
	public void getBeautyList() {
		BeautyListToolWitnParams params = new BeautyListToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetBeautyList(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--美容列表取值
	@JavascriptInterface
	public void getBeautyDtl(String beautyid) {
		BeautyDtlToolWitnParams params = new BeautyDtlToolWitnParams();
		// A non-numeric beautyid throws before the request starts.
		params.setBeautyId(Integer.parseInt(beautyid));
		BasePostOperation.getInstance().onGetBeautyDtl(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS--我的评估(体检记录列表)
	@JavascriptInterface
	public void getTjrecordList() {
		TjrecordListToolWitnParams params = new TjrecordListToolWitnParams();
		// The examination record list is always the user's own patid; patidType is not consulted.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetTjrecordList(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// JS--我的评估(体检详情)
	@JavascriptInterface
	public void getTjrecordDtl(String mzregid, String itemcode) {
		TjrecordDtlToolWitnParams params = new TjrecordDtlToolWitnParams();
		// mzregid must be numeric; itemcode is sent as text.
		params.setMzregid(Integer.parseInt(mzregid));
		params.setItemcode(itemcode);
		BasePostOperation.getInstance().onGetTjrecordDtl(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---拿运动列表数据
	@JavascriptInterface
	public void getSportsList() {
		SportsListToolWitnParams params = new SportsListToolWitnParams();
		// Also called by onSuccess after a successful sport update, so the list refreshes on its
		// own.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetSportsList(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---提交问卷
	@JavascriptInterface
	public void updateQuestionnaire(String resString, String reportcont,
			int questid) {
		// Unlike most senders, this one posts the waiting message before building the request.
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
		// The questionnaire type is saved under "Questtype" before the request goes out, so it is
		// recorded even if the submit fails.
		MySharePreferences.getInstance().putInteger(context, "Questtype",
				questid);
		UpdateQuestToolWitnParams params = new UpdateQuestToolWitnParams();
		params.setQuestcont(resString);
		params.setReportcont(reportcont);
		// The same patid is used as the operator and as the patient, sent once as a number and
		// once as text.
		params.setOpertid(PublicContext.getInstance().patid);
		params.setPatid(PublicContext.getInstance().patid + "");
		params.setQuesttype(questid);
		// -1表示新建
		params.setQuestid("-1");
		BasePostOperation.getInstance().updateQuestionnaire(context, params,
				this);
	}

	// JS---更新运动
	@JavascriptInterface
	public void updateSport(String acutalQuantity, String predictQuantity,
			String continuousTime, String kcalid) {
		UpdateSportToolWitnParams params = new UpdateSportToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		// The actual value is parsed as float but the target, duration and kcalid as int, so
		// "12.5" is accepted for acutalQuantity yet throws for predictQuantity.
		params.setActualKcal(Float.parseFloat(acutalQuantity));
		params.setTargetKcal(Integer.parseInt(predictQuantity));
		params.setDuration(Integer.parseInt(continuousTime));
		params.setKcalid(Integer.parseInt(kcalid));
		BasePostOperation.getInstance()
				.onUpdateSport(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取运营科室列表
	@JavascriptInterface
	public void getYYDeptList(){
		// The operating department list comes back as GetDeptListRsponse.
		BasePostOperation.getInstance().onGetDeptList(context, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取预约医生列表
	@JavascriptInterface
	public void getAppointmentDocList(){
		AppointmentDocToolWitnParams params = new AppointmentDocToolWitnParams();
		// The params object is sent with no fields set.
		BasePostOperation.getInstance().onGetAppointmentDocList(context,
				params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得全部推荐数据
	@JavascriptInterface
	public void getToponymList(){
		// The recommendation list reply is GetToponymListResponse.
		BasePostOperation.getInstance().onGetToponymList(context, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得首页显示数据
	@JavascriptInterface
	public void getHomeList(){
		// The reply GetHomeListResponsen is forwarded to the handler; getNewDetail and
		// getExpertIntroduction read homeListResponse, not this method.
		BasePostOperation.getInstance().onGetHomeList(context, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得健康干预数据
	@JavascriptInterface
	public void getHealthIntervene(){
		HealthProposalToolWitnParams params = new HealthProposalToolWitnParams();
		// Same patidType rule as the blood requests.
		if (PublicContext.getInstance().patidType == 0) {
			params.setPatid(PublicContext.getInstance().patid);
		}else if (PublicContext.getInstance().patidType == 1) {
			params.setPatid(PublicContext.getInstance().familyPatId);	
		}
		BasePostOperation.getInstance().onGetHealthIntervene(context, params, this);
		Message msg = new Message();
		msg.obj = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得健康干预详情数据
	@JavascriptInterface
	public void getInterveneDtl(){
		List<HealthProposalContext> list = PublicContext.getInstance().healthProposalList;
		// healthProposalList is indexed by healthProposalNum; an out-of-range index throws. Only
		// the proposal's URL is sent, under Mark.transHealthProposal.
		HealthProposalContext proposal = list.get(PublicContext.getInstance().healthProposalNum);
		Message msg = new Message();
		msg.arg1 = Mark.transHealthProposal;
		msg.obj = proposal.getUrl();
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得中医体质列表
	@JavascriptInterface
	public void getTCMList(){
		TCMResultToolWitnParams params = new TCMResultToolWitnParams();
		// Fetches the user's own constitution results; the detail of one result comes from
		// getTCMresult.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetTCMResult(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---传入tcmid获得详细信息
	@JavascriptInterface
	public void getTCMresult(){
		TCMDetailToolWitnParams params = new TCMDetailToolWitnParams();
		// tcmId was stored by goQuestionNaireDetail.
		params.setTcmid(PublicContext.getInstance().tcmId);
		BasePostOperation.getInstance().onGetTCMDetail(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---上传报告点击事件
	@JavascriptInterface
	public void pickPicture() {
		// Opening the image picker is left to the handler.
		Message msg = new Message();
		msg.arg1 = Mark.pickPicture;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---上传报告
	@JavascriptInterface
	public void uploadReport(String reportname, String detail) {
		UploadReportToolWitnParams params = new UploadReportToolWitnParams();
		// contentpath is ftpPath, set in onSuccess when a GetReportPathResponse arrives, so
		// getReportPath must succeed before an upload for the right folder to be recorded.
		// reportType comes from goUploadReport.
		params.setPatid(PublicContext.getInstance().patid);
		params.setReportType(PublicContext.getInstance().reportType + "");
		params.setApellation(reportname);
		params.setCont(detail);
		params.setContentpath(PublicContext.getInstance().ftpPath);
		BasePostOperation.getInstance().onUploadReport(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---上传镜检报告
	@JavascriptInterface
	public void uploadXiBao(String checktime, String mainlocation,
			String starttime, String checklocation, String endtime,
			String leader, String memo, String detail) {
		// Same request type as uploadReport but with examination times, locations and lead
		// clinician; the name field is left unset.
		UploadReportToolWitnParams params = new UploadReportToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setReportType(PublicContext.getInstance().reportType + "");
		params.setChecktime(checktime);
		params.setMainlocation(mainlocation);
		params.setStarttime(starttime);
		params.setChecklocation(checklocation);
		params.setEndtime(endtime);
		params.setLeader(leader);
		params.setMemo(memo);
		params.setCont(detail);
		params.setContentpath(PublicContext.getInstance().ftpPath);
		BasePostOperation.getInstance().onUploadReport(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---上传门诊病历
	@JavascriptInterface
	public void uploadMenZhen(String mainlocation, String checklocation,
			String leader, String checktime, String method, String memo,
			String detail) {
		// Outpatient upload with one check time and a method; start and end times stay unset.
		UploadReportToolWitnParams params = new UploadReportToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setReportType(PublicContext.getInstance().reportType + "");
		params.setMainlocation(mainlocation);
		params.setChecklocation(checklocation);
		params.setLeader(leader);
		params.setChecktime(checktime);
		params.setMethod(method);
		params.setMemo(memo);
		params.setCont(detail);
		params.setContentpath(PublicContext.getInstance().ftpPath);
		BasePostOperation.getInstance().onUploadReport(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---上传住院病历
	@JavascriptInterface
	public void uploadZhuYuan(String mainlocation, String checklocation,
			String leader, String starttime, String endtime, String method,
			String memo, String detail) {
		// Inpatient upload, which uses a start and end time instead of a single check time.
		UploadReportToolWitnParams params = new UploadReportToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setReportType(PublicContext.getInstance().reportType + "");
		params.setMainlocation(mainlocation);
		params.setChecklocation(checklocation);
		params.setLeader(leader);
		params.setStarttime(starttime);
		params.setEndtime(endtime);
		params.setMethod(method);
		params.setMemo(memo);
		params.setCont(detail);
		params.setContentpath(PublicContext.getInstance().ftpPath);
		BasePostOperation.getInstance().onUploadReport(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---上传用药清单
	@JavascriptInterface
	public void uploadYongYao(String mainlocation, String checklocation,
			String leader, String apellation, String spec, String factory,
			String dosage, String unit, String frequency, String checktime,
			String method, String starttime, String endtime, String status,
			String memo, String detail) {

		// The medication upload fills the most fields; every value is passed as the page's text
		// without parsing.
		UploadReportToolWitnParams params = new UploadReportToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setReportType(PublicContext.getInstance().reportType + "");
		params.setMainlocation(mainlocation);
		params.setChecklocation(checklocation);
		params.setLeader(leader);
		params.setApellation(apellation);
		params.setSpec(spec);
		params.setFactory(factory);
		params.setDosage(dosage);
		params.setUnit(unit);
		params.setFrequency(frequency);
		params.setChecktime(checktime);
		params.setMethod(method);
		// Every upload variant reuses UploadReportToolWitnParams, so onSuccess handles all of them
		// through the one UploadReportResponse branch.
		params.setStarttime(starttime);
		params.setEndtime(endtime);
		params.setStatus(status);
		params.setMemo(memo);
		params.setCont(detail);
		params.setContentpath(PublicContext.getInstance().ftpPath);
		BasePostOperation.getInstance().onUploadReport(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// JS---取得各个预约方式
	@JavascriptInterface
	public void getAppointmentType() {
		GetPackageListWitnParams params = new GetPackageListWitnParams();
		// The regtype is the appointType stored by goReservation.
		params.setRegtype(PublicContext.getInstance().appointType);
		BasePostOperation.getInstance().getAppointmentType(context, params,
				this);
		Message msg = new Message();
		// Posts Mark.rtAppointmentType at once instead of showWitting; the matching
		// GetPackageListResponse reply arrives later with dissWitting.
		msg.arg1 = Mark.rtAppointmentType;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---绑卡以及跳绑卡
	@JavascriptInterface
	public void bindCardNo(String isOwnCard, String cardno) {
		BindMemberToolWitnParams params = new BindMemberToolWitnParams();
		// Both values are passed through as strings; the reply BindMemberResponse is forwarded to
		// the handler.
		params.setBindOwnCard(isOwnCard);
		params.setCardno(cardno);
		BasePostOperation.getInstance().onBindMember(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取干预计划
	@JavascriptInterface
	public void getFollowupPlan() {
		FollowPlanToolWitnParams params = new FollowPlanToolWitnParams();
		// Follow-up plans are always fetched for the user's own patid.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetFollowPlan(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---保存中医体质结果
	@JavascriptInterface
	public void saveTCMResult(String data){
		SaveTCMToolWitnParams params = new SaveTCMToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		// The score list is sent as the page's raw string.
		params.setScoreList(data);
		BasePostOperation.getInstance().onSaveTCMResult(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// JS---取得我的预约
	@JavascriptInterface
	public void getMyAppointment() {
		MyAppointmentToolWitnParams params = new MyAppointmentToolWitnParams();
		// Only the user's own appointments are fetched.
		params.setPatid(PublicContext.getInstance().patid);
		BasePostOperation.getInstance().onGetMyAppointment(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---取得挂号信息
	@JavascriptInterface
	public void getGuaHaoInfo() {
		GetMzTypeToolWitnParams params = new GetMzTypeToolWitnParams();
		// The params object is sent with no fields set; the reply is GetMzTypeResponse.
		BasePostOperation.getInstance().onMzType(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---确认预约
	@JavascriptInterface
	public void makeAppointment(String mzsortid) {
		RegistrationToolWithParams params = new RegistrationToolWithParams();
		// Every value except mzsortid comes from goGuaHao, so that call must come first.
		// locationid is taken from deptId, while deptid comes from guahaoDeptid.
		params.setPatid(PublicContext.getInstance().patid + "");
		params.setDoctorid(PublicContext.getInstance().doctorId + "");
		params.setLocationid(PublicContext.getInstance().deptId + "");
		params.setDeptid(PublicContext.getInstance().guahaoDeptid + "");
		// Dashes in the stored date become slashes, so a value shaped a-b-c is sent as a/b/c. A
		// null guahaoDate throws here.
		params.setRegtime(PublicContext.getInstance().guahaoDate.replaceAll("-",
				"/"));
		params.setMzsortid(mzsortid);
		params.setRegtypeid(PublicContext.getInstance().regtypeid);
		params.setDoclevid(PublicContext.getInstance().doclevid);
		// No waiting message is posted here; the reply GetRegistrationResponse is still forwarded
		// with dissWitting.
		BasePostOperation.getInstance().onRegistration(context, params, this);
	}

	// JS----为其他人员预约
	@JavascriptInterface
	public void makeOtherAppointment(String name, String phoneNumber,
			String date, String remarks) {
		MakeAppointmentToolWitnParams params = new MakeAppointmentToolWitnParams();
		// Dashes are removed outright, so a-b-c becomes abc, unlike makeAppointment, which turns
		// them into slashes.
		params.setRegdate(date.replaceAll("-", ""));
		params.setName(name);
		params.setMobile(phoneNumber);
		params.setItem(remarks);
		params.setRegtype(PublicContext.getInstance().appointType);
		// On reply, onSuccess sends dismiss plus goBack and shows a success or failure toast based
		// on the result code.
		BasePostOperation.getInstance()
				.onMakeAppointment(context, params, this);

	}

	// JS----我的家庭
	@JavascriptInterface
	public void getMyFamily() {
		// The family list reply is GetMyFamilyResponse.
		BasePostOperation.getInstance().onGetMyFamily(context, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---取出familyPatId和familyCardNo的值
	@JavascriptInterface
	public void getFamilyCardNo() {
		// Sends no data; the handler must read familyPatId and familyCardNo from PublicContext,
		// where goFamilyInfo stored them.
		Message msg = new Message();
		msg.arg1 = Mark.rtFamilyCardNo;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 将页面传来的健康评估数据合并到临时数据中
	@JavascriptInterface
	public void keepMotherFuckPeopleHealthJson(String type,String members) {
		try {
			// The map is shared through PublicContext, so entries merged by several pages stay
			// together until updateHealthAssess sends them.
			Map<String, Object> map = PublicContext.getInstance().motherFuckTempData;
			JSONObject mem = new JSONObject(members);
			Iterator iterator = mem.keys();
			// Copies each top-level key of the page's JSON into the map, overwriting any earlier
			// value under the same key; nested objects are stored as JSONObject values, not
			// merged.
			while(iterator.hasNext()) {
				String key = (String) iterator.next();
				Object value = mem.get(key);
				map.put(key,value);
			}
			// The success toast appears only when parsing succeeds. On a JSONException the trace
			// is printed, no toast is shown, and the page still gets Mark.goBack below.
			ToastUtil.showMessage("保存成功！");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Message msg = new Message();
		msg.arg1 = Mark.goBack;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void updateHealthAssess() {
		// Submits everything merged by keepMotherFuckPeopleHealthJson as the map's toString()
		// text, with healthassessid -1. onSuccess sends goBack only when the result code ends in
		// "0".
		UpdateHealthAssessToolWitnParams params = new UpdateHealthAssessToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);
		params.setCont(PublicContext.getInstance().motherFuckTempData.toString());
		params.setHealthassessid(-1);
		BasePostOperation.getInstance()
				.onUpdateHealthAssess(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void getServiceType() {
		// The service type reply is GetPackTypeResponse.
		BasePostOperation.getInstance().onGetServiceType(context, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void getPackageList() {
		// pkgtypeid is the one stored by goPackageList.
		PackageNameToolWithParams params = new PackageNameToolWithParams();
		params.setPkgtypeid(PublicContext.getInstance().pkgtypeid);
		BasePostOperation.getInstance().onGetServicePackage(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void getPackage() {
		// pkgid is the one stored by goPackage.
		PackageDetailToolWithParams params = new PackageDetailToolWithParams();
		params.setPkgid(PublicContext.getInstance().pkgid);
		BasePostOperation.getInstance().onGetPackageDetail(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---亚健康问卷提交
	@JavascriptInterface
	public void updateyajiankang(String newstr) {
        // The end time uses the same yyyyMMddHH:mm:ss pattern as the "bedate" start time saved by
        // goSubHealth or goSixQuest type 9.
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH:mm:ss");
        String enddate = df.format(date);
        
		UpdateYaJianKangToolWithParams params = new UpdateYaJianKangToolWithParams();
		params.setPatid(PublicContext.getInstance().patid + "");
		// If no start time was ever saved, the empty default "" is sent as bedate.
		params.setBedate(MySharePreferences.getInstance().getString(context, "bedate", ""));
		params.setEnddate(enddate);
		params.setQuestcont(newstr);
		BasePostOperation.getInstance().updateyajiankang(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取亚健康记录列表
	@JavascriptInterface
	public void getSubHealthList() {
		GetSubHealthListToolWithParams params = new GetSubHealthListToolWithParams();
		// Sub-health records are listed for the user's own patid.
		params.setPatid(PublicContext.getInstance().patid + "");
		BasePostOperation.getInstance().getSubHealthList(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取亚健康详情
	@JavascriptInterface
	public void GetYajiankangDetail() {
		GetSubHealthDetailToolWithParams params = new GetSubHealthDetailToolWithParams();
		// Always asks for quest id "1", whatever questionnaire is on screen.
		params.setQuestid("1");
		BasePostOperation.getInstance().GetYajiankangDetail(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// JS---获取问卷列表
	@JavascriptInterface
	public void GetQuestionnaireList() {
		GetQuestionnaireListToolWithParams params = new GetQuestionnaireListToolWithParams();
		params.setPatid(PublicContext.getInstance().patid);
		// The type comes from goSixQuestList; if none was saved, an empty string is sent.
		String typeList = MySharePreferences.getInstance().getString(context,
				"SixQuestList", "");
		params.setQuesttype(typeList);

		BasePostOperation.getInstance().GetQuestionnaireList(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	@JavascriptInterface
	public void getQuestionnaire() {
		GetQuestionnaireToolWithParams params = new GetQuestionnaireToolWithParams();
		params.setPatid(PublicContext.getInstance().patid+ "");
		// ReportType comes from goAllReport; -1 is sent when none was saved.
		int questType = MySharePreferences.getInstance().getInteger(context, "ReportType", -1);
		params.setQuest_type(questType);
		BasePostOperation.getInstance().getQuestionnaire(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);

	}

	// 获取问卷的详情
	@JavascriptInterface
	public void getQuestionnaireDetail() {

		GetSubHealthDetailToolWithParams params = new GetSubHealthDetailToolWithParams();
		// QuestId comes from goSixQuest; with none saved, the request carries "-1".
		int QuestId = MySharePreferences.getInstance().getInteger(context, "QuestId", -1);
		params.setQuestid(QuestId+"");

		BasePostOperation.getInstance().getQuestionnaireDetail(context, params,
				this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 家庭成员信息
	@JavascriptInterface
	public void getContactList() {
		// Reuses the appointment params type because only a patid is needed.
		MyAppointmentToolWitnParams params = new MyAppointmentToolWitnParams();
		params.setPatid(PublicContext.getInstance().patid);// 个人
		BasePostOperation.getInstance().getContactList(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 发送验证码
	@JavascriptInterface
	public void sendSms(String telNumber) {
		// The phone number is sent as given; the code it delivers is what doRegister and renewPwd
		// expect as smsCode.
		SendSmsToolWitnParams params = new SendSmsToolWitnParams();
		params.setPhone(telNumber);
		BasePostOperation.getInstance().sendSms(context, params, this);
		Message msg = new Message();
		msg.arg1 = Mark.showWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 判断使用新建问卷还是修改之前的问卷
	@JavascriptInterface
	public void judgeGetOrUpdate() {
		// A saved ReportType of 1 loads the existing questionnaire for editing; any other value,
		// including the default -1, does nothing, so the page starts a new one.
		int result = MySharePreferences.getInstance().getInteger(context,
				"ReportType", -1);
		if (result == 1) {// 修改之前的
			getQuestionnaireDetail();

		}

	}

	// 判断使用新建问卷还是修改之前的问卷
	@JavascriptInterface
	public void judgeGetOrUpdateSub() {
		// Same rule as judgeGetOrUpdate, but loads the sub-health detail through
		// GetYajiankangDetail.
		int result = MySharePreferences.getInstance().getInteger(context,
				"ReportType", -1);
		if (result == 1) {
			GetYajiankangDetail();

		}

	}

	// JS---取得预约商店类型
	@JavascriptInterface
	public void getAppointshopType() {
		// The handler is expected to supply the shop type; nothing is stored here.
		Message msg = new Message();
		msg.arg1 = Mark.getAppointshopType;
		webViewWithCustom.mHandler.sendMessage(msg);
	}

	// 拨打管家电话
	@JavascriptInterface
	public void callStewards() {

		// Dialling is left to the handler.
		Message msg = new Message();
		msg.arg1 = Mark.callStewards;
		webViewWithCustom.mHandler.sendMessage(msg);
	}
	
	// 跳转至与相关人员的IM
	@JavascriptInterface
	public void openIM(String targetId,String name) {
        
		// The codes "1", "2" and "3" are swapped for fixed role titles before they are shown in
		// the chat; any other name is used as passed.
		if(name.equals("1")){
			name = "私人医生";
		}else if(name.equals("2")){
			name = "健康管理师";
		}else if(name.equals("3")){
			name = "专属客服";
		}
		
		Log.e("IM连接状态......", SDKCoreHelper.getConnectState().toString());
		// When connected, the chat opens directly. Otherwise openECDSDK runs first, and the chat
		// is still opened right away without waiting for the connection to finish.
		if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS) {
			CCPAppManager.startChattingAction(context, targetId, name);
		} else {
			openECDSDK();
			CCPAppManager.startChattingAction(context, targetId, name);
		}
	}
	
	// 连接失败时重新初始化IM SDK
	private void openECDSDK() {
		// Re-initialises only when the state is CONNECT_FAILED; any other non-connected state just
		// shows a "connecting, please wait" toast.
		if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_FAILED) {
			// The IM user id is the patid as text, and the app key and token come from the IM
			// preference store, falling back to the settings' defaults.
			ClientUser user = new ClientUser("");
			user.setUserName("");
			user.setUserId("" + PublicContext.getInstance().patid);
			String appkey = ECPreferences
					.getSharedPreferences()
					.getString(
							ECPreferenceSettings.SETTINGS_APPKEY.getId(),
							(String) ECPreferenceSettings.SETTINGS_APPKEY
									.getDefaultValue());
			String token = ECPreferences.getSharedPreferences().getString(
					ECPreferenceSettings.SETTINGS_TOKEN.getId(),
					(String) ECPreferenceSettings.SETTINGS_TOKEN
							.getDefaultValue());
			user.setAppKey(appkey);
			user.setAppToken(token);
			// The client user is set before SDKCoreHelper.init runs, so it is in place when
			// initialisation starts.
			CCPAppManager.setClientUser(user);
			SDKCoreHelper.init(context);
		} else {
			ToastUtil.showMessage("正在连接中...请稍后！");
		}
	}

	@Override
	public void onSuccess(String method, Object result) {

		// Each check is a separate if, not an else-if chain, so every branch whose type matches
		// the result runs. Most branches post the result as obj with arg1 = Mark.dissWitting, so
		// the handler both dismisses the waiting view and learns the reply's type.
		if (result instanceof GetSelfCheckListResponse) {
			// 获取问题列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);

		}
		if (result instanceof GetSelfCheckItemListResponse) {
			// 获取条目列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetSelfTestListResponse) {
			// 获取自测问题列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetNewsListResponse) {
			// 获取健康资讯列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetBooldPressureResponse) {
			// 获取血压列表数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetBooldSugarResponse) {
			// 获取血糖列表数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetBooldLipidResponse) {
			// 获取血脂列表数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetExpertListResponse) {
			// 获取专家列表数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetDiseaseDeptResponse) {
			// 获取病症列表数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetDepamentResponse) {
			// 获取科室详情数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		// A login reply stores the new patid before anything else, then starts getPersonalInfo,
		// which reads that patid. Only after that is the login result forwarded.
		if (result instanceof LoginToolWithResponse) {
			// 登录接口，取得patid
			PublicContext.getInstance().patid = ((LoginToolWithResponse) result).getSource().getPatid();
			// 获取个人信息
			getPersonalInfo();
			
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof RegisterToolWithResponse) {
			// 注册
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof ForgetPwdToolWithResponse) {
			// 忘记密码
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof LogoffToolWithResponse) {
			// 注销
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetShanshiDailyResponse) {
			// 获取营养成分
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetFoodDetailResponse) {
			// 获取营养成分图表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetShanshiMOYResponse) {
			// 获取每日，每周，每月营养参数
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetSelfTestResultResponse) {
			// 获取自测结果
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetPersonalInfoResponse) {
			// 获取个人信息
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetReportListResponse) {
			// 获取报告列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetServicePlanResponse) {
			// 获取服务方案列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		if (result instanceof GetBeautyListResponse) {
			// 获取美容列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetBeautyDtlResponse) {
			// 获取美容详情
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetTjrecordListResponse) {
			// 获取我的评估列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetTjrecordDetailResponse) {
			// 获取我的评估详情
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetSportsListResponse) {
			// 获取运动列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		if (result instanceof UpdateSportsResponse) {
			// A result code ending in "0", such as "0" or "10", counts as success and reloads the
			// sports list. Otherwise nothing is posted for this reply.
			UpdateSportsResponse updateResponse = (UpdateSportsResponse) result;
			// 更新成功后重新获取运动列表
			if (updateResponse.getResultCode().endsWith("0")) {
				getSportsList();
			}
		}
		
		// 获取科室列表(运营科室)
		if (result instanceof GetDeptListRsponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		if (result instanceof GetAppointmentDocListResponse) {
			// 获取预约医生列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetToponymListResponse) {
			// 取得全部推荐数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetHomeListResponsen) {
			// 首页显示数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetHealthProposalResponsen) {
			// 健康干预数据
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		if (result instanceof GetTCMResultResponse) {
			// 中医体质列表
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// 提交问卷数据
		if (result instanceof UpdateQuestResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		// 获取亚健康列表
		if (result instanceof YaJianKangListResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

		// 提交亚健康
		if (result instanceof UpdateYaJianKangResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		// 获取问卷
		if (result instanceof GetQuestionnaireResponse) {

			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
        // 获取问卷列表
		if (result instanceof GetQuestionnaireTypeResponse) {

			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
			// 获取具体问卷列表
		if (result instanceof GetQuestionnaireDetailResponse) {
				Message msg = new Message();
				msg.arg1 = Mark.dissWitting;
				msg.obj = result;
				webViewWithCustom.mHandler.sendMessage(msg);
		 }
			// 获取亚健康具体问卷列表
		if (result instanceof GetYaJianKangResponse) {
				Message msg = new Message();
				msg.arg1 = Mark.dissWitting;
				msg.obj = result;
				webViewWithCustom.mHandler.sendMessage(msg);
		}	
			// 获取家庭列表
		if (result instanceof GetContactListResponse) {
				Message msg = new Message();
				msg.arg1 = Mark.dissWitting;
				msg.obj = result;
				webViewWithCustom.mHandler.sendMessage(msg);
		}	

		if (result instanceof GetMzTypeResponse) {
			// 门诊类型
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		if (result instanceof GetRegistrationResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}		
		if (result instanceof SendSmsResponse) {
			// 发送短信
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

		// Nothing is posted for this reply, which matches complateFeedback posting no waiting
		// message.
		if (result instanceof UpdateShanshiResponse) {
			// 点赞点踩后提交信息的返回，无需处理
		}

		// 获取ftp路径
		if (result instanceof GetReportPathResponse) {
			// Turns the server's FTP details into an SFTP uploader and records the folder that
			// later report uploads write as contentpath.
			GetReportPathResponse reportPathResponse = (GetReportPathResponse) result;
			FTPContext ftp = reportPathResponse.getSource().getFtp();
			String ftpAddress = ftp.getsFtpAddress();
			// Drops the first seven characters and the last one of the address; for a 20-character
			// address this keeps characters 7 through 18. An address shorter than eight characters
			// throws StringIndexOutOfBoundsException.
			String ip = ftpAddress
					.substring(7, ftp.getsFtpAddress().length() - 1);
			// The port arrives as text and must be numeric.
			int port = Integer.parseInt(ftp.getsFtpPort());
			String username = ftp.getsFtpUser();
			String password = ftp.getsFtpPWD();
			// Drops the first two characters of the path and turns each backslash into a forward
			// slash; the regex "\\\\" matches one backslash, so XY\dir\sub becomes dir/sub.
			String dir = reportPathResponse.getSource().getPath().substring(2)
					.replaceAll("\\\\", "/");
			// 连接sftp
			UploadImgToSFTP.getInstance(ip, port, username, password).start();
			UploadImgToSFTP.getInatance().directory = dir;
			// 记录ftp相对路径
			PublicContext.getInstance().ftpPath = dir.substring(35) + "/";
			// Only obj is set, so arg1 stays 0 and the waiting view is not dismissed by this
			// message.
			Message msg = new Message();
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

		if (result instanceof UploadReportResponse) {
			UploadReportResponse uploadReportResponse = (UploadReportResponse) result;
			// Dismiss and goBack are posted before the result is checked, so the page returns
			// whether or not the upload succeeded. Only the toast differs: a code ending in "0"
			// counts as success.
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.arg2 = Mark.goBack;
			webViewWithCustom.mHandler.sendMessage(msg);
			if (uploadReportResponse.getResultCode().endsWith("0")) {
				ToastUtil.showMessage("上传成功！");
			} else {
				ToastUtil.showMessage("上传失败，请再试一次。");
			}
		}

		// 绑卡或跳绑卡
		if (result instanceof BindMemberResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		// 取得干预计划
		if (result instanceof GetFollowUpPlanResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// 保存中医题目
		if (result instanceof SaveTCMResultResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

		// 中医体质测评结果
		if (result instanceof GetTCMDetailResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// 我的预约
		if (result instanceof GetMyAppointmentResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}

		 // 各预约方式
		 if (result instanceof GetPackageListResponse) {
			 Message msg = new Message();
			 msg.arg1 = Mark.dissWitting;
			 msg.obj = result;
			 webViewWithCustom.mHandler.sendMessage(msg);
		 }	
		 
		 // 确认预约 
		 if (result instanceof MakeAppointmentResponse) {
			     // Handled like UploadReportResponse: the page returns first, and the toast text
			     // depends on whether the code ends in "0".
			     MakeAppointmentResponse makeAppointmenResponse = (MakeAppointmentResponse) result;
				 Message msg = new Message();
				 msg.arg1 = Mark.dissWitting;
			     msg.arg2 = Mark.goBack;
				 webViewWithCustom.mHandler.sendMessage(msg);
				 if (makeAppointmenResponse.getResultCode().endsWith("0")) {
						ToastUtil.showMessage("预约成功！");
					} else {
						ToastUtil.showMessage("预约失败，请重新预约。");
					}
	        }
         
		 // 我的家庭
		 if (result instanceof GetMyFamilyResponse) {
			 Message msg = new Message();
			 msg.arg1 = Mark.dissWitting;
			 msg.obj = result;
			 webViewWithCustom.mHandler.sendMessage(msg);
	      }
		 
		// 提交Json
		if (result instanceof UpdateHealthAssessResponse) {
			UpdateHealthAssessResponse updateResponse = (UpdateHealthAssessResponse) result;
			// Only a code ending in "0" shows the toast and sends dismiss with goBack; any other
			// code posts no message.
			if (updateResponse.getResultCode().endsWith("0")) {
				showToast("提交成功！");
				Message msg = new Message();
				msg.arg1 = Mark.dissWitting;
				msg.arg2 = Mark.goBack;
				webViewWithCustom.mHandler.sendMessage(msg);
			}
		}
		
		// ModifyPwdResponse
		if (result instanceof ModifyPwdResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// GetServiceType
		if (result instanceof GetPackTypeResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// GetPackName
		if (result instanceof GetPackNameResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
		
		// GetPackDetail
		if (result instanceof GetPackDetailResponse) {
			Message msg = new Message();
			msg.arg1 = Mark.dissWitting;
			msg.obj = result;
			webViewWithCustom.mHandler.sendMessage(msg);
		}
	}

	@Override
	public void onError(String method, int statusCode, String errorString) {
		// 出错，关闭等待框
		LogUtil.e("Method:" + method + ",Error Message:" + errorString);
		// Every error first dismisses the waiting view, whichever request failed.
		Message msg = new Message();
		msg.arg1 = Mark.dissWitting;
		webViewWithCustom.mHandler.sendMessage(msg);
		// A failed logoff is still reported to the page as a LogoffToolWithResponse with code "0",
		// so the page follows its logoff path.
		if (method.equalsIgnoreCase(ApiInterfaceTool.API_logoff.getId())) {
			LogoffToolWithResponse response = new LogoffToolWithResponse();
			response.setResultCode("0");
			Message msg1 = new Message();
			msg1.obj = response;
			webViewWithCustom.mHandler.sendMessage(msg1);
		}
		// A failed login shows a wrong account-or-password toast, whatever the status code was.
		if (method.equalsIgnoreCase(ApiInterfaceTool.API_logon.getId())) {
			ToastUtil.showMessage("账号或密码错误！");
		}

	}

	@Override
	public void run() {

	}

}
