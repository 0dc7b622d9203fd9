/*
 * Shows a screen for rating a doctor's service: it binds the doctor info views, a rating bar, a
 * text box and a confirm button. initView sets up the title bar and writes a prompt built from two
 * string fields. onClick handles only the top bar's back button.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class EvaluateServiceActivity extends ActivityWithCustom {

	private Context context = this;

	private TopBarView eva_service_title;

	private ImageView eva_service_doc_img;
	private TextView eva_service_doc_name;// 姓名
	private TextView eva_service_doc_position;// 职位
	private TextView eva_service_doc_hospital;// 医院
	private TextView eva_service_doc_dpet;// 科室

	private TextView eva_service_eva_title;// 评价提示
	private RatingBar eva_service_eva_rating;// 评分
	private EditText eva_service_eva_edt;// 评价内容
	private Button eva_service_confirm;// 确认

	/**
	 * Both fields start as bracketed placeholders, and no code in this class changes them, so the
	 * prompt shows them exactly as written.
	 */
	private String doc_name = "[医生姓名]";// 医生姓名
	private String type_of_evaluate = "[咨询类型]";// 咨询类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluateservice);
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:// 返回
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void initView() {
		eva_service_title = (TopBarView) findViewById(R.id.titlebar_head);

		eva_service_doc_img = (ImageView) findViewById(R.id.evaluate_service_doc_img);
		eva_service_doc_name = (TextView) findViewById(R.id.evaluate_service_doc_name);
		eva_service_doc_dpet = (TextView) findViewById(R.id.evaluate_service_doc_dpet);
		eva_service_doc_position = (TextView) findViewById(R.id.evaluate_service_doc_position);
		eva_service_doc_hospital = (TextView) findViewById(R.id.evaluate_service_doc_hospital);

		eva_service_eva_title = (TextView) findViewById(R.id.evaluate_service_eva_title);
		eva_service_eva_rating=(RatingBar) findViewById(R.id.evaluate_service_eva_rating);
		eva_service_eva_edt = (EditText) findViewById(R.id.evaluate_service_eva_edt);
		eva_service_confirm = (Button) findViewById(R.id.evaluate_service_confirm);

		// The top bar gets the back icon, "投诉" (complain) as its right-hand text, "评价服务" as the
		// title, and this activity for clicks.
		eva_service_title.setTopBarToStatus(1, R.drawable.base_back, "投诉", "评价服务", this);

		// The field initializers have run by now, so the prompt reads
		// "[医生姓名]医生为您进行[咨询类型]，请您评价此次服务。".
		eva_service_eva_title.setText(doc_name + "医生为您进行" + type_of_evaluate + "，请您评价此次服务。");// 设置评价内容

	}

	@Override
	protected void initEvent() {
		// Clicks on the confirm button are sent to onClick.
		eva_service_confirm.setOnClickListener(this);
	}

}
