/*
 * Wraps each server endpoint of the app in one method on a shared object obtained from
 * getInstance(). A method that takes a parameter bean turns it into a String map with
 * BeanConverter.toMap, joins JFMInitConfig.BaseImpUrl with the endpoint id from ApiInterfaceTool,
 * and starts a new ApiAsyncTasks with that URL, the same id, the caller's listener, the HTTP type
 * and the map. A method without a bean skips the conversion and passes null as the map. No method
 * returns a value, so whatever the server answers can only reach the caller through the
 * ApiRequestListener it supplied. Every request is POST except onGetToponymList and onGetHomeList,
 * which use GET, and the class itself imposes no order between calls because no method reads
 * anything another one writes.
 */
package com.belsara.jfmember.service;

import android.content.Context;

import com.google.gson.Gson;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.entity.BeautyListToolWitnParams;
import com.belsara.jfmember.entity.BloodLipidToolWitnParams;
import com.belsara.jfmember.entity.RegistrationToolWithParams;
import com.belsara.jfmember.entity.SendSmsToolWitnParams;
import com.belsara.jfmember.entity.UpdateQuestToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.AppointmentDocToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BeautyDtlToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BindMemberToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.DocDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.BloodPressureToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.BloodSugarToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.DeptToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.FollowPlanToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.FoodDtlToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.GetMzTypeToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.GetPackageListWitnParams;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireListToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetSubHealthDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetSubHealthListToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.HealthProposalToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.MakeAppointmentToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.ModifyPwdToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.MyAppointmentToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.NewsListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.PackageDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.PackageNameToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.PersonalInfoToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.ReportListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RepostPathToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SaveTCMToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.SearchDocToolWithParams;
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
import com.belsara.jfmember.entity.httpModelTool.UpdateHealthAssessToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateShanshiToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateYaJianKangToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.UploadReportToolWitnParams;
import com.belsara.jfmember.method.ApiInterfaceTool;
import com.belsara.jfmember.method.BeanConverter;
import com.belsara.jfmember.method.JFMInitConfig;

import java.util.Map;

/**
 * Methods come in two shapes: bean-taking ones convert, build the URL and start a task with the
 * map, while parameterless ones build the URL and start a task with null. Adding an endpoint means
 * copying the matching shape and changing the ApiInterfaceTool constant in both places it appears
 * in the task line, plus the one in the URL line.
 */
public class BasePostOperation {

	private Gson gson = new Gson();
	/**
	 * There is one shared instance, created lazily by getInstance(); the class keeps no
	 * per-request state.
	 */
	private static BasePostOperation basePostOperation = null;

	/**
	 * Each request method builds its own URL from JFMInitConfig.BaseImpUrl and its endpoint id,
	 * so the returned reference may be kept and used for any number of requests. For example,
	 * with base "B" and endpoint id "X", onLogin(...) requests "BX".
	 */
	public static BasePostOperation getInstance() {
		// The first call that finds the field null builds the object, and later calls return the
		// stored reference without creating another.
		if (basePostOperation == null) {
			basePostOperation = new BasePostOperation();
		}
		return basePostOperation;
	}

