/*
 * Shows a list of past charges. initList fills items, loadData turns each item into a map, and a
 * SimpleAdapter binds those maps to rows of item_history_detail_lv. The top bar gets this activity
 * as its click listener, and onClick closes the screen for btn_left.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.HistoryDetailItem;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryDetailActivity extends ActivityWithCustom {
	private TopBarView topBarView;
	private Context context=this;
	private ListView history_detail_lv;
	private SimpleAdapter lv_adapter;
	private ArrayList<HashMap<String,Object>> lv_list=new ArrayList<HashMap<String,Object>>();
	private ArrayList<HistoryDetailItem> items=new ArrayList<HistoryDetailItem>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_historydetail);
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
		// This must run before loadData below; otherwise the adapter would start with an empty
		// list.
		initList();
		topBarView=(TopBarView) findViewById(R.id.history_detail_title);
		history_detail_lv=(ListView) findViewById(R.id.history_detail_lv);
		lv_adapter=new SimpleAdapter(
				context,
				loadData(), 
				R.layout.item_history_detail_lv,
				new String[]{"img","title","time","money"},
				new int[]{R.id.item_history_detail_img,R.id.item_history_detail_title,R.id.item_history_detail_time,R.id.item_history_detail_money}
				);
		history_detail_lv.setAdapter(lv_adapter);
		topBarView.setTopBarToStatus(1, R.drawable.base_back, null, "历史明细", this);
	}

	@Override
	protected void initEvent() {
		
	}
	
	private void initList(){
		HistoryDetailItem item=new HistoryDetailItem(2, "图文资询", "2016-04-07", "200");
		items.add(item);
	}
	
	/**
	 * This appends to lv_list without clearing it, so each call adds another copy of every item;
	 * the shown code calls it once, from initView.
	 */
	private ArrayList<HashMap<String,Object>> loadData(){
		for (int i = 0; i < items.size(); i++) {
			HistoryDetailItem item=items.get(i);
			HashMap<String,Object>map=new HashMap<String,Object>();
			map.put("img", item.getType());
			map.put("title", item.getTitle());
			map.put("time", item.getTime());
			map.put("money", item.getMoney());
			lv_list.add(map);
		}
		return lv_list;
	}
}
