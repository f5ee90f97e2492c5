/*
 * Ad slot that always reports it can show and binds its own layout. bindView records the activity,
 * attaches a BannerClickListener to the adView child and makes that child visible.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.view.View;

public final class StaticAdBanner extends SlideInBanner {
	private final int layoutId = R.layout.static_ad_mivorio;
	
	/**
	 * URL opened by BannerClickListener on tap; a null URL makes taps do nothing.
	 */
	final String url;
	
	private Activity activity = null;

	public StaticAdBanner(String url) {
		this.url = url;
	}

	@Override
	protected void onActivityAttached(Activity activity) {
		if (activity != null) {
			if (this.activity != null && activity == this.activity) {
				this.activity = null;
			}
		}
	}

	@Override
	protected boolean canShow() {
		return true;
	}

	@Override
	protected boolean bindView(Activity activity, View view) {
		boolean bound = false;
		this.activity = activity;
		
		// Binding succeeds only if the layout contains adView. Otherwise false is returned, with
		// the activity already recorded.
		View adView = view.findViewById(R.id.adView);
		if (adView != null) {
			adView.setOnClickListener(new BannerClickListener(this));
			adView.setVisibility(View.VISIBLE);
			bound = true;
		}
		
		return bound;
	}

	@Override
	protected int getLayoutId() {
		return layoutId;
	}
}
