/*
 * Consultation package detail screen that binds the doctor card views and the time and confirm
 * views. Only the top bar's back button has a handler, which closes the screen.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 咨询套餐详情
 */
public class AdvisoryPackageActivity extends ActivityWithCustom{

    private TopBarView topBarView;
    private ImageView advisory_package_doc_label;
    private TextView advisory_package_doc_name,advisory_package_doc_dpt,advisory_package_doc_hospital,advisory_package_doc_status,
        advisory_package_time;
    private Button advisory_package_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisorypackage);

        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.advisory_package_title);
        // The doctor card views use shared base_doc_* ids, not ids prefixed with advisory_package.
        advisory_package_doc_label = (ImageView) findViewById(R.id.base_doc_label);
        advisory_package_doc_name = (TextView) findViewById(R.id.base_doc_name);
        advisory_package_doc_dpt = (TextView) findViewById(R.id.base_doc_dpt);
        advisory_package_doc_hospital = (TextView) findViewById(R.id.base_doc_hospital);
        advisory_package_doc_status = (TextView) findViewById(R.id.base_doc_status);

        advisory_package_time = (TextView) findViewById(R.id.advisory_package_time_right);
        advisory_package_confirm = (Button) findViewById(R.id.advisory_package_confirm);

        topBarView.setTopBarToStatus(1, R.drawable.base_back,null, "咨询套餐详情", this);
    }

    @Override
    protected void initEvent() {
        // Confirm clicks reach onClick, whose only case is btn_left, so they take no action there.
        advisory_package_confirm.setOnClickListener(this);
    }
}
