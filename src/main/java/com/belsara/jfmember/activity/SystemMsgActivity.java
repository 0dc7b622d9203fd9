/*
 * Binds a top bar and a list view for a message screen. The activity passes itself to the top bar,
 * and its click handler closes the screen when btn_left is tapped. initEvent adds no listeners.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class SystemMsgActivity extends ActivityWithCustom {
  private TopBarView topBarView;
  private ListView system_msg_lv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_systemmsg);
    initView();
    initEvent();
  }

  @Override
  protected void initView() {
    topBarView = (TopBarView) findViewById(R.id.system_msg_title);
    system_msg_lv = (ListView) findViewById(R.id.system_mag_lv);
    // The activity is given as the last argument; onClick below reacts to btn_left.
    topBarView.setTopBarToStatus(1, R.drawable.base_back, null, null, this);
  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_left:
        // 关闭
        finish();
        break;
    }

  }
}
