/*
 * Holds the one front activity in a static field. Starting and resuming enter it; pausing,
 * stopping, destroying and Back leave it. AdManagerImpl hears only real changes.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Keeps which activity is in front and tells the ad slots when that changes; shows the house
 * banner.
 */
final class ActivityTracker {
	private static Activity current;

	static void showBanner(Activity activity, ViewGroup container, SlideDirection direction) {
		new StaticAdBanner(MivorioLinkListener.URL).show(activity, container, direction);
	}

	static void activityStarted(Activity activity) {
		enter(activity);
	}

	static void activityResumed(Activity activity) {
		enter(activity);
	}

	static void activityPaused(Activity activity) {
		leave(activity);
	}

	static void activityStopped(Activity activity) {
		leave(activity);
	}

	static void activityDestroyed(Activity activity) {
		leave(activity);
	}

	static void backPressed(Activity activity) {
		leave(activity);
	}

	private static void enter(Activity activity) {
		// onStart followed by onResume of the same activity therefore notifies only once.
		if (current != activity) {
			current = activity;
			AdManagerImpl.onActivityChanged(activity);
		}
	}

	private static void leave(Activity activity) {
		// If A is stopped after B has resumed, current is already B, so A's leave is ignored and B
		// stays.
		if (current == activity) {
			current = null;
			AdManagerImpl.onActivityChanged(null);
		}
	}
}
