/*
 * Animation listener that sets a SlidingPanel to GONE once its animation finishes; start and
 * repeat events are ignored.
 */
package com.mivorio.dev461069.app420381;

import android.view.View;
import android.view.animation.Animation;

/**
 * Unlike HideOnAnimationEnd, this listener holds the panel by a strong reference, so the panel
 * stays reachable while the animation runs.
 */
final class PanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;

	PanelHideListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The panel is hidden only after the animation ends.
		panel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
