/*
 * Shows a web page from the "url" intent extra in a custom web view and reacts to messages that
 * the view sends to mHandler. A go-back message closes the screen. A food detail response whose
 * result code ends in "0" is turned into JSON and passed to the page's init function.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.httpModelTool.GetFoodDetailResponse;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class DietaryDetailActivity extends ActivityWithCustom {
	// 创建webview
	private WebViewWithCustom webview;
	/**
	 * Each instance keeps its own url and webview.
	 */
	private String url = null;
	private Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.activity_web);
		url = getIntent().getStringExtra("url");
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void initView() {
		webview = (WebViewWithCustom) findViewById(R.id.webview);
		// pushHandler is called before loadUrl, so the handler is in place when the page starts
		// loading.
		webview.pushHandler(mHandler);
		webview.loadUrl(url);
	}

	@Override
	protected void initEvent() {
	}

	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The two checks are independent, so one message can both finish the screen and carry
			// a response.
			if (msg.arg1 == Mark.goBack) {
				finish();
			}
			if (msg.obj instanceof GetFoodDetailResponse) {
				GetFoodDetailResponse respObject = (GetFoodDetailResponse) msg.obj;
				if (respObject.getResultCode().endsWith("0")) {
					// 自定义的内容，将数据读到页面
					rtFoodDtl(respObject);
				}
			}
		}
	};
	
	public void rtFoodDtl(final GetFoodDetailResponse response) {
		// Posting to mHandler runs loadUrl on the handler's looper, which is the main thread where
		// the activity created it.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				String json = gson.toJson(response);
				webview.loadUrl("javascript:init(" + json + ")");
			}
		});
	}
}
