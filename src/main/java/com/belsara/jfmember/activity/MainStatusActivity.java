/*
 * Shows a static screen whose only behaviour is a top bar with a back button that finishes the
 * activity.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 病情主诉
 */
public class MainStatusActivity extends ActivityWithCustom {

    private TopBarView topBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainstatus);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button set up in initView reaches this method because the activity is
            // passed to the top bar as its listener.
            case R.id.btn_left:
                finish();
                break;
            // Other view ids are ignored.
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.main_status_title);
        topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "病情主诉", this);
    }

    @Override
    protected void initEvent() {
    }
}
