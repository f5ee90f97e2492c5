package com.mivorio.dev461069.app420381;

final class ShareVisibilityDelegate implements ChooserListener {
	final ShareActionProvider provider;
	
	private ShareVisibilityDelegate(ShareActionProvider provider) {
		this.provider = provider;
	}

	/**
	 * The byte argument only tells this constructor apart from the private one. Its value is
	 * ignored.
	 */
	ShareVisibilityDelegate(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public boolean isShareEnabled() {
		// Sharing reports disabled when there is no history listener.
		if (provider.historyListener != null) {
			return provider.historyListener.canShow();
		} else {
			return false;
		}
	}
}
