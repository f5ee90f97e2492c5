/*
 * Click handler that forwards a tap to about.openLink, using the URL fixed at construction.
 */
package com.mivorio.dev461069.app420381;

import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {
	final About41709 about;
	final String url;
	
	OpenLinkClickListener(About41709 about, String url) {
		this.about = about;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		about.openLink(url);
	}
}
