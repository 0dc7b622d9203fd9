/*
 * Shows the home screen as a local HTML page in a custom web view and turns messages from that
 * page into navigation or data updates. onCreateView inflates and caches the root view, and
 * lazyLoad finds the web view in it, registers mHandler and loads the index page.
 * mHandler.handleMessage then either opens WebActivity with a page URL chosen by msg.arg1 or
 * handles a response object carried in msg.obj. Home-list responses are stored in the
 * PublicContext singleton and pushed back into the page as JSON through rtHomeList.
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
import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.httpModelTool.GetDiseaseDeptResponse;
import com.belsara.jfmember.entity.httpModelTool.GetHomeListResponsen;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.widget.FragmentWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class FragmentHomePage extends FragmentWithCustom implements
		View.OnClickListener {
	/**
	 * The root view is inflated once and reused across onCreateView calls, so the fragment keeps
	 * one view hierarchy, and the web view inside it, for its lifetime.
	 */
	private View view_home;
	private WebViewWithCustom webViewWithCustom;
	/**
	 * The serializer is reused by rtHomeList to turn a response into a JavaScript argument.
	 */
	private Gson gson=new Gson();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated only on the first call; later calls return the cached view, so the
		// loaded page is not rebuilt.
		if (view_home == null) {
			view_home = inflater.inflate(R.layout.fragment_home,
					container, false);
		}
		// A cached view may still be attached to the container from an earlier pass. Android
		// throws IllegalStateException when a view that already has a parent is added again, so it
		// is detached first.
		ViewGroup parent = (ViewGroup) view_home.getParent();
		if (parent != null) {
			parent.removeView(view_home);
		}
		initView();
		initEvent();
		return view_home;
	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initEvent() {
		
	}

	/**
	 * This depends on view_home from onCreateView, because the web view is looked up inside it.
	 * mHandler is registered before the page starts loading.
	 */
	@Override
	protected void lazyLoad() {
		webViewWithCustom = (WebViewWithCustom) view_home
				.findViewById(R.id.home_webview);
		webViewWithCustom.pushHandler(mHandler);
		webViewWithCustom.loadUrl("file:///android_asset/page/index/index.html");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
			break;
		}
	}

	/**
	 * It is created with the no-argument Handler constructor, so it is bound to the looper of the
	 * thread that builds the fragment. Page messages and the runnable posted by rtHomeList are
	 * both handled there.
	 */
	public Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Each arg1 test is a separate if, not an else-if. Every matching branch starts
			// WebActivity with its own asset URL in the "url" extra, then applies a fade
			// transition; a message whose arg1 matches no Mark constant opens nothing.
			if(msg.arg1==Mark.goHospital){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/hospital/hospital.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goSuccessfulCases){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/successfulCases/successfulCases.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goTesting){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/testing/testing.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goHealthGuidance){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthTesting/healthTesting.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goExpertsList){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/expertsList/expertsList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goHealthInformation){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthInformation/healthInformation.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goGuidance){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/guidance/guidance.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goDepartmentList){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/departmentList/departmentList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goAppregistered){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/appregistered/appregistered.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goDepartment){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/department/department.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goHealthInformationDetail){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/healthInformationDetail/healthInformationDetail.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goExpertIntroduction){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/expertIntroduction/expertIntroduction.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goImList){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/imList/imList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.arg1==Mark.goDoctorList){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/doctorList/doctorList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			// Unlike the asset branches, this one opens a network URL and keeps the default
			// activity transition.
			if(msg.arg1==Mark.goVueTest){
				Intent intent=new Intent(getActivity(),WebActivity.class);
				intent.putExtra("url", "http://192.168.18.107:81/index");
				startActivity(intent);
			}
			// The obj checks run after the arg1 checks and independently of them. The department
			// list is copied into PublicContext.deptList without any result-code test.
			if(msg.obj instanceof GetDiseaseDeptResponse){
				GetDiseaseDeptResponse response=(GetDiseaseDeptResponse) msg.obj;
				PublicContext.getInstance().deptList=response.getSource();
			}
			if(msg.obj instanceof GetHomeListResponsen){
				GetHomeListResponsen response=(GetHomeListResponsen) msg.obj;
				// Only result codes whose last character is 0 are applied: "0" and "10" pass, "01"
				// does not. A null code throws NullPointerException here.
				if (response.getResultCode().endsWith("0")) {
					rtHomeList(response);
				}
			}
		}
	};
	
	/**
	 * The response is recorded in PublicContext.homeListResponse immediately, and the page update
	 * is then posted to mHandler's queue so it runs later on that thread.
	 */
	public void rtHomeList(final GetHomeListResponsen response){
		PublicContext.getInstance().homeListResponse=response;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Gson output is a JSON object literal, so it can be spliced in directly as the
				// call argument; for example {"a":1} becomes javascript:initHome({"a":1}).
				// webViewWithCustom must already have been set by lazyLoad.
				String str=gson.toJson(response);
				webViewWithCustom.loadUrl("javascript:initHome("+str+")");
			}
		});
	}
}
