/*
 * Subclasses supply the layout id, a canShow gate and view binding; show inflates the banner and
 * adds it to a root view. On small screens, for DOWN or UP, it schedules a 500 ms slide off-screen
 * in that direction 20 seconds later. A listener hides the view when that animation ends.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Base class for a banner that is added to a layout and, on small screens, slides out after a delay.
 */
public abstract class SlideInBanner {

	protected abstract boolean canShow();

	protected abstract boolean bindView(Activity activity, View view);

	protected abstract int getLayoutId();

	/**
	 * Empty default, so subclasses need not override it.
	 */
	protected void onActivityAttached(Activity activity) {
	}

	AdManager listener;

	boolean shown = false;

	private boolean started = false;

	/**
	 * Returns true only when a view was inflated and added. A null host or root, a false canShow,
	 * or a null inflation each return false and add nothing.
	 */
	public boolean show(Activity host, ViewGroup root, SlideDirection direction) {
		if (null == host || null == root) {
			return false;
		}

		LayoutInflater inflater = host.getLayoutInflater();
		int layoutId = getLayoutId();
		View topView = null;
		if (canShow() && null != inflater) {
			topView = inflater.inflate(layoutId, null);
			if (null != topView) {
				bindView(host, topView);
			}
		}
		if (null != topView) {
			root.addView(topView);
			switch (direction) {
				case DOWN: {
					if (ScreenSizeChecker.isSmallScreen(host)) {
						// new Handler() binds to the calling thread's Looper, so show must run on
						// a thread that has one, normally the UI thread.
						Handler h = new Handler();
						// Y moves from 0 to 1.0 of the view's own height, so a 100 px banner ends
						// 100 px lower than it started.
						TranslateAnimation animation = new TranslateAnimation(
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(
								1.0f));
						animation
								.setAnimationListener(new HideOnAnimationEnd(
										topView));
						h.postDelayed(new StartAnimationRunnable(topView, animation),
								20000);
					}
				}
				break;
				case UP: {
					if (ScreenSizeChecker.isSmallScreen(host)) {
						Handler h = new Handler();
						// The -1.0 end moves the banner up by its own height.
						TranslateAnimation animation = new TranslateAnimation(
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(
								1.0f));
						animation
								.setAnimationListener(new HideOnAnimationEnd(
										topView));
						h.postDelayed(new StartAnimationRunnable(topView, animation),
								20000);
					}
				}
				break;
				// Other directions add the banner with no slide-out.
				default:
					break;
			}
		}
		return null != topView;
	}
}
