/*
 * Shows a medical-record detail list under a top bar and reacts to taps on two rows. Row position
 * 2 opens a date picker, and its confirmed choice is stored in a static field and shown as a
 * toast. Row position 5 starts MainStatusActivity. The list adapter is created with the field
 * initializers and attached in initView. onCreate calls initView before initEvent, so the list
 * exists when its item listener is set.
 */
package com.belsara.jfmember.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.adapter.RecordDetailAdapter;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.Calendar;

public class RecordDetailActivity extends ActivityWithCustom {
	/**
	 * 获取上下文
	 */
	private Context context = this;
	/**
	 * 标题栏控件
	 */
	private TopBarView topBarView;
	/**
	 * 患者信息显示列表
	 */
	private ListView record_detail_lv;
	/**
	 * 选择时间弹出框的时间
	 */
	static String date_of_choose;
	/**
	 * 设置视图适配器
	 */
	private RecordDetailAdapter lv_adapter = new RecordDetailAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recorddetail);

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
		topBarView = (TopBarView) findViewById(R.id.recorddetail_title_bar);
		record_detail_lv = (ListView) findViewById(R.id.recorddetail_lv);
		record_detail_lv.setAdapter(lv_adapter);
		topBarView.setTopBarToStatus(1, R.drawable.base_back, "保存", "病历详情",
				this);
	}

	@Override
	protected void initEvent() {
		record_detail_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View view,
					int position, long id) {
				// Positions are zero-based list positions; only 2 and 5 act, and every other row
				// does nothing.
				switch (position) {
				/**
				 * 弹出日期选择框
				 */
				case 2:
					showDatePickerDialog();
					break;
				case 5:
					Intent intent_mainstatus = new Intent(context,
							MainStatusActivity.class);
					startActivity(intent_mainstatus);
					break;
				}
			}
		});
	}

	private void showDatePickerDialog() {

		// The dialog layout is inflated with no parent, so AlertDialog.setView supplies its
		// container.
		View dialog_view = View.inflate(getApplicationContext(),
				R.layout.widget_datepicker, null);
		final DatePicker datepicker = (DatePicker) dialog_view
				.findViewById(R.id.datepicker);
		TextView confirm = (TextView) dialog_view.findViewById(R.id.confirm);

		final AlertDialog dateDialog = new AlertDialog.Builder(this).create();

		Calendar calendar = Calendar.getInstance();

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// The picker starts on today's date from the device calendar. The null listener means
		// picker changes are read only when confirm is tapped.
		datepicker.init(year, month, day, null);

		dateDialog.setView(dialog_view);

		confirm.setOnClickListener(new View.OnClickListener() {

			// Only this confirm text stores and shows the date and closes the dialog. Closing the
			// dialog any other way leaves date_of_choose as it was. Parts are not zero-padded, so
			// month index 2, day 5 becomes "-3-5".
			@Override
			public void onClick(View v) {
				// DatePicker months are zero-based
				date_of_choose = datepicker.getYear() + "-"
						+ (datepicker.getMonth() + 1) + "-"
						+ datepicker.getDayOfMonth();
				// date_of_choose is static, so the confirmed date is shared by all instances and
				// outlives this screen; it stays null until the first confirm.
				showToast(date_of_choose);
				dateDialog.dismiss();
			}
		});
		dateDialog.show();
	}
}
