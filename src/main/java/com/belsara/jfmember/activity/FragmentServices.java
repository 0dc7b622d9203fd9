/*
 * Shows the service-package page in a custom web view and opens the package list in WebActivity
 * when the page sends goPackageList. Package-type responses arrive as msg.obj on mHandler. Those
 * whose result code ends in 0 are serialized with Gson and passed to the page's init function.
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
import com.belsara.jfmember.entity.httpModelTool.GetPackTypeResponse;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.widget.FragmentWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class FragmentServices extends FragmentWithCustom{
	private View view_service_pkg;
	private WebViewWithCustom webViewWithCustom;
	private Gson gson= new Gson();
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
		
		// The view is inflated once and reused. Detaching it from its old parent avoids the error
		// Android raises when a view that already has a parent is added again.
		if(view_service_pkg==null){
			view_service_pkg=inflater.inflate(R.layout.fragment_services, container, false);
		}
		ViewGroup parent = (ViewGroup) view_service_pkg.getParent();
		if (parent != null) {
			parent.removeView(view_service_pkg);
		}
		
		initView();
		initEvent();
		
		return view_service_pkg;
	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initEvent() {
		
	}

	@Override
	protected void lazyLoad() {
		webViewWithCustom= (WebViewWithCustom) view_service_pkg.findViewById(R.id.service_pkg_webview);
		webViewWithCustom.pushHandler(mHandler);
		webViewWithCustom.loadUrl("file:///android_asset/page/servicePackage/servicePackage.html");
	}

	public Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.arg1==Mark.goPackageList){
				Intent intent =new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url", "file:///android_asset/page/packageList/packageList.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if(msg.obj instanceof GetPackTypeResponse){
				GetPackTypeResponse response=(GetPackTypeResponse) msg.obj;
				// Result codes ending in 0, such as "0" or "10", pass; any other code leaves the
				// page unchanged.
				if(response.getResultCode().endsWith("0")){
					rtServiceType(response);
				}
			}
		}
	};
	
	public void rtServiceType(final GetPackTypeResponse response) {
		// The update is posted rather than run inline, so loadUrl runs on mHandler's thread after
		// the current message finishes. webViewWithCustom must already have been set by lazyLoad.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				String str = gson.toJson(response);
				webViewWithCustom.loadUrl("javascript:init(" + str + ")");
			}
		});
	}
}
