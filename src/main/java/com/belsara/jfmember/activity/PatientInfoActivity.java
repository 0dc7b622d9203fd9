/*
 * Shows a patient's information screen with a list view, a delete text and a top bar that gets
 * this activity as its click listener; back closes the screen.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class PatientInfoActivity extends ActivityWithCustom {
    private TopBarView topBarView;
    private TextView patient_info_del;
    private ListView patient_info_lv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientinfo);
        initView();
        initEvent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.patient_info_title);
        patient_info_del = (TextView) findViewById(R.id.patient_info_del);
        // No adapter is set on the list here, so it stays empty.
        patient_info_lv = (ListView) findViewById(R.id.patient_info_lv);


        topBarView.setTopBarToStatus(1, R.drawable.base_back, "修改", "就诊人信息", this);
    }

    @Override
    protected void initEvent() {
        // The delete text reports its clicks to onClick, which has no case for its id, so the
        // click falls to default and does nothing.
        patient_info_del.setOnClickListener(this);
    }

}
