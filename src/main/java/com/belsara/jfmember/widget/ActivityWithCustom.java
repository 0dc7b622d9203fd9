/*
 * Subclasses get the screen's pixel size, read in onCreate and used by setWidgetSize. The waiting
 * dialog is created lazily, once, and then reused; onDestroy dismisses it before the activity
 * leaves the application's list. The two height helpers measure every adapter item without
 * constraints and sum the heights, so lists and grids placed inside a scroll view show in full.
 * initView and initEvent are abstract hooks, and this base class never calls them itself.
 */
package com.belsara.jfmember.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;

/**
 * Base of every activity: keeps it in JFMApplication's activity list while it lives, and offers
 * the waiting dialog, toasts, screen size and view sizing helpers.
 */
public abstract class ActivityWithCustom extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and 0 before it runs; the helpers below read them.
	 */
	protected int mScreenWidth;
	protected int mScreenHeight;

	private ProgressDialog waittingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		mScreenWidth = dm.widthPixels;
		mScreenHeight = dm.heightPixels;
		((JFMApplication) getApplication()).addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog first keeps it from outliving the window of the activity being
		// destroyed.
		dismissWaittingDialog();
		JFMApplication.removeActivity(this);
		super.onDestroy();
	}

	protected abstract void initView();

	protected abstract void initEvent();

	/**
	 * 显示等待对话框
	 */
	public void showWaittingDialog() {
		if (waittingDialog == null) {
			waittingDialog = new ProgressDialog(this);
			waittingDialog.setMessage(getString(R.string.base_waitting));
			// Not cancelable, so the back key cannot close it; only dismissWaittingDialog does.
			waittingDialog.setCancelable(false);
		}
		// Further calls while the dialog is showing do nothing, so it is never shown twice.
		if (!waittingDialog.isShowing()) {
			waittingDialog.show();
		}
	}

	/**
	 * 关闭等待对话框
	 */
	public void dismissWaittingDialog() {
		// Does nothing if the dialog was never created or is already hidden.
		if (waittingDialog != null && waittingDialog.isShowing()) {
			waittingDialog.dismiss();
		}
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows a status code (e.g. 600, 610) as text; the int is not a resource id.
	 */
	public void showToast(int code) {
		showToast(String.valueOf(code));
	}

	/**
	 * 作用：微调控件大小
	 * 
	 * @param view
	 * @param percent true：宽按w设置，高按XML中原有宽高比设置，h不使用；false：宽和高分别按w和h设置
	 * @param w 宽占全屏宽的比例
	 * @param h 高占全屏高的比例
	 */
	protected void setWidgetSize(View view, boolean percent, double w, double h) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (percent) {
			// The ratio comes from the current layout params, so these must already hold fixed
			// pixel sizes. Example: XML 200×100 px, screen 1080, w = 0.5 gives ratio 0.5, width
			// 540 and height 270.
			double percentWH = (double) params.height / params.width;
			params.width = (int) (mScreenWidth * w);
			params.height = (int) (params.width * percentWH);
		} else {
			// Example: on a 1080×1920 screen, w = 0.9 and h = 0.1 give 972×192.
			params.width = (int) (mScreenWidth * w);
			params.height = (int) (mScreenHeight * h);
		}
		view.setLayoutParams(params);
	}

	/**
	 * 设置ListView的高度为所有行之和，使其在ScrollView中完整显示
	 */
	public void reSetListViewParam(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int total = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each position gets a new view because no convertView is passed.
			View item = adapter.getView(i, null, listView);
			// measure(0, 0) means unspecified on both axes, so each item reports its natural
			// height without the list width as a limit.
			item.measure(0, 0);
			total += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows. Example: three rows of 50 px with 2 px dividers give 150
		// + 2×2 = 154. An empty adapter gives 0.
		params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}

	/**
	 * 设置GridView的高度为所有行之和，使其在ScrollView中完整显示
	 */
	public void reSetGridViewParam(GridView gridView) {
		ListAdapter adapter = gridView.getAdapter();
		if (adapter == null) {
			return;
		}
		// A zero or negative column count becomes 1, so the outer loop always moves forward.
		int columns = Math.max(gridView.getNumColumns(), 1);
		int total = 0;
		int rows = 0;
		for (int i = 0; i < adapter.getCount(); i += columns) {
			int rowHeight = 0;
			// Each row is as tall as its tallest cell, and the last row may hold fewer cells than
			// there are columns.
			for (int j = i; j < i + columns && j < adapter.getCount(); j++) {
				View item = adapter.getView(j, null, gridView);
				item.measure(0, 0);
				rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
			}
			total += rowHeight;
			rows++;
		}
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		// Example: 5 items in 2 columns make 3 rows; with rows of 80, 80 and 60 px and 10 px
		// spacing, the height is 220 + 2×10 = 240.
		params.height = total + gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
		gridView.setLayoutParams(params);
	}
}
