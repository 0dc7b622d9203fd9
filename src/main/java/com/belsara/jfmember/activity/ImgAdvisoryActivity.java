/*
 * Sets up a chat-style consulting screen with a top bar, a picture button, a text box, a send
 * button and a message list backed by MyIMListAdapter. initView looks up the views and binds the
 * adapter to lv_list. initEvent then registers this activity as the buttons' click listener, so it
 * must run after initView.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.adapter.MyIMListAdapter;
import com.belsara.jfmember.entity.MsgContainer;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;

public class ImgAdvisoryActivity extends ActivityWithCustom{
	private TopBarView topBarView;
	private Context context=this;
	private ImageView img_advisory_pick_pic;
	private EditText img_advisory_edt;
	private Button img_advisory_send;
	private ListView img_advisory_lv;
	private MyIMListAdapter lv_adapter;
	/**
	 * The list starts empty and is passed to the adapter through loadData, so the screen opens
	 * with no messages.
	 */
	private ArrayList<MsgContainer> lv_list=new ArrayList<MsgContainer>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imgadvisory);
		initView();
		initEvent();
	}

	@Override
	public void onClick(View v) {
		// Only btn_left is handled; clicks on the picture and send buttons reach the default
		// branch and do nothing.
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
		topBarView=(TopBarView) findViewById(R.id.img_advisory_title);
		img_advisory_pick_pic=(ImageView) findViewById(R.id.base_im_pic);
		img_advisory_edt=(EditText) findViewById(R.id.base_im_edt);
		img_advisory_send=(Button) findViewById(R.id.base_im_send);
		img_advisory_lv=(ListView) findViewById(R.id.img_advisory_lv);
		lv_adapter=new MyIMListAdapter(context, loadData());
		img_advisory_lv.setAdapter(lv_adapter);
		topBarView.setTopBarToStatus(1, R.drawable.base_back, null, null, this);
	}

	@Override
	protected void initEvent() {
		img_advisory_pick_pic.setOnClickListener(this);
		img_advisory_send.setOnClickListener(this);
	}

	protected ArrayList<MsgContainer> loadData(){
		return lv_list;
	}
}
