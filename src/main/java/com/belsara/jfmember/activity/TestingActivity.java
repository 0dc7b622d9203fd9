/*
 * Hosts a WebViewWithCustom on the URL from the "url" extra and reacts to messages arriving on
 * mHandler. A message whose arg1 is Mark.goBack closes the screen, and Mark.goGuidance opens
 * WebActivity on a bundled guidance page. A GetSelfCheckItemListResponse in obj is turned into
 * JSON and handed to the page's init function.
 */
package com.belsara.jfmember.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.httpModelTool.GetSelfCheckItemListResponse;
import com.belsara.jfmember.method.Mark;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.WebViewWithCustom;

public class TestingActivity extends ActivityWithCustom {
  /**
   * Each instance keeps its own URL and WebView.
   */
  private String url = null;
  private WebViewWithCustom webview;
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
  protected void initView() {
    webview = (WebViewWithCustom) findViewById(R.id.webview);
    // The handler is handed to the web view before loadUrl starts the page.
    webview.pushHandler(mHandler);
    webview.loadUrl(url);
  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void onClick(View view) {

  }

  //  自定义的handler
  public Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {

      // The three checks are separate ifs, so one message can trigger more than one action.
      if (msg.arg1 == Mark.goBack) {
        finish();
      }

      if (msg.arg1 == Mark.goGuidance) {
        Intent intent = new Intent(TestingActivity.this, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/page/guidance/guidance.html");
        startActivity(intent);
      }

      if (msg.obj instanceof GetSelfCheckItemListResponse) {
        GetSelfCheckItemListResponse response = (GetSelfCheckItemListResponse) msg.obj;
        // Only result codes ending in "0" pass; "0" and "10" both qualify.
        if (response.getResultCode().endsWith("0")) {
          rtSelfCheckItemList(response);
        }
      }

    }
  };

  /**
   * 返回自测列表项
   */
  public void rtSelfCheckItemList(final GetSelfCheckItemListResponse response) {
    // Posting to mHandler runs loadUrl on the thread that created the handler, which is the main
    // thread here, since the field is set while the activity is constructed.
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        String json = gson.toJson(response);
        webview.loadUrl("javascript:init(" + json + ")");
      }
    });
  }
}
