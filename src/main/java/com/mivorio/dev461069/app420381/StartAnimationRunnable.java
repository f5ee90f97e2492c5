package com.mivorio.dev461069.app420381;

import android.view.View;
import android.view.animation.Animation;

/**
 * Posted by SlideInBanner to start the banner's slide-out later.
 */
final class StartAnimationRunnable implements Runnable {
	final View view;
	final Animation animation;

	StartAnimationRunnable(View view, Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public void run() {
		view.startAnimation(animation);
	}
}
