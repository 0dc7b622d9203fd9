package com.belsara.jfmember.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the tab fragments: lazyLoad() runs once, the first time the fragment has its view and
 * is shown (visible to the user and not hidden).
 */
public abstract class FragmentWithCustom extends Fragment {

	private boolean isLoaded = false;

	protected abstract void initView();

	protected abstract void initEvent();

	/**
	 * 加载页面内容，视图已创建且可见时调用一次
	 */
	protected abstract void lazyLoad();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tryLazyLoad();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		tryLazyLoad();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		tryLazyLoad();
	}

	private void tryLazyLoad() {
		if (!isLoaded && getView() != null && getUserVisibleHint() && !isHidden()) {
			isLoaded = true;
			lazyLoad();
		}
	}
}