	/**
	 * 登录
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onLogin(Context context, LoginToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The login bean is flattened here, and only the resulting map is handed to the task, so a
		// bean field reaches the server only if BeanConverter.toMap puts it into the map.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		// The URL is read from the base at each call, so a change to JFMInitConfig.BaseImpUrl takes
		// effect on the next request. A null base gives "null" followed by the endpoint id.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_logon.getId();
		// The endpoint id is used twice, as the URL suffix and again as the third constructor
		// argument, and both come from API_logon, so one constant controls the path and the
		// identifier passed alongside the listener.
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_logon.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 注册
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onRegister(Context context, RegisterToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Takes the same RegisterToolWithParams type as onForgetPwd. The two methods differ only
		// in endpoint, API_Register here and API_Forget_Pwd there, so one filled bean sent through
		// both reaches two different server paths.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		// The id is appended with no separator added. With base B and an API_Register id of R the
		// URL is BR, so any slash between host path and endpoint must already be part of the base
		// or of the id.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Register.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Register.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 忘记密码
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onForgetPwd(Context context, RegisterToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Shares its bean type with onRegister, so adding or removing a field in
		// RegisterToolWithParams changes the map that both requests send.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Forget_Pwd.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Forget_Pwd.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 登出
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onLogoff(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// No bean is taken and nothing is converted, so the endpoint alone identifies the action
		// to the server.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_logoff.getId();
		// The map argument is null rather than an empty map, and every parameterless method in
		// this class passes that same null to ApiAsyncTasks.
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_logoff.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 获取自测题目类型分类
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetSelfCheckList(Context context, SelfCheckListToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// A new task object is created on each call and not stored anywhere, so the class keeps no
		// handle on a request once it has been started.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_SelfCheck_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_SelfCheck_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取自测题目
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetSelfCheckItemList(Context context, SelfCheckItemListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The item-level request uses SelfCheckItemListToolWitnParams and API_SelfCheckItem_List.
		// The category request in onGetSelfCheckList uses a different bean and API_SelfCheck_List,
		// so the two requests share no fields by construction.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_SelfCheckItem_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_SelfCheckItem_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取自测题目分类
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetSelfTestList(Context context, SelfTestListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Listing self tests here and fetching a result in onGetSelfTestResult are independent
		// requests with separate bean types. Nothing returned by one is kept by this class for use
		// in the other.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_SelfTest_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_SelfTest_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}


    /**
     * Sends the sub-health update built from UpdateYaJianKangToolWithParams as a POST.
     */
    public void updateyajiankang(Context context,UpdateYaJianKangToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
        // Writes through API_Update_YaJianKang. The reads that go with it, getSubHealthList and
        // GetYajiankangDetail, use their own bean types and endpoints.
        Map<String, String> requersParam = BeanConverter.toMap(param);
        String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Update_YaJianKang.getId();
        new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Update_YaJianKang.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
    }

