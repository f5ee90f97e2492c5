/*
 * Animation listener that sets a view to GONE when the animation ends.
 */
package com.mivorio.dev461069.app420381;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * The view is held weakly, so the listener does not keep it alive. If the view has been collected
 * by the time the animation ends, nothing happens.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {
	final WeakReference<View> viewRef;
	final int hiddenVisibility;

	public HideOnAnimationEnd(View view) {
		this.viewRef = new WeakReference<View>(view);
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		View v = viewRef.get();
		if (v != null) {
			v.setVisibility(hiddenVisibility);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
