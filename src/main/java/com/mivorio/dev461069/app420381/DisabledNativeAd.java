/*
 * Ad slot that never displays: canShow, bindView and show all return false.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * getLayoutId returns 0, so this slot names no layout resource for inflation.
 */
public final class DisabledNativeAd extends SlideInBanner {
	@Override
	protected boolean canShow() {
		return false;
	}

	@Override
	protected boolean bindView(Activity activity, View view) {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}
	
	@Override
	public boolean show(Activity activity, ViewGroup container, SlideDirection slideDirection) {
		return false;
	}
}
