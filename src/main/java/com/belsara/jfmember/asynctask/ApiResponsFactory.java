package com.belsara.jfmember.asynctask;

import com.google.gson.Gson;
import com.belsara.jfmember.method.ApiInterfaceTool;
import com.belsara.jfmember.util.UtilString;

import org.xutils.common.util.LogUtil;

/**
 * Api接口回调返回指定对象
 * 
*/
public class ApiResponsFactory {
    /**
     * Maps a request action to its response type and parses the result into that type. The
     * returned object is an instance of the class named by the matching ApiInterfaceTool entry, so
     * callers cast it to that type. Null comes back both when the result is null and when that
     * class cannot be loaded, and callers cannot tell the two apart.
     */
    public static Object onReponseWithResult(String reuqestAction, Object result) {

        // This is logged before the null check, so every action is logged even when there is
        // nothing to parse.
        LogUtil.d("httttttp:" + reuqestAction);
        // A null result returns before any lookup, so in that case the action is never compared
        // with any entry.
        if (result == null)
            return null;
        // A new Gson is made on each call, so nothing is shared between calls.
        Gson gson = new Gson();
        // This stays null unless one of the branches below matches the action.
        Class<?> clazz = null;
        // The catch below handles only ClassNotFoundException from class loading; other exceptions
        // thrown in this block reach the caller.
        try {

            // Each branch compares the action with an entry's id and loads the class whose fully
            // qualified name is that entry's default value. The first matching branch wins, so if
            // two entries share an id, the later branch is never reached. A new API needs its own
            // branch here as well as its entry, or its responses get no target type.
            if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_logon.getId())) {
                // The lookup is by name, so the response class must keep exactly the name stored
                // in the entry. Renaming or moving the class without updating the entry ends in
                // the ClassNotFoundException branch below.
                clazz = Class.forName(ApiInterfaceTool.API_logon.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Register.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Register.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_logoff.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_logoff.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Forget_Pwd.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Forget_Pwd.getDefaultValue().toString());

            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_SelfCheck_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_SelfCheck_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_SelfCheckItem_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_SelfCheckItem_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_SelfTest_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_SelfTest_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_SelfTest_Result.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_SelfTest_Result.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_News_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_News_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Blood_Pressure.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Blood_Pressure.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Blood_Sugar.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Blood_Sugar.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Blood_Lipid.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Blood_Lipid.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Expert_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Expert_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Disease_Dept.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Disease_Dept.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Dept_Dtl.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Dept_Dtl.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Report_Path.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Report_Path.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Shanshi_Daily.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Shanshi_Daily.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Food_Detail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Food_Detail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Shanshi_Mon_Or_Year.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Shanshi_Mon_Or_Year.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Personal_Info.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Personal_Info.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Report_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Report_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Service_Plan.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Service_Plan.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Beauty_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Beauty_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Beauty_Detail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Beauty_Detail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Tjrecord_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Tjrecord_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Tjrecord_Detail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Tjrecord_Detail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Sports_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Sports_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Update_Sports.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Update_Sports.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Dept_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Dept_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Appointment_Dic_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Appointment_Dic_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Toponym_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Toponym_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Home_List.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Home_List.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Health_Proposal.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Health_Proposal.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_TCM_Result.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_TCM_Result.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Update_Shanshi.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Update_Shanshi.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Upload_Report.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Upload_Report.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Bind_Member.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Bind_Member.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Follow_Plan.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Follow_Plan.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Save_TCM.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Save_TCM.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_TCM_Detail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_TCM_Detail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_My_Appointment.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_My_Appointment.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Make_Appointment.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Make_Appointment.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_My_Family.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_My_Family.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Update_HealthAssess.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Update_HealthAssess.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Change_Pwd.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Change_Pwd.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Service_Type.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Service_Type.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Service_Package.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Service_Package.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Package_Detail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Package_Detail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_AppointmentType.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_AppointmentType.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Update_Questionnaire.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Update_Questionnaire.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_SubHealthList.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_SubHealthList.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Update_YaJianKang.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Update_YaJianKang.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_YajiankangDetail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_YajiankangDetail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_QuestionnaireList.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_QuestionnaireList.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_Questionnaire.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_Questionnaire.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_QuestionnaireDetail.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_QuestionnaireDetail.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_ContactList.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_ContactList.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_MzType.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_MzType.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_Get_Registration.getId())) {
                clazz = Class.forName(ApiInterfaceTool.API_Get_Registration.getDefaultValue().toString());
            } else if (UtilString.getInstance().equals(reuqestAction, ApiInterfaceTool.API_send_sms.getId())) {
                // This is the last branch; an action that matches none of the ids reaches fromJson
                // with clazz still null.
                clazz = Class.forName(ApiInterfaceTool.API_send_sms.getDefaultValue().toString());
            }
            // The result is parsed from its toString(), so it must hold JSON text that fits the
            // chosen class. For example, it can be a String with the response body, or an object
            // whose toString() returns that body. Malformed text makes Gson throw
            // JsonSyntaxException, which is not caught here and goes to the caller.
            return gson.fromJson(result.toString(), clazz);
        } catch (ClassNotFoundException e) {
            // Only the stack trace is printed; apart from that the failure is not reported.
            e.printStackTrace();
            // This is the same null as for a null result, so the caller sees no difference between
            // a failed class lookup and an empty response.
            return null;
        }
    }
}
