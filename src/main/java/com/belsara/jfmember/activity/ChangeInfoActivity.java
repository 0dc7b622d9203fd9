/*
 * Shows an edit-profile screen whose name and phone fields are filled from the stored user model
 * when the view is built. Only the back button has a click action, and initEvent adds no
 * listeners.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.entity.UserModel;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

public class ChangeInfoActivity extends ActivityWithCustom {

	private TopBarView topBarView;
	
	private ImageView change_info_img;
	private TextView change_info_name;
	private TextView change_info_phone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changeinfo);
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
		topBarView = (TopBarView) findViewById(R.id.titlebar_head);
		
		change_info_img = (ImageView) findViewById(R.id.change_info_img_label);
		change_info_name = (TextView) findViewById(R.id.change_info_name_edt);
		change_info_phone = (TextView) findViewById(R.id.change_info_phone_edt);
		
		topBarView.setTopBarToStatus(1, R.drawable.base_back, "保存", "修改资料", this);
		
		// The result of queryUserModel is used without a null check, so a stored user must exist.
		// The phone field shows the username value and the name field shows first_name.
		UserModel user = JFMConfig.getInstance().queryUserModel(ChangeInfoActivity.this);
		change_info_name.setText(user.getFirst_name());
		change_info_phone.setText(user.getUsername());
	}

	@Override
	protected void initEvent() {
	}
}
