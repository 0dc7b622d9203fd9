/*
 * Shows an order-payment screen. On creation it inflates its layout, looks up the doctor-info
 * views, the patient and amount text, the confirm button and a radio group, and then sets the top
 * bar's title and back icon. The confirm button and, through the listener handed to the top bar,
 * the back button send their clicks to this activity's onClick.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class PicPayActivity extends ActivityWithCustom{

	/**
	 * 标题栏控件
	 */
	private TopBarView topBarView;

	/**
	 * 医生标识
	 */
	private ImageView pic_pay_label;

	/**
	 * 医生信息
	 */
	private TextView pic_pay_name, pic_pay_dpet, pic_pay_position, pic_pay_hospital;

	/**
	 * 支付相关控件
	 */
	private TextView 	pic_pay_patient,
						pic_pay_money;
	private Button 		pic_pay_confirm;
	private RadioGroup 	pic_pay_rg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_picpay);
	    // initView must run before initEvent, because initEvent uses the button that initView
	    // looks up.
	    initView();
	    initEvent();
	}

	@Override
	public void onClick(View v) {
		// Only the top bar's left button is handled, and it closes the screen; clicks from any
		// other view id are ignored.
		switch (v.getId()) {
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
		
		pic_pay_label = (ImageView) findViewById(R.id.base_doc_label);
		
		pic_pay_name = (TextView) findViewById(R.id.base_doc_name);
		pic_pay_dpet = (TextView) findViewById(R.id.base_doc_dpt);
		pic_pay_position = (TextView) findViewById(R.id.base_doc_position);
		pic_pay_hospital = (TextView) findViewById(R.id.base_doc_hospital);
		
		pic_pay_patient = (TextView) findViewById(R.id.pic_pay_name);
		pic_pay_money = (TextView) findViewById(R.id.pic_pay_money);
		
		pic_pay_confirm = (Button) findViewById(R.id.pic_pay_confirm);
		
		pic_pay_rg = (RadioGroup) findViewById(R.id.pic_pay_rg);
		
		// This activity is handed to the top bar as the listener, and onClick treats btn_left as
		// the back action.
		topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "订单支付", this);
	}

	@Override
	protected void initEvent() {
		
		pic_pay_confirm.setOnClickListener(this);
	}

}