	/**
	 * 获取自测问题的结果
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetSelfTestResult(Context context, SelfTestResultToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_SelfTest_Result.getId();
		// The method has a void return, so the caller must read the outcome from mOnHttpResUpdate
		// rather than from anything returned here.
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_SelfTest_Result.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取新闻列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetNewsList(Context context, NewsListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// This method adds no entries of its own to the map. Anything the news endpoint needs,
		// such as a page or a filter, must already be set on the bean before the call.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_News_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_News_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取血压情况
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetBloodPressure(Context context, BloodPressureToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Blood pressure, sugar and lipid each have their own bean type and endpoint constant, and
		// the three methods are otherwise identical, so any further measurement would follow this
		// same three-line pattern.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Blood_Pressure.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Blood_Pressure.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取血糖情况
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetBloodSugar(Context context, BloodSugarToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// For a sugar query with base B and an API_Blood_Sugar id of S, the task receives the URL
		// BS and the id S.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Blood_Sugar.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Blood_Sugar.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取血脂情况
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetBloodLipid(Context context, BloodLipidToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// BloodLipidToolWitnParams is imported from the entity package itself, not from
		// entity.httpModelTool where the pressure and sugar beans live, so a change to the lipid
		// bean is made in a different package.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Blood_Lipid.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Blood_Lipid.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取专家列表
	 * @param context
	 * @param mOnHttpResUpdate  数据更新监听
	 */
	public void onGetExpertList(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Sent as POST even though no body map is passed. Among the parameterless requests, only
		// onGetToponymList and onGetHomeList use GET.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Expert_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Expert_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 获取所有疾病分类下的科室
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetDiseaseDept(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Passes nothing from the caller, so the request differs from another call to this method
		// only in what JFMInitConfig.BaseImpUrl holds at that moment.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Disease_Dept.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Disease_Dept.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 获取科室信息
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetDeptDtl(Context context, DeptToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Unlike onGetDeptList, onGetDiseaseDept and onGetAllDept, which send a null map, this
		// department request sends a map built from DeptToolWitnParams.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Dept_Dtl.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Dept_Dtl.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取膳食指导（按照一天）
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetShanshiDtl(Context context, ShanshiDtlToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Posts to API_Shanshi_Daily. onGetShanshiMOY takes the same ShanshiDtlToolWitnParams type
		// but posts to API_Shanshi_Mon_Or_Year, so the method chosen, not the bean, selects the
		// period endpoint.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Shanshi_Daily.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Shanshi_Daily.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取膳食指导（按照一个月、一年）
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetShanshiMOY(Context context, ShanshiDtlToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The conversion is the same as in onGetShanshiDtl, so any field that differs between a
		// daily and a month-or-year request has to come from how the caller fills the bean.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Shanshi_Mon_Or_Year.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Shanshi_Mon_Or_Year.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 根据食物获取食物的详细
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetFoodDtl(Context context, FoodDtlToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The food detail request sends only what FoodDtlToolWitnParams converts to, to
		// API_Food_Detail.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Food_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Food_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 个人信息
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetPersonalInfo(Context context, PersonalInfoToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The personal info request posts its converted bean to API_Personal_Info, with nothing
		// else added to the map.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Personal_Info.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Personal_Info.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 返回报告列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetRepodtList(Context context, ReportListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The report list uses API_Report_List. The report image paths come from onGetReportPath,
		// and uploads go through onUploadReport; each has its own bean type.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Report_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Report_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 服务计划
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetServicePlan(Context context, ServicePlanToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The service plan request posts ServicePlanToolWitnParams to API_Service_Plan. The
		// follow-up plan in onGetFollowPlan is a separate endpoint with a separate bean.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Service_Plan.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Service_Plan.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 美丽详情列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetBeautyList(Context context, BeautyListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// BeautyListToolWitnParams also comes from the entity package, not from
		// entity.httpModelTool, while the detail bean for onGetBeautyDtl comes from httpModelTool.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Beauty_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Beauty_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取亚健康列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void getSubHealthList(Context context, GetSubHealthListToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Posts to API_Get_SubHealthList. The detail for one entry is requested separately through
		// GetYajiankangDetail.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_SubHealthList.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_SubHealthList.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 美丽详细
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetBeautyDtl(Context context, BeautyDtlToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The beauty detail request is independent of onGetBeautyList: no value from the list
		// response is carried here by this class, so the caller must set it on
		// BeautyDtlToolWitnParams.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Beauty_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Beauty_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 体检记录 用户获取体检记录列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetTjrecordList(Context context, TjrecordListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The check-up record list posts to API_Tjrecord_List. The detail of one record is a
		// separate request in onGetTjrecordDtl.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Tjrecord_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Tjrecord_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 *  体检记录 用户获取体检记录详细
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetTjrecordDtl(Context context, TjrecordDtlToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The record to show must be identified by fields on TjrecordDtlToolWitnParams, since this
		// method adds nothing to the converted map.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Tjrecord_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Tjrecord_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取运动列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetSportsList(Context context, SportsListToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The sports list is read through API_Sports_List, and changes are written back through
		// onUpdateSport with a different bean type.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Sports_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Sports_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 更新运动
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onUpdateSport(Context context, UpdateSportToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// Posts UpdateSportToolWitnParams to API_Update_Sports. The endpoint constant's name is
		// plural even though the method name is singular.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Update_Sports.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Update_Sports.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取所有科室
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetDeptList(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// This is one of three parameterless department requests, next to onGetDiseaseDept and
		// onGetAllDept. Each uses its own endpoint constant.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Dept_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Dept_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 按照科室ID 获取字典信息
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetAppointmentDocList(Context context, AppointmentDocToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The endpoint constant used is API_Appointment_Dic_List, fed with
		// AppointmentDocToolWitnParams, so the constant, the bean and the method name do not share
		// one naming stem.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Appointment_Dic_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Appointment_Dic_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 地址
	 */
	public void onGetToponymList(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// This is one of the two GET requests in the class, and it carries no map.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Toponym_List.getId();
		// With GET and a null map, the concatenated URL is the whole request, and nothing from the
		// caller is added to it.
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Toponym_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.GET, null).execute();
	}

	/**
	 * 首页
	 */
	public void onGetHomeList(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate) {
		// The home request is the other GET request. Like onGetToponymList, it passes null, so the
		// home data depends only on the endpoint.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Home_List.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Home_List.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.GET, null).execute();
	}

	/**
	 * 得到健康量量表评估结果
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetHealthIntervene(Context context, HealthProposalToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Sends HealthProposalToolWitnParams to API_Health_Proposal. The constant and the bean are
		// named for a proposal although the method name speaks of an intervention.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Health_Proposal.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Health_Proposal.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 请求中医体质结果
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetTCMResult(Context context, TCMResultToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// There are three traditional medicine requests: the result is read here, saved in
		// onSaveTCMResult and its detail read in onGetTCMDetail. Each has its own bean type and
		// endpoint.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_TCM_Result.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_TCM_Result.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 更新膳食营养摄入
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onUpdateShanshi(Context context, UpdateShanshiToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Diet intake updates go to API_Update_Shanshi. The daily and month-or-year reads use
		// onGetShanshiDtl and onGetShanshiMOY.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Update_Shanshi.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Update_Shanshi.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 报告的正反面
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetReportPath(Context context, RepostPathToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The bean type is spelled RepostPathToolWitnParams, and it is posted to API_Report_Path.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Report_Path.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Report_Path.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 上传报告
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onUploadReport(Context context, UploadReportToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The request map has String values only, so whatever represents the report has to be
		// carried as a string field that BeanConverter.toMap can put into the map.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Upload_Report.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Upload_Report.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 绑定顾问和会员
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onBindMember(Context context, BindMemberToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Binding posts BindMemberToolWitnParams to API_Bind_Member, with no entries added by this
		// method.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Bind_Member.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Bind_Member.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 跟进计划列表
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetFollowPlan(Context context, FollowPlanToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The follow-up plan list is read from API_Follow_Plan with its own bean, separate from
		// the service plan request.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Follow_Plan.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Follow_Plan.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 保存中医体质结果
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onSaveTCMResult(Context context, SaveTCMToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Saving is a separate POST from onGetTCMResult. Fetching a result here does not save it;
		// the caller has to issue this request itself.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Save_TCM.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Save_TCM.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 请求中医建议
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetTCMDetail(Context context, TCMDetailToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The advice request sends TCMDetailToolWitnParams to API_TCM_Detail, independently of the
		// result and save requests.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_TCM_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_TCM_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 我的预约
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetMyAppointment(Context context, MyAppointmentToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// MyAppointmentToolWitnParams is also the bean type of getContactList, so one filled bean
		// can drive both the appointment list and the contact list requests.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_My_Appointment.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_My_Appointment.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 预约
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onMakeAppointment(Context context, MakeAppointmentToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Creating an appointment posts MakeAppointmentToolWitnParams to API_Make_Appointment.
		// Listing appointments is the separate onGetMyAppointment request.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Make_Appointment.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Make_Appointment.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 我的家人
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onGetMyFamily(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The family request takes no bean and sends a null map, so it is identical on every call
		// apart from the current base URL.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_My_Family.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_My_Family.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 完成健康评估
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onUpdateHealthAssess(Context context, UpdateHealthAssessToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Completing a health assessment posts UpdateHealthAssessToolWitnParams to
		// API_Update_HealthAssess.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Update_HealthAssess.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Update_HealthAssess.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 修改密码
	 * @param context
	 * @param mOnHttpResUpdate 数据更新监听
	 */
	public void onChangePwd(Context context, ModifyPwdToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// ModifyPwdToolWithParams is a different type from the RegisterToolWithParams used by
		// onForgetPwd, so the change-password and forgot-password requests send independently
		// defined fields.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Change_Pwd.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Change_Pwd.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取套餐类型
	 */
	public void onGetServiceType(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Package types are fetched without parameters. The packages of a type and the detail of a
		// package need a bean each, in onGetServicePackage and onGetPackageDetail.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Service_Type.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Service_Type.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}

	/**
	 * 按照类型获取套餐
	 */
	public void onGetServicePackage(Context context, PackageNameToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The class keeps no value between the type, package and detail requests. Anything one
		// response supplies for the next request has to be set on the next bean by the caller.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Service_Package.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Service_Package.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取套餐详细
	 */
	public void onGetPackageDetail(Context context, PackageDetailToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The package detail request posts PackageDetailToolWithParams to API_Package_Detail.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Package_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Package_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * 获取预约方案
	 */
	public void getAppointmentType(Context context, GetPackageListWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Takes GetPackageListWitnParams but posts to API_Get_AppointmentType, so the bean type
		// and the endpoint constant carry different names.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_AppointmentType.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_AppointmentType.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Sends the questionnaire update built from UpdateQuestToolWitnParams as a POST.
	 */
	public void updateQuestionnaire(Context context, UpdateQuestToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Questionnaire answers go to API_Update_Questionnaire. The questionnaire list, the
		// questionnaire itself and its detail are read through the three requests further down.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Update_Questionnaire.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Update_Questionnaire.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Reads sub-health detail from API_Get_YajiankangDetail using
	 * GetSubHealthDetailToolWithParams, the same bean type that getQuestionnaireDetail sends to a
	 * different endpoint.
	 */
	public void  GetYajiankangDetail(Context context, GetSubHealthDetailToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_YajiankangDetail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_YajiankangDetail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}


	/**
	 * Posts GetQuestionnaireListToolWithParams to API_Get_QuestionnaireList. The capitalised
	 * method name follows the pattern of GetYajiankangDetail above, not that of the on-prefixed
	 * methods.
	 */
	public void  GetQuestionnaireList(Context context, GetQuestionnaireListToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_QuestionnaireList.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_QuestionnaireList.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Takes GetSubHealthDetailToolWithParams rather than a questionnaire bean, so the map it sends
	 * has exactly the fields GetYajiankangDetail sends; only the endpoint differs.
	 */
	public void getQuestionnaireDetail(Context context, GetSubHealthDetailToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_QuestionnaireDetail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_QuestionnaireDetail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Fetches one questionnaire from API_Get_Questionnaire with its own bean, separate from the
	 * detail request above it.
	 */
	public void getQuestionnaire(Context context, GetQuestionnaireToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_Questionnaire.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_Questionnaire.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Reuses MyAppointmentToolWitnParams from onGetMyAppointment but posts to API_Get_ContactList,
	 * so a change to that bean affects both requests.
	 */
	public void getContactList(Context context, MyAppointmentToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_ContactList.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_ContactList.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}

	/**
	 * Posts GetMzTypeToolWitnParams to API_Get_MzType and adds no entries of its own to the map.
	 */
	public void onMzType(Context context, GetMzTypeToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_MzType.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_MzType.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * Distinct from onRegister: it takes RegistrationToolWithParams from the entity package and
	 * posts to API_Get_Registration, not to API_Register.
	 */
	public void onRegistration(Context context, RegistrationToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Get_Registration.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Get_Registration.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * Sends SendSmsToolWitnParams to API_send_sms. Unlike the other constants, this constant's
	 * name is lower-case after the prefix.
	 */
	public void sendSms(Context context, SendSmsToolWitnParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_send_sms.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_send_sms.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * 按关键字搜索医生
	 */
	public void onSearchDoc(Context context, SearchDocToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Any search keyword must already be set on SearchDocToolWithParams, since this method
		// only converts that bean and posts it to API_Search_Doctor.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Search_Doctor.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Search_Doctor.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * 医生详情
	 */
	public void onGetDocDetail(Context context, DocDetailToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// DocDetailToolWithParams is shared with onSubscribeDoc, so the same bean can first load a
		// doctor's detail and then be posted to the subscribe endpoint.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Doctor_Detail.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Doctor_Detail.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * 关注或取消关注医生
	 */
	public void onSubscribeDoc(Context context, DocDetailToolWithParams param, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// Whether this request subscribes or unsubscribes is not decided here. The method adds
		// nothing to the map, so anything that tells the two apart has to be set on the bean.
		Map<String, String> requersParam = BeanConverter.toMap(param);
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_Subscribe_Doctor.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_Subscribe_Doctor.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, requersParam).execute();
	}
	/**
	 * 全部科室
	 */
	public void onGetAllDept(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// This third parameterless department request uses API_All_Dept, separate from the
		// constants used by onGetDeptList and onGetDiseaseDept.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_All_Dept.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_All_Dept.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}
	/**
	 * 最新版本
	 */
	public void onGetAppVersion(Context context, ApiAsyncTasks.ApiRequestListener mOnHttpResUpdate){
		// The version check is a POST with a null map, sent to API_App_Version, and any version
		// comparison has to happen in the listener.
		String url = JFMInitConfig.BaseImpUrl + ApiInterfaceTool.API_App_Version.getId();
		new ApiAsyncTasks(context, url, ApiInterfaceTool.API_App_Version.getId(), mOnHttpResUpdate, ApiAsyncTasks.TYPE.POST, null).execute();
	}
}
