package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.view.View;

/**
 * Opens the site named in the About blurb when the Mivorio logo or banner is tapped.
 */
final class MivorioLinkListener implements View.OnClickListener {
	static final String URL = "http://www.developer.example/profile";

	final Context context;

	MivorioLinkListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		StoreLauncher.openUrlOrTell(context, URL);
	}
}
