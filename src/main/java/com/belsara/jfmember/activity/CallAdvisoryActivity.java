/*
 * Shows a phone consultation detail screen: a doctor header, three labelled patient rows, a list
 * of status entries and an evaluate button. onCreate inflates the layout. initView then looks up
 * the views, fills the fixed labels and binds the list to a SimpleAdapter, and initEvent attaches
 * the click listener. showEvaluate and hideEvaluate switch the evaluate button's visibility and
 * clickability together.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;

public class CallAdvisoryActivity extends ActivityWithCustom {
	private Context context;
	private TopBarView topBarView;
	
	private ImageView call_advisory_doc_label;
	private TextView call_advisory_doc_name;
	private TextView call_advisory_doc_dpt;
	private TextView call_advisory_doc_hospital;
	private TextView call_advisory_doc_status;
	private TextView call_advisory_patient_name_left;
	private TextView call_advisory_patient_name_right;
	private TextView call_advisory_patient_time_left;
	private TextView call_advisory_patient_time_right;
	private TextView call_advisory_patient_long_left;
	private TextView call_advisory_patient_long_right;
	private Button call_advisory_evaluate;
	private ListView call_advisory_lv;
	private SimpleAdapter lv_adapter;
	/**
	 * Backing list for lv_adapter. The adapter reads this same list object, so rows added to it
	 * show up once the adapter is notified of the change.
	 */
	private ArrayList<HashMap<String, Object>> lv_list;
	
	public CallAdvisoryActivity() {
		context = this;
		// Created here, before onCreate, so that loadData can append to it while initView runs.
		lv_list = new ArrayList<HashMap<String, Object>>();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calladvisory);
		// initView must run before initEvent, because initEvent uses the button that initView
		// finds.
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
		// Only the back button id has a case here. Clicks from any other view, the evaluate button
		// included, reach default and do nothing.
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
		topBarView = (TopBarView) findViewById(R.id.call_advisory_title);
		
		call_advisory_doc_label = (ImageView) findViewById(R.id.base_doc_label);
		call_advisory_doc_name = (TextView) findViewById(R.id.base_doc_name);
		call_advisory_doc_dpt = (TextView) findViewById(R.id.base_doc_dpt);
		call_advisory_doc_hospital = (TextView) findViewById(R.id.base_doc_hospital);
		call_advisory_doc_status = (TextView) findViewById(R.id.base_doc_status);
		call_advisory_patient_name_left = (TextView) findViewById(R.id.call_advisory_patient_name_left);
		call_advisory_patient_name_right = (TextView) findViewById(R.id.call_advisory_patient_name_right);
		call_advisory_patient_time_left = (TextView) findViewById(R.id.call_advisory_patient_time_left);
		call_advisory_patient_time_right = (TextView) findViewById(R.id.call_advisory_patient_time_right);
		call_advisory_patient_long_left = (TextView) findViewById(R.id.call_advisory_patient_long_left);
		call_advisory_patient_long_right = (TextView) findViewById(R.id.call_advisory_patient_long_right);
		call_advisory_evaluate = (Button) findViewById(R.id.call_advisory_evaluate);
		call_advisory_lv = (ListView) findViewById(R.id.call_advisory_lv);

		call_advisory_patient_name_left.setText("患者姓名");
		call_advisory_patient_time_left.setText("预约时间");
		call_advisory_patient_long_left.setText("预约时长");
		// The evaluate button starts out unclickable, and only showEvaluate turns it back on.
		call_advisory_evaluate.setClickable(false);

		// Each key matches the view id at the same index: "time" fills item_call_advisory_lv_time
		// and "latest" fills item_call_advisory_lv_latest in every row built from
		// item_base_up_bottom_lv.
		lv_adapter = new SimpleAdapter(context, loadData(), R.layout.item_base_up_bottom_lv, new String[] { "time", "latest" }, new int[] { R.id.item_call_advisory_lv_time, R.id.item_call_advisory_lv_latest });
		call_advisory_lv.setAdapter(lv_adapter);
		
		reSetListViewParam(call_advisory_lv);
		
		topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "电话咨询详情", this);
	}

	@Override
	protected void initEvent() {
		call_advisory_evaluate.setOnClickListener(this);
	}
	
	/**
	 * Appends one fixed entry to lv_list and returns that same list rather than a new one, so each
	 * further call would add another identical row.
	 */
	private ArrayList<HashMap<String, Object>> loadData() {
		HashMap<String, Object> hash = new HashMap<String, Object>();
		hash.put("time", "2016-04-01 15:00");
		hash.put("latest", "预约成功，请在预约时间等待电话，确保电话可以接通。");
		lv_list.add(hash);
		
		return lv_list;
	}

	/**
	 * Visibility and clickability change together, so a shown button takes clicks and a hidden one
	 * cannot.
	 */
	protected void showEvaluate() {
		call_advisory_evaluate.setVisibility(View.VISIBLE);
		call_advisory_evaluate.setClickable(true);
	}
	
	/**
	 * INVISIBLE keeps the button's space in the layout, so the rest of the screen does not shift
	 * when it hides.
	 */
	protected void hideEvaluate() {
		call_advisory_evaluate.setVisibility(View.INVISIBLE);
		call_advisory_evaluate.setClickable(false);
	}
}
