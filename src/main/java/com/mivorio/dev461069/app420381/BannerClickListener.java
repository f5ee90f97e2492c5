/*
 * Opens a static banner's URL through StoreLauncher when the banner view is tapped.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.view.View;

final class BannerClickListener implements View.OnClickListener {
	final StaticAdBanner banner;

	BannerClickListener(StaticAdBanner banner) {
		this.banner = banner;
	}

	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		// The URL is read at click time, and a missing context or URL makes the tap do nothing.
		if (context != null && banner.url != null) {
			StoreLauncher.openUrlOrTell(context, banner.url);
		}
	}
}
