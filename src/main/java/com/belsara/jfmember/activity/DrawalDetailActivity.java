/*
 * Shows the withdrawal detail screen: it binds the card, amount and finish views, and both the
 * finish button and the top bar's back button close the activity.
 */
package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

/**
 * 提现详情
 */
public class DrawalDetailActivity extends ActivityWithCustom {

	private TopBarView topBarView;
	private TextView drawal_detail_card;// 银行卡
	private TextView drawal_detail_money;// 金额
	private Button drawal_detail_commit;// 完成

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_drawaldetail);

		initView();
		initEvent();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The finish button does exactly what back does, so no result is passed to the caller.
		case R.id.drawal_detail_commit:
			finish();
			break;
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		// This screen's title bar uses its own id, drawal_detail_title, rather than the shared
		// titlebar_head.
		topBarView = (TopBarView) findViewById(R.id.drawal_detail_title);
		drawal_detail_card = (TextView) findViewById(R.id.drawal_detail_card_tv);
		drawal_detail_money = (TextView) findViewById(R.id.drawal_detail_money_tv);
		drawal_detail_commit = (Button) findViewById(R.id.drawal_detail_commit);
		
		// The title is "提现详情", and this activity is passed as the listener so the back button
		// reaches onClick.
		topBarView.setTopBarToStatus(-1, -1, null, "提现详情", this);
	}

	@Override
	protected void initEvent() {
		drawal_detail_commit.setOnClickListener(this);

	}

}
