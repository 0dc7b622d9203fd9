/*
 * Public static int codes that are named for screens to open (the go names) and for values handed
 * between screens (the trans, rt and pick names). A child screen's code usually appends one digit
 * to its parent's code, so related codes share a prefix. For example, goDepartmentList 107 leads
 * to goDepartment 1071, which leads to goDiseaseDetail 10711. The fields are not final, so
 * assigning one changes the value every later reader sees.
 */
package com.belsara.jfmember.method;

public class Mark {
	/**
	 * 100 stands apart from the 101 to 108 group that follows.
	 */
	public static int goBack = 100;
	
	/**
	 * showWitting 900 and dissWitting 901 form a pair of consecutive codes. They sit outside the
	 * three-digit screen ranges.
	 */
	public static int showWitting = 900;
	public static int dissWitting = 901;
	public static int goRegister = 1001;
	public static int goForgetPWD = 1002;
	public static int goHospital = 101;
	public static int goSuccessfulCases = 102;
	public static int goCaseDetail = 1021;
	public static int goTesting = 103;
	public static int goHealthGuidance = 104;
	public static int goGuidance = 1041;
	public static int goExpertsList = 105;
	public static int goExpertIntroduction = 1051;
	public static int goHealthInformation = 106;
	public static int goHealthInformationDetail = 1061;
	/**
	 * The department screens follow the one-digit-per-level rule: 107, then 1071, then 10711.
	 */
	public static int goDepartmentList = 107;
	public static int goDepartment = 1071;
	public static int goDiseaseDetail = 10711;
	/**
	 * The appointment codes nest under 108. goReservation 1080 leads to goAppointshop 10801, which
	 * leads to getAppointshopType 108011. goAppointment 1081 leads to goDoctorList 10811, which
	 * leads to goGuaHao 108111.
	 */
	public static int goAppregistered = 108;
	public static int goReservation = 1080;
	public static int goAppointshop = 10801;
	public static int getAppointshopType = 108011;
	public static int goAppointment = 1081;
	public static int goSubscribe = 1082;
	public static int goDoctorList = 10811;
	public static int goGuaHao = 108111;
	/**
	 * Codes from 201 up form a separate range: 201 and its child 2011, then the 3xx feedback
	 * group. The 4xx personal group starts at 401.
	 */
	public static int goPackageList = 201;
	public static int goPackage = 2011;
	public static int goSportFeedback = 301;
	public static int goBloodSugar = 302;
	public static int goBloodLipids = 303;
	public static int goBloodPressure = 304;
	public static int goDietaryFeedback = 305;
	public static int goNutrition = 3051;
	public static int goPersonalInfo = 401;
	
	public static int goChangePwd = 4011;
	
	public static int goHealthRemind = 402;
	public static int goBasicInfo = 403;
	public static int goQueryRecords = 404;
	public static int goQuestionnaire = 405;
	/**
	 * Questionnaire sub-screens extend 405: 4050 to 4059, then 40510 to 40513.
	 */
	public static int goSixQuestList = 4050;								//6个问卷
	public static int goQuestionnaireList = 4051;							//4个问卷
	public static int goQuestionNaireDetail = 40511;						//根据类型进入不同问卷调查
	public static int goBrowseInfo = 4052;
	public static int goDiabetes = 4053;
	public static int gofemaleSexualfun = 4054;
	public static int goSCL90 = 4055;
	public static int goSubHealth = 4056;
	public static int goSubHealthList = 40561;								//根据类型进入子健康详列表
	public static int goDepression = 4057;
	public static int goSmoke = 4059;										//抽烟
	public static int goDrink = 40510;										//饮酒
	public static int goHealthInfo = 40512;									//健康信息
	public static int goDietarySurvey = 40513;								//飲食問卷
	public static int goMovement = 4058;									//运动
	/**
	 * These seven codes extend 4052 (goBrowseInfo) with a final digit from 1 to 7. This follows
	 * the same append-a-digit pattern.
	 */
	public static int goHealthRisksOne = 40521;
	public static int goHealthRisksTwo = 40522;
	public static int goHealthRisksThree = 40523;
	public static int goHealthRisksFour = 40524;
	public static int goHealthRisksFive = 40525;
	public static int goHealthRisksSix = 40526;
	public static int goHealthRisksSeven = 40527;
	public static int goServicePlan = 406;
	public static int goHealthReview = 407;
	public static int goMyReport = 408;
	public static int goUploadReport = 4081;								//上传体检报告
	public static int goUploadXiBao = 4082;									//上传细胞报告

	/**
	 * The four upload codes 4091 to 4094 extend goMedicalRecords 409.
	 */
	public static int goMedicalRecords = 409;
	public static int goUploadMenZhen = 4091;								//上传门诊
	public static int goUploadZhuYuan = 4092;								//上传住院
	public static int goUploadYongYao = 4093;								//上传用药记录
	public static int goUploadTiJian = 4094;								//上传既往体检(曾经体检)

	/**
	 * The values from 900001 to 900007 are kept away from the screen codes. 900003 and 900004
	 * appear in reverse order here, so order of declaration does not give order of value.
	 */
	public static int transDeptList = 900001;												//选择科室列表接口
	public static int transHealthProposal = 900002;											//获取保健建议接口
	public static int pickPicture = 900004;													//选择图片上传时
	public static int sendTheFuck = 900003;													//传值至预约
	public static int rtAppointmentType = 900005;											//选择预约类型
	public static int rtGuHaoInfo = 900006;													//接收挂号具体信息
	public static int rtFamilyCardNo = 900007;												//选择就诊人,家庭、个人预约
        
  public static int goHairDressing = 410;//头部修饰
  public static int goHealthIntervene = 411;								//健康干预
  public static int goInterveneDtl = 4111;								//干预指导方案详情
  public static int goPyl = 41111;														//改变饮食
  public static int goMyReservation = 412;                //我的预约
  public static int goBindCard = 413;               //绑定档案卡

  public static int  goFamily = 414;                //家庭档案卡
  
	/**
	 * This group counts down from 99999 to 99994. It ends with callStewards below.
	 */
	public static int goReportList = 99999;
	public static int goSubHealthMale = 99998; 
	public static int goSubHealthFemale = 99997 ;
	public static int goSchemeType = 99996;
	public static int goImList = 99995;

	public static int callStewards = 99994;								//联系管家
	/**
	 * 4141 extends goFamily 414 by one digit.
	 */
	public static int goFamilyInfo = 4141;

  public static int goVueTest = 78678687;

}
