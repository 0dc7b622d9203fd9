/*
 * Catalogs every server call the app makes as an enum constant holding a string id and the fully
 * qualified name of the class its reply is mapped to. Both values are fixed when the constant is
 * created and read back through getId and getDefaultValue. fromId goes the other way, scanning the
 * constants in declaration order to find the one for an id string. Because the class names come
 * from Class.getName(), renaming a response class keeps the entries in step, and the name is
 * returned as an Object that callers must convert.
 */
package com.belsara.jfmember.method;

import com.belsara.jfmember.entity.SendSmsResponse;
import com.belsara.jfmember.entity.httpModelTool.AllDeptToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.BindMemberResponse;
import com.belsara.jfmember.entity.httpModelTool.ForgetPwdToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.GetAppVersionResponse;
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
import com.belsara.jfmember.entity.httpModelTool.GetDocDetailToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.GetExpertListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetFollowUpPlanResponse;
import com.belsara.jfmember.entity.httpModelTool.GetFoodDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetHealthProposalResponsen;
import com.belsara.jfmember.entity.httpModelTool.GetHomeListResponsen;
import com.belsara.jfmember.entity.httpModelTool.GetMyAppointmentResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMyFamilyResponse;
import com.belsara.jfmember.entity.httpModelTool.GetMzTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetNewsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackNameResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackTypeResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPackageListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetPersonalInfoResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetQuestionnaireResponse;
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
import com.belsara.jfmember.entity.httpModelTool.GetTCMDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordDetailResponse;
import com.belsara.jfmember.entity.httpModelTool.GetTjrecordListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetToponymListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.LogoffToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.MakeAppointmentResponse;
import com.belsara.jfmember.entity.httpModelTool.ModifyPwdResponse;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SaveTCMResultResponse;
import com.belsara.jfmember.entity.httpModelTool.SearchDocToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SubscribeDocToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateHealthAssessResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateQuestResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateShanshiResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportsResponse;
import com.belsara.jfmember.entity.httpModelTool.UpdateYaJianKangResponse;
import com.belsara.jfmember.entity.httpModelTool.UploadReportResponse;
import com.belsara.jfmember.entity.httpModelTool.YaJianKangListResponse;

/**
 * Each constant passes the id first and the response class name second. Adding a call means adding
 * one constant with both values. The order of constants matters only to fromId, which returns the
 * first constant whose id matches, so if two constants shared an id the later one could not be
 * reached by id.
 */
