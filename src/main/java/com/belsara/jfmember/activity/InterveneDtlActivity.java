/*
 * Loads the page named by the "url" extra into a WebViewWithCustom, and closes itself when the
 * view posts a go-back message to the handler it was given.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsara.jfmember.R;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

/**
 * Shows the detail page of a health intervention, whose address comes in the "url" extra.
 */
public class InterveneDtlActivity extends ActivityWithCustom {

	private WebViewWithCustom webview;

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.activity_web);
		initView();
		initEvent();
	}

	@Override
	protected void initView() {
		webview = (WebViewWithCustom) findViewById(R.id.webview);
		// Gives the view mHandler, the only path in this class by which the screen finishes.
		webview.pushHandler(mHandler);
		webview.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void initEvent() {
	}

	@Override
	public void onClick(View v) {
	}

	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A message whose arg1 is anything other than Mark.goBack is ignored.
			if (msg.arg1 == Mark.goBack) {
				finish();
			}
		}
	};
}
