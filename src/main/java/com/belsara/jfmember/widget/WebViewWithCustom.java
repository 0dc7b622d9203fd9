package com.belsara.jfmember.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.belsara.jfmember.Interface.JavaScriptInterface;

/**
 * WebView of the local pages: JavaScript is on and the bridge is registered as "android". The
 * host pushes its Handler, which gets every message of the bridge.
 */
public class WebViewWithCustom extends WebView {

	public Handler mHandler;

	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
	public WebViewWithCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new JavaScriptInterface(context, this, null), "android");
	}

	public void pushHandler(Handler handler) {
		mHandler = handler;
	}
}
