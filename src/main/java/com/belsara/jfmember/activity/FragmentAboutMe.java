/*
 * Personal-center tab that hosts a WebView showing a local HTML page. The view is inflated once
 * and reused. lazyLoad loads the page and hands mHandler to the web view, which then sends it
 * messages. An arg1 that equals a Mark code opens the matching asset page in WebActivity with a
 * fade. A message carrying a successful GetPersonalInfoResponse pushes the profile and patient id
 * into the page through rtPersonalInfo.
 */
package com.belsara.jfmember.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.httpModelTool.GetPersonalInfoResponse;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.widget.FragmentWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class FragmentAboutMe extends FragmentWithCustom{
	static String TAB = "FragmentAboutMe";
	private View view_about_me;
	private WebViewWithCustom webViewWithCustom;
	/**
	 * One Gson instance serves every rtPersonalInfo call.
	 */
	private Gson gson = new Gson();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		// The inflated view is kept across calls, so the layout is inflated only once per fragment
		// instance.
		if(view_about_me == null){
			view_about_me = inflater.inflate(R.layout.fragment_about_me, container, false);
		}     
		// A view can have only one parent, and Android throws if an attached view is added again,
		// so it is detached from its old container before being returned.
		ViewGroup parent = (ViewGroup)view_about_me.getParent();
		if (parent != null) {
			parent.removeView(view_about_me);
		}

		initView();
		return view_about_me;                    
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		initEvent();
	}

	@Override
	public void onResume(){
		super.onResume();		
		isLogin();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initEvent(){
		
	}

	@Override
	protected void lazyLoad() {
		// The web view is looked up here, not in initView, so rtPersonalInfo only works after
		// lazyLoad has run.
		webViewWithCustom =(WebViewWithCustom) view_about_me.findViewById(R.id.about_me_webview);
		// The handler is given to the web view before the page loads, so it is already in place
		// when the page starts.
		webViewWithCustom.pushHandler(mHandler);
		webViewWithCustom.loadUrl("file:///android_asset/page/personalCenter/personalCenter.html");// 载入个人中心页面
	}

	
	private void isLogin(){
		if(JFMApplication.isLogin){
		}
	}


	/**
	 * Each arg1 check is a separate if, not an else chain. A message is tested against every code
	 * and also against the obj check at the end.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every branch follows the same pattern: it starts WebActivity with the asset page in
			// the "url" extra; for example, arg1 equal to Mark.goFamily opens family/family.html.
			if(msg.arg1 == Mark.goPersonalInfo){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/personalInfo/personalInfo.html");
				startActivity(intent);
				// Called right after startActivity, it replaces the default transition with a fade
				// in and fade out.
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goHealthRemind){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthRemind/healthRemind.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goBasicInfo){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/basicInfo/basicInfo.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goQueryRecords){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/queryRecords/queryRecords.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goQuestionnaire){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/questionnaire/questionnaire.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goServicePlan){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/servicePlan/servicePlan.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goHealthReview){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthReview/healthReview.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goMyReport){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/myReport/myReport.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goMedicalRecords){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/medicalRecords/medicalRecords.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goHairDressing){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/hairdressing/hairdressing.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goHealthIntervene){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthIntervene/healthIntervene.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goMyReservation){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/myReservation/myReservation.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goBindCard){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/bindingCard/bindingCard.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goFamily){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/family/family.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goReportList){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/reportList/reportList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			if(msg.arg1 == Mark.goSchemeType){
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/schemeType/schemeType.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			
			/**
			 * 个人信息请求的返回值
			 */
			if(msg.obj instanceof GetPersonalInfoResponse){
				GetPersonalInfoResponse response = (GetPersonalInfoResponse)msg.obj;
				
				// Only the last character is checked, so "0", "10" or "200" all count as success
				// here.
				if(response.getResultCode().endsWith("0")){//请求成功
					rtPersonalInfo(response);
				}
			}
		}
	};
	
	/**
	 * Posts to mHandler, so the web view is updated on that handler's thread, not the caller's.
	 */
	public void rtPersonalInfo(final GetPersonalInfoResponse response){
		mHandler.post(new Runnable(){
			@Override
			public void run() {

			
				// The gender is stored in the shared PublicContext instance, where other code can
				// read it.
				PublicContext.getInstance().sex = response.getSource().getSex();
				
				String json = gson.toJson(response.getSource());
				// Gson turns the patient id into a JSON literal (a string arrives quoted). It is
				// then passed with the profile JSON as init(json, patid) in the page.
				String patid = gson.toJson(PublicContext.getInstance().patid);
				
				// 把个人信息和病人编号传给页面
				webViewWithCustom.loadUrl("javascript:init(" + json + ","+patid+")");
				
				

			}

		});
	}
	
}
