/*
 * Holds shared app state in static fields: the user's patient ids, appointment and registration
 * choices, cached lists with separate counters, and questionnaire slots. getInstance lazily builds
 * the single PublicContext. Its constructor writes defaults into most of the static fields, so
 * state lives in the class, not the object. Fields the constructor skips keep Java defaults, for
 * example null for sex, appointmentType and the guahao fields, and 0 for doctorId.
 */
package com.belsara.jfmember.method;

import com.belsara.jfmember.entity.DepartmentContext;
import com.belsara.jfmember.entity.DiseaseDeptContext;
import com.belsara.jfmember.entity.ExpertContext;
import com.belsara.jfmember.entity.FoodResultContext;
import com.belsara.jfmember.entity.HealthProposalContext;
import com.belsara.jfmember.entity.NewsContext;
import com.belsara.jfmember.entity.httpModelTool.GetHomeListResponsen;
import com.belsara.jfmember.entity.httpModelTool.SelfTestListToolWitnParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PublicContext {
	/**
	 * 图片选取请求码
	 */
	public static int REQUEST_CODE_PICK_IMAGE = 87932875;
	/**
	 * 拍照请求码
	 */
	public static int REQUEST_CODE_CAPTURE_CAMEIA = 87932876;
	/**
	 * 用户patid
	 */
	public static int patid;
	/**
	 * 用户patidType
	 */
	public static int patidType;
	/**
	 * sex男性，female女性
	 */
	public static String sex;
	/**
	 * doctorId预约医生id
	 */
	public static int doctorId;
	/**
	 * 预约类型 1:本人 2:儿子 3:女儿 4:父亲 5:母亲 6:配偶
	 */
	public static String  appointmentType;
	/**
	 * 在线预约：getAppointshopType
	 * 手机预约：getAppointment
	 */
	public static String appointType;
	/**
	 * None of the four guahao fields is set by the constructor, so each stays null until assigned.
	 */
	public static String guahaoDocName;
	public static String guahaoDate;
	public static String guahaoTime;
	public static String guahaoDeptid;
	/**
	 * 就诊卡号
	 */
	public static String regtypeid;
	/**
	 * 是否是医生
	 */
	public static String doclevid;

	public static String pkgtypename; //套餐名
	public static int pkgtypeid;
	public static int pkgid;		//套餐项目id
	/**
	 * 关爱详情
	 */
	public static String testID;

	/**科室名**/
	public static String deptName;

	public static int familyPatId;
	public static int familyCardNo;

	/**
	 * 健康评估
	 */
	public static String[] questionnaire;

	/**
	 * 自测完没有
	 */
	public static boolean IsFirstSelfTest;

	/**
	 * 自测数据
	 */
	public static SelfTestListToolWitnParams selftestlist;

	/**
	 * 资讯列表
	 */
	public static List<NewsContext> newsList;
	/**
	 * The counters such as numNews are reset to 0 alongside their lists. Nothing in this class
	 * keeps them equal to a list's size.
	 */
	public static int newType;
	public static int numNews;
	/**
	 * 医生列表
	 */
	public static List<ExpertContext> expertList;
	public static int numExpert;
	/**
	 * 科室列表
	 */
	public static List<DiseaseDeptContext> deptList;
	public static int deptNum;
	/**
	 * 疾病列表
	 */
	public static List<DepartmentContext> diseaseList;
	public static int diseaseNum;
	/**
	 * 当前健康意图管家
	 */
	public static int foodId;
	public static int deptId;
  public static  String interveneUrl;
	public static int tcmId;

	/**
	 * 首页数据
	 */
	public static GetHomeListResponsen homeListResponse;
	/**
	 * 是否是从首页进入的页面
	 */
	public static boolean isFromHome;

	/**
	 * 保健建议列表
	 */
	public static List<HealthProposalContext> healthProposalList;
	/**
	 * 保健建议数量
	 */
	public static int healthProposalNum;

	/**
	 * 外源性保健功用id存储
	 */
	public static HashSet<String> foodIdSet;

	/**
	 * 方案记录存储
	 */
	public static List<FoodResultContext> foodResult;

        public static int reportType;

	/**
	 * 百宝箱传值
	 */
	public static Map<String,Object> motherFuckTempData;

	/**
	 * 上传图片地址
	 */
	public static String ftpPath;


	/**
	 * 套餐类型传值
	 */
	public static String servicePlanType;

	/**
	 * This field is public and can be replaced or cleared from outside. getInstance builds a new
	 * object only when the field is null.
	 */
	public static PublicContext instance;
	/**
	 * This constructor is package-private. Because every target is static, each construction
	 * resets all the fields it lists, including lists already filled. This holds even for an
	 * object other than instance.
	 */
	PublicContext() {
		patid = -1;
		testID = "0";
		selftestlist = new SelfTestListToolWitnParams();
		newsList = new ArrayList<NewsContext>();
		newType = 0;
		numNews = 0;
		expertList = new ArrayList<ExpertContext>();
		numExpert = 0;
		deptList = new ArrayList<DiseaseDeptContext>();
		deptNum = 0;
		diseaseList = new ArrayList<DepartmentContext>();
		diseaseNum = 0;
		foodId = 0;
		deptId = 0;
		homeListResponse = new GetHomeListResponsen();
		isFromHome = false;
		healthProposalList = new ArrayList<>();
		healthProposalNum = 0;
		foodIdSet = new HashSet<>();
		foodResult = new ArrayList<>();
		reportType = 0;
		tcmId = 0;
		motherFuckTempData = new HashMap<>();
		// The literal four-letter string "null" is stored here, not a null reference. A check
		// against null will not match it.
		ftpPath = "null";
		pkgtypeid = 0;
		pkgtypename = "";
		pkgid = 0;
		appointType = "";
		// There are eight slots, all starting as the string "-1".
		questionnaire = new String[] { "-1", "-1", "-1", "-1", "-1",
				"-1", "-1", "-1" };
	}
	/**
	 * The null check and the assignment take no lock. Two threads arriving together could each
	 * construct the object, and the second would reset the shared fields.
	 */
	public static PublicContext getInstance() {
		if (instance == null) {
			instance = new PublicContext();
		}
		return instance;
	}

}
