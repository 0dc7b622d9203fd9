/*
 * Hosts four tab fragments under a RadioGroup, plus an options menu of screens. Checking a radio
 * button hides the fragment shown before it and shows the chosen one. The first time a fragment is
 * chosen it is added to R.id.home_content, so each fragment is created once and stays alive while
 * hidden. A menu item's id is the position of its title in R.array.home_menu, and
 * onOptionsItemSelected uses that id to index MENU_SCREENS; the id just past the end of
 * MENU_SCREENS opens a history dialog.
 */
package com.belsara.jfmember.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.JFMConfig;

/**
 * Main screen after login: the home, services, health butler and me tabs, one shown at a time; its
 * menu opens the native screens (titles in R.array.home_menu, in the order of MENU_SCREENS, then 历史服务).
 */
public class HomeActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Indexed by each radio button's position inside R.id.home_tabs, so the button order in the
	 * layout must match this array.
	 */
	private final Fragment[] tabs = { new FragmentHomePage(), new FragmentServices(),
			new FragmentMessages(), new FragmentAboutMe() };

	private static final Class<?>[] MENU_SCREENS = { SearchHistoryActivity.class, AllDeptActivity.class,
			MyOrderActivity.class, AccountBalanceActivity.class, BankModifyActivity.class,
			PatientInfoActivity.class, PatientAddActivity.class, RecordDetailActivity.class,
			AdvisoryPackageActivity.class, CallAdvisoryActivity.class, ImgAdvisoryActivity.class,
			PicPayActivity.class, EvaluateServiceActivity.class, MyEvaluateActivity.class,
			SystemMsgActivity.class, ChangeInfoActivity.class, MySettingActivity.class, AboutUsActivity.class };

	/**
	 * Index of the visible tab; it is -1 until the first check, so nothing is hidden on that first
	 * call.
	 */
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		JFMApplication.getInstance().addActivity(this);
		RadioGroup group = (RadioGroup) findViewById(R.id.home_tabs);
		group.setOnCheckedChangeListener(this);
		// Fires onCheckedChanged, which adds the home fragment.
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
	public boolean onCreateOptionsMenu(Menu menu) {
		String[] titles = getResources().getStringArray(R.array.home_menu);
		for (int i = 0; i < titles.length; i++) {
			menu.add(Menu.NONE, i, i, titles[i]);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int index = item.getItemId();
		// MENU_SCREENS has 18 entries, so id 18 opens the history dialog. Id 15
		// (ChangeInfoActivity) sends a user with no stored user model to LoginActivity instead.
		if (index == MENU_SCREENS.length) {
			ViewPagerHistory history = new ViewPagerHistory(this);
			new AlertDialog.Builder(this).setTitle(history.getTitle()).setView(history.getView()).show();
		} else if (MENU_SCREENS[index] == ChangeInfoActivity.class
				&& JFMConfig.getInstance().queryUserModel(this) == null) {
			startActivity(new Intent(this, LoginActivity.class));
		} else {
			startActivity(new Intent(this, MENU_SCREENS[index]));
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		JFMApplication.removeActivity(this);
	}
}
