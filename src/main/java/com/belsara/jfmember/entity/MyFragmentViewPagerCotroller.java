package com.belsara.jfmember.entity;

import android.app.Activity;
import android.view.View;

/**
 * One page of a view pager: its view, its title, and what it does when shown.
 */
public abstract class MyFragmentViewPagerCotroller {

	protected Activity activity;

	public MyFragmentViewPagerCotroller(Activity activity) {
		this.activity = activity;
	}

	public abstract View getView();

	public abstract String getTitle();

	public abstract void onshow();
}
