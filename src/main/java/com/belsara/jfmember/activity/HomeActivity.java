package com.belsara.jfmember.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;

/**
 * Main screen after login: the home, services, health butler and me tabs, one shown at a time.
 */
public class HomeActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	private final Fragment[] tabs = { new FragmentHomePage(), new FragmentServices(),
			new FragmentMessages(), new FragmentAboutMe() };

	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		JFMApplication.getInstance().addActivity(this);
		RadioGroup group = (RadioGroup) findViewById(R.id.home_tabs);
		group.setOnCheckedChangeListener(this);
		group.check(R.id.home_tab_home);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = group.indexOfChild(group.findViewById(checkedId));
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (current >= 0) {
			transaction.hide(tabs[current]);
		}
		if (tabs[index].isAdded()) {
			transaction.show(tabs[index]);
		} else {
			transaction.add(R.id.home_content, tabs[index]);
		}
		transaction.commit();
		current = index;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		JFMApplication.removeActivity(this);
	}
}
