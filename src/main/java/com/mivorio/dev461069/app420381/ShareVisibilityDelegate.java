/*
 * Answers isShareEnabled by asking the provider's historyListener whether it can show; with no
 * listener set, sharing is reported as disabled.
 */
package com.mivorio.dev461069.app420381;

final class ShareVisibilityDelegate implements ChooserListener {
	final ShareActionProvider provider;
	
	ShareVisibilityDelegate(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public boolean isShareEnabled() {
		if (provider.historyListener != null) {
			return provider.historyListener.canShow();
		} else {
			return false;
		}
	}
}
