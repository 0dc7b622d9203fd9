/*
 * Shows one disease's name in the top bar and its text in a scrollable TextView. It picks the
 * entry from PublicContext's static diseaseList at the static index diseaseNum.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.DepartmentContext;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.List;

public class DiseaseDetailActivity extends ActivityWithCustom {
	private TopBarView topBar;
	private TextView tv_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diseasedtl);
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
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
		// The getInstance results are discarded, and the list and index are read as static fields.
		// diseaseNum must therefore be a valid index into diseaseList before this screen opens, or
		// get throws IndexOutOfBoundsException.
		PublicContext.getInstance();
		List<DepartmentContext> diseaseList = PublicContext.diseaseList;
		PublicContext.getInstance();
		DepartmentContext deptContext = diseaseList.get(PublicContext.diseaseNum);
		tv_detail = (TextView) findViewById(R.id.tv_diseasecontent);
		topBar = (TopBarView) findViewById(R.id.topBar);
		topBar.setTopBarToStatus(1, R.drawable.base_back, null, deptContext.getDiseaseName(), this);
		tv_detail.setText(deptContext.getDiseaseContent());
		// This lets the TextView scroll long content by itself, without an enclosing ScrollView.
		tv_detail.setMovementMethod(ScrollingMovementMethod.getInstance());

	}

	@Override
	protected void initEvent() {
	}
}
