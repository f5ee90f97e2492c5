/*
 * Click handler that passes its stored URL to the owning screen's openUrl method.
 */
package com.mivorio.dev461069.app420381;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
	final String url;
	final About41709 owner;

	LinkClickListener(About41709 owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		owner.openUrl(url);
	}
}
