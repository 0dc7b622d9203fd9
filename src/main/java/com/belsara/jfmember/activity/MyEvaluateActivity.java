/*
 * Shows a screen of a doctor's details and one evaluation: initView finds the image, text and
 * rating views and sets up the top bar, but nothing here fills them with data. The only click
 * handled is the back button, which closes the screen.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * the activity of user to view their evaluation of a doctor
 */
public class MyEvaluateActivity extends ActivityWithCustom {
    private ImageView my_evaluate_doc_img;
    private TextView my_evaluate_doc_name;
    private TextView my_evaluate_doc_dept;
    private TextView my_evaluate_doc_position;
    private TextView my_evaluate_doc_hospital;
    private TextView my_evaluate_eva_title;
    private RatingBar my_evaluate_eva_rating;
    private TextView my_evaluate_eva_detail;

    private TopBarView topBarView;

    private Context context = this;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myevaluate);
        initView();
        initEvent();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_left is not looked up in this activity; its clicks reach onClick because this
            // activity is passed to the top bar as listener in initView.
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.titlebar_head);

        my_evaluate_doc_img = (ImageView) findViewById(R.id.my_evaluate_doc_img);
        my_evaluate_doc_name = (TextView) findViewById(R.id.my_evaluate_doc_name);
        my_evaluate_doc_dept = (TextView) findViewById(R.id.my_evaluate_doc_dpet);
        my_evaluate_doc_position = (TextView) findViewById(R.id.my_evaluate_doc_position);
        my_evaluate_doc_hospital = (TextView) findViewById(R.id.my_evaluate_doc_hospital);
        my_evaluate_eva_title = (TextView) findViewById(R.id.my_evaluate_eva_title);
        my_evaluate_eva_rating = (RatingBar) findViewById(R.id.my_evaluate_eva_rating);
        my_evaluate_eva_detail = (TextView) findViewById(R.id.my_evaluate_eva_detail);
        // Passes a back drawable, right-hand text, a title and this activity as the click
        // listener.
        topBarView.setTopBarToStatus(1, R.drawable.base_back, "投诉", "我的评价", this);


    }

    /**
     * No listeners beyond the top bar are set, so the rating and text views are display-only.
     */
    @Override
    protected void initEvent() {

    }

}