public enum ApiInterfaceTool {
    /**
     * For example, API_logon pairs the id 'user_logon/' with the full name of
     * LoginToolWithResponse, which getDefaultValue later returns as that string inside an Object.
     */
    API_send_sms("send_sms_for_regist/", SendSmsResponse.class.getName()),
    API_logon("user_logon/", LoginToolWithResponse.class.getName()),
    API_Register("user_regist/", RegisterToolWithResponse.class.getName()),
    API_Forget_Pwd("user_forget_password/", ForgetPwdToolWithResponse.class.getName()),
    API_logoff("logoff/", LogoffToolWithResponse.class.getName()),
    /**
     * Unlike the other ids, this one has no trailing slash, and the same holds for API_Home_List.
     * fromId compares exactly, so it finds these two only when the slash is left off.
     */
    API_Toponym_List("get_selfchecktoponym_list", GetToponymListResponse.class.getName()),
    API_SelfCheck_List("get_selfcheck_list/", GetSelfCheckListResponse.class.getName()),
    API_SelfCheckItem_List("get_selfcheckitem_list/", GetSelfCheckItemListResponse.class.getName()),
    API_SelfTest_List("get_selftest_list/", GetSelfTestListResponse.class.getName()),
    API_SelfTest_Result("get_selftest_result/", GetSelfTestResultResponse.class.getName()),
    API_News_List("get_news_list/", GetNewsListResponse.class.getName()),
    /**
     * The three request_GGJ ids share a prefix and each is paired with its own reply class, so
     * they remain separate entries that differ only in the last part of the id.
     */
    API_Blood_Pressure("request_GGJ_xueya/", GetBooldPressureResponse.class.getName()),
    API_Blood_Sugar("request_GGJ_xuetang/", GetBooldSugarResponse.class.getName()),
    API_Blood_Lipid("request_GGJ_xuezhi/", GetBooldLipidResponse.class.getName()),
    API_Expert_List("get_expert_list/", GetExpertListResponse.class.getName()),
    API_Disease_Dept("get_disease_dept/", GetDiseaseDeptResponse.class.getName()),
    API_Dept_Dtl("get_disease_detail/", GetDepamentResponse.class.getName()),
    API_Report_Path("get_report_path/", GetReportPathResponse.class.getName()),
    API_Shanshi_Daily("get_shanshi_daily/", GetShanshiDailyResponse.class.getName()),
    API_Food_Detail("get_food_detail/", GetFoodDetailResponse.class.getName()),
    API_Shanshi_Mon_Or_Year("get_shanshi_mon_or_year/", GetShanshiMOYResponse.class.getName()),
    API_Personal_Info("get_personal_info/", GetPersonalInfoResponse.class.getName()),
    API_Report_List("get_report_list/", GetReportListResponse.class.getName()),
    API_Service_Plan("get_service_plan/", GetServicePlanResponse.class.getName()),
    API_Beauty_List("get_beauty_list/", GetBeautyListResponse.class.getName()),
    API_Beauty_Detail("get_beauty_detail/", GetBeautyDtlResponse.class.getName()),
    API_Tjrecord_List("get_tjrecord_list/", GetTjrecordListResponse.class.getName()),
    API_Tjrecord_Detail("get_tjrecord_detail/", GetTjrecordDetailResponse.class.getName()),
    API_Sports_List("get_sports_list/", GetSportsListResponse.class.getName()),
    API_Update_Sports("update_sports_actual/", UpdateSportsResponse.class.getName()),
    API_Dept_List("get_dept_list/", GetDeptListRsponse.class.getName()),
    API_Appointment_Dic_List("get_appointment_doctor_list/", GetAppointmentDocListResponse.class.getName()),
    API_Home_List("get_home_list", GetHomeListResponsen.class.getName()),
    API_Health_Proposal("get_health_proposal/", GetHealthProposalResponsen.class.getName()),
    API_Update_Shanshi("update_shanshi_actual/", UpdateShanshiResponse.class.getName()),
    API_TCM_Result("get_TCM_result/", GetTCMResultResponse.class.getName()),
    API_TCM_Detail("get_TCM_result_detail/", GetTCMDetailResponse.class.getName()),
    API_Upload_Report("upload_report_detail/", UploadReportResponse.class.getName()),
    API_Bind_Member("user_bind_member/", BindMemberResponse.class.getName()),
    API_Follow_Plan("get_followup_plan/", GetFollowUpPlanResponse.class.getName()),
    API_Save_TCM("save_TCM_result/", SaveTCMResultResponse.class.getName()),
    API_My_Appointment("get_my_appointment/", GetMyAppointmentResponse.class.getName()),
    API_Make_Appointment("make_appointment/", MakeAppointmentResponse.class.getName()),
    API_My_Family("my_family_member/", GetMyFamilyResponse.class.getName()),
    API_Update_HealthAssess("update_healthassess_answer/", UpdateHealthAssessResponse.class.getName()),
    API_Change_Pwd("user_modify_password/", ModifyPwdResponse.class.getName()),
    API_Service_Type("get_package_type/", GetPackTypeResponse.class.getName()),
    API_Service_Package("get_package_name/", GetPackNameResponse.class.getName()),
    API_Package_Detail("get_package_detail/", GetPackDetailResponse.class.getName()),
    API_Get_AppointmentType("get_package_list/", GetPackageListResponse.class.getName()),
    API_Update_Questionnaire("update_questionnaire/", UpdateQuestResponse.class.getName()),
    /**
     * The get_yajiankang_list reply is read into YaJianKangListResponse, whose source field holds
     * a list of YaJianKnagContext entries beside the BaseResponse fields.
     */
    API_Get_SubHealthList("get_yajiankang_list/", YaJianKangListResponse.class.getName()),
    API_Update_YaJianKang("update_yajiankang/", UpdateYaJianKangResponse.class.getName()),
    API_Get_YajiankangDetail("get_yajiankang_detail/", GetYaJianKangResponse.class.getName()),
    API_Get_QuestionnaireList("get_questionnaire_list/", GetQuestionnaireResponse.class.getName()),
    API_Get_QuestionnaireDetail("get_questionnaire_detail/", GetQuestionnaireDetailResponse.class.getName()),
    API_Get_Questionnaire("get_quest_type_list/", GetQuestionnaireTypeResponse.class.getName()),
    API_Get_ContactList("get_contact_list/", GetContactListResponse.class.getName()),
    API_Get_MzType("get_mz_type/", GetMzTypeResponse.class.getName()),
    /**
     * This id keeps its mixed case. Because String.equals is case-sensitive, fromId matches
     * 'SaveMzHosInfo/' but not an all-lowercase spelling.
     */
    API_Get_Registration("SaveMzHosInfo/", GetRegistrationResponse.class.getName()),
    API_Search_Doctor("search_doctor/", SearchDocToolWithResponse.class.getName()),
    API_Doctor_Detail("get_doctor_detail/", GetDocDetailToolWithResponse.class.getName()),
    API_Subscribe_Doctor("subscribe_doctor/", SubscribeDocToolWithResponse.class.getName()),
    API_All_Dept("get_all_dept/", AllDeptToolWithResponse.class.getName()),
    /**
     * The semicolon ends the constant list, so a new call goes before it, separated from the
     * previous entry by a comma.
     */
    API_App_Version("get_app_version/", GetAppVersionResponse.class.getName());

    /**
     * Holds the id string given at construction. It is final, so it cannot change after the enum
     * is loaded, and fromId lookups stay stable for the life of the process.
     */
    private final String mId;
    /**
     * Typed as Object, although every constant passes a String from Class.getName(), so a caller
     * that wants the class name calls toString() or casts to String. The value is the binary name,
     * e.g. com.belsara.jfmember.entity.httpModelTool.GetNewsListResponse for API_News_List, which
     * Class.forName accepts.
     */
    private final Object mDefaultValue;

    /**
     * Enum constructors are implicitly private, so the two values can only come from the constant
     * declarations above.
     */
    ApiInterfaceTool(String id, Object defaultValue) {
        mId = id;
        mDefaultValue = defaultValue;
    }

    /**
     * Returns the id exactly as declared, including the trailing slash where there is one.
     */
    public String getId() {
        return mId;
    }

    /**
     * Returns the stored class name unchanged. Nothing here loads or checks the class, so a class
     * that cannot be found would only show up in the caller.
     */
    public Object getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * Linear search over values(), which builds a new array on each call, so each lookup makes one
     * pass over all constants. Example: fromId("get_news_list/") returns API_News_List, while
     * fromId("get_news_list") returns null. A null id also yields null rather than an exception,
     * because equals is called on the constant's id, not on the argument.
     */
    public static ApiInterfaceTool fromId(String id) {
        for (ApiInterfaceTool value : values()) {
            if (value.mId.equals(id)) {
                return value;
            }
        }
        // When nothing matches the result is null, so callers must check it before calling getId
        // or getDefaultValue.
        return null;
    }
}
