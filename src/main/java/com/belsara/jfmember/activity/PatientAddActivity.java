/*
 * Shows a form for a patient's name, phone and ID, with a top bar whose right text and back icon
 * are set in initView. Nothing here reads the fields or handles a submit; the only click handled
 * is back, which closes the screen.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class PatientAddActivity extends ActivityWithCustom {
    private EditText patient_add_name_edt;
    private EditText patient_add_phone_edt;
    private EditText patient_add_id_edt;

    private TopBarView topBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientadd);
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
        topBarView = (TopBarView) findViewById(R.id.patient_add_title);
        patient_add_name_edt = (EditText) findViewById(R.id.patient_add_name_edt);
        patient_add_phone_edt = (EditText) findViewById(R.id.patient_add_phone_edt);
        patient_add_id_edt = (EditText) findViewById(R.id.patient_add_id_edt);

        topBarView.setTopBarToStatus(1, R.drawable.base_back, "添加", "添加患者", this);
    }

    /**
     * No listeners are attached, so the fields only collect text and the top bar is the only click
     * source.
     */
    @Override
    protected void initEvent() {

    }

}
