/*
 * Shows the health-butler page in a custom web view and maps messages from it to screens or the
 * phone dialer. The root view is inflated once and reused, and lazyLoad registers mHandler with
 * the web view and loads the page. handleMessage acts on msg.arg1: most codes open WebActivity on
 * a local page, one also refreshes the shared dietary record set, and one opens the dialer.
 */
package com.belsara.jfmember.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsara.jfmember.R;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.util.LogUtil;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.widget.FragmentWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class FragmentMessages extends FragmentWithCustom implements
		View.OnClickListener {
	/**
	 * The cached root view is inflated on the first onCreateView call and detached from any old
	 * parent before it is returned again.
	 */
	private View view_health_butler;
	private WebViewWithCustom webViewWithCustom;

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

		if (view_health_butler == null) {
			view_health_butler = inflater.inflate(
					R.layout.fragment_messages, container, false);
		}
		ViewGroup parent = (ViewGroup) view_health_butler.getParent();
		if (parent != null) {
			parent.removeView(view_health_butler);
		}

		initView();
		initEvent();

		return view_health_butler;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void lazyLoad() {
		// This runs against the view cached by onCreateView, so onCreateView must have run first.
		webViewWithCustom = (WebViewWithCustom) view_health_butler
				.findViewById(R.id.health_butler_webview);
		webViewWithCustom.pushHandler(mHandler);
		webViewWithCustom
				.loadUrl("file:///android_asset/page/healthButler/healthButler.html");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// These are independent if checks; each matching code starts WebActivity with its page
			// in the "url" extra and a fade transition.
			if (msg.arg1 == Mark.goSportFeedback) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url",
						"file:///android_asset/page/sportFeedback/sportFeedback.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if (msg.arg1 == Mark.goDietaryFeedback) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url",
						"file:///android_asset/page/dietaryFeedback/dietaryFeedback.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
				// PublicContext.foodIdSet is reloaded from the stored dietary records under the
				// key "me" each time this page opens, and its size is logged. size() is called
				// directly on the result, so the returned set must not be null.
				PublicContext.getInstance().foodIdSet=MySharePreferences.getInstance().getAllDietaryRecord("me");
				LogUtil.i("MotherFuck", ""+PublicContext.getInstance().foodIdSet.size());
			}
			if (msg.arg1 == Mark.goBloodSugar) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url",
						"file:///android_asset/page/bloodSugar/bloodSugar.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if (msg.arg1 == Mark.goBloodLipids) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url",
						"file:///android_asset/page/bloodLipids/bloodLipids.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			if (msg.arg1 == Mark.goBloodPressure) {
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("url",
						"file:///android_asset/page/bloodPressure/bloodPressure.html");
				startActivity(intent);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
			// ACTION_DIAL only fills the number into the dialer; the user still places the call,
			// so this needs no call permission.
			if (msg.arg1 == Mark.callStewards) {
				// Open the dialer with the steward's number
				Intent itPhone = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + "13000000000"));

				// The dialer starts in its own task rather than in this app's task.
				itPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(itPhone);
				getActivity().overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
		}
	};
}
