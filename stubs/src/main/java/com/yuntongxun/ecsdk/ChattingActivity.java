// Stand-in for the IM cloud SDK's chat screen: a plain screen that shows whom you chat with.
package com.yuntongxun.ecsdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChattingActivity extends Activity {

	public static final String EXTRA_CONTACT_ID = "contact_id";
	public static final String EXTRA_CONTACT_NAME = "contact_name";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra(EXTRA_CONTACT_NAME);
		setTitle(name);
		TextView view = new TextView(this);
		view.setText(name + " (" + getIntent().getStringExtra(EXTRA_CONTACT_ID) + ")");
		setContentView(view);
	}
}
