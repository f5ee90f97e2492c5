/*
 * Keeps one static reference per ad slot type, plus per-slot tuning values and a network flag, all
 * shared across the process. onActivityChanged forwards the current activity to every slot
 * reference that is non-null, in a fixed order. setNetworkAvailable compares the new connectivity
 * flag with the stored one. Only when they differ does it clear the ready flag and reset every
 * delay and timeout to -1, and it then stores the new value.
 */
package com.mivorio.dev461069.app420381;

import android.app.Activity;

/**
 * Every member is static, so the class acts as one shared registry for all callers.
 */
public final class AdManagerImpl implements AdManager {
	/**
	 * Slot references may each be null, and every method that reads them checks for null first.
	 */
	private static BannerAd primaryBannerAd;
	private static DisabledNativeAd disabledNativeAd;
	private static DisabledVideoAd disabledVideoAd;
	private static InterstitialAd interstitialAd;
	private static DisabledInterstitialAd disabledInterstitialAd;
	private static DisabledBannerAd disabledBannerAd;
	private static NativeAd nativeAd;
	private static VideoAd videoAd;
	private static DisabledPopupAd disabledPopupAd;
	private static PopupAd popupAd;
	private static DisabledPanelAd disabledPanelAd;
	private static PanelAd panelAd;
	private static TextAd textAd;
	private static StaticAdBanner staticBannerAd;
	
	/**
	 * Last connectivity state recorded by setNetworkAvailable. It starts false, so a first call
	 * with true counts as a change and triggers the reset.
	 */
	private static boolean networkAvailable;
	
	private static final boolean debugMode = false;
	private static final boolean testMode = false;
	
	/**
	 * Per-slot ids start at -1, and setNetworkAvailable leaves them untouched.
	 */
	private static int bannerSlotId=-1;
	private static int interstitialSlotId=-1;
	private static int textSlotId=-1;
	private static int videoSlotId=-1;
	private static int popupSlotId=-1;
	private static int panelSlotId=-1;
	private static int nativeSlotId=-1;
	
	/**
	 * Retry values also start at -1 and are not reset by setNetworkAvailable either.
	 */
	private static int bannerRetry=-1;
	private static int interstitialRetry=-1;
	private static int textRetry=-1;
	private static int videoRetry=-1;
	private static int popupRetry=-1;
	private static int panelRetry=-1;
	private static int nativeRetry=-1;
	
	/**
	 * Delay and timeout values start at -1, the same value setNetworkAvailable restores when
	 * connectivity changes.
	 */
	private static int bannerDelay=-1;
	private static int interstitialDelay=-1;
	private static int textDelay=-1;
	private static int videoDelay=-1;
	private static int popupDelay=-1;
	private static int panelDelay=-1;
	private static int nativeDelay=-1;
	
	private static int bannerTimeout=-1;
	private static int interstitialTimeout=-1;
	private static int textTimeout=-1;
	private static int videoTimeout=-1;
	private static int popupTimeout=-1;
	private static int panelTimeout=-1;
	private static int nativeTimeout=-1;
	
	/**
	 * Starts false and is cleared again by setNetworkAvailable on each connectivity change.
	 */
	private static boolean ready = false;
	
	private static final int minSlots = Math.max(debugMode ? 1 : 0, 9);
	
	static void checkSlots() {
		if (primaryBannerAd != null) {
			BannerAd ad = primaryBannerAd;
		}
		if (disabledNativeAd != null) {
			DisabledNativeAd ad = disabledNativeAd;
		}
		if (disabledVideoAd != null) {
			DisabledVideoAd ad = disabledVideoAd;
		}
		if (interstitialAd != null) {
			InterstitialAd ad = interstitialAd;
		}
		if (disabledInterstitialAd != null) {
			DisabledInterstitialAd ad = disabledInterstitialAd;
		}
		if (disabledBannerAd != null) {
			DisabledBannerAd ad = disabledBannerAd;
		}
		if (nativeAd != null) {
			NativeAd ad = nativeAd;
		}
		if (videoAd != null) {
			VideoAd ad = videoAd;
		}
		if (disabledPopupAd != null) {
			DisabledPopupAd ad = disabledPopupAd;
		}
		if (popupAd != null) {
			PopupAd ad = popupAd;
		}
		if (disabledPanelAd != null) {
			DisabledPanelAd ad = disabledPanelAd;
		}
		if (panelAd != null) {
			PanelAd ad = panelAd;
		}
		if (textAd != null) {
			TextAd ad = textAd;
		}
		if (staticBannerAd != null) {
			StaticAdBanner ad = staticBannerAd;
		}
	}

	/**
	 * Calls onActivityAttached with the same activity on each non-null slot, in field order. A
	 * null activity is passed through unchanged; StaticAdBanner, for one, ignores it. If only
	 * staticBannerAd is set, only its callback runs.
	 */
	static void onActivityChanged(Activity activity) {
		if (primaryBannerAd != null) {
			primaryBannerAd.onActivityAttached(activity);
		}
		
		if (disabledNativeAd != null) {
			disabledNativeAd.onActivityAttached(activity);
		}
		
		if (disabledVideoAd != null) {
			disabledVideoAd.onActivityAttached(activity);
		}
		
		if (interstitialAd != null) {
			interstitialAd.onActivityAttached(activity);
		}
		
		if (disabledInterstitialAd != null) {
			disabledInterstitialAd.onActivityAttached(activity);
		}
		
		if (disabledBannerAd != null) {
			disabledBannerAd.onActivityAttached(activity);
		}
		
		if (nativeAd != null) {
			nativeAd.onActivityAttached(activity);
		}
		
		if (videoAd != null) {
			videoAd.onActivityAttached(activity);
		}
		
		if (disabledPopupAd != null) {
			disabledPopupAd.onActivityAttached(activity);
		}
		
		if (popupAd != null) {
			popupAd.onActivityAttached(activity);
		}
		
		if (disabledPanelAd != null) {
			disabledPanelAd.onActivityAttached(activity);
		}
		
		if (panelAd != null) {
			panelAd.onActivityAttached(activity);
		}
		
		if (textAd != null) {
			textAd.onActivityAttached(activity);
		}
		
		if (staticBannerAd != null) {
			staticBannerAd.onActivityAttached(activity);
		}
		
	}

	/**
	 * Only a real change resets state; calling with the current value keeps ready and all delays
	 * and timeouts. Example: stored false, call with true, and ready becomes false, bannerDelay
	 * through nativeTimeout all become -1, then true is stored. A second call with true only
	 * stores true again.
	 */
	static void setNetworkAvailable(boolean networkAvailable) {
		if (networkAvailable != AdManagerImpl.networkAvailable) {
			ready = false;
			
			bannerDelay=-1;
			interstitialDelay=-1;
			textDelay=-1;
			videoDelay=-1;
			popupDelay=-1;
			panelDelay=-1;
			nativeDelay=-1;
			
			bannerTimeout=-1;
			interstitialTimeout=-1;
			textTimeout=-1;
			videoTimeout=-1;
			popupTimeout=-1;
			panelTimeout=-1;
			nativeTimeout=-1;
		}
		// The new flag is stored after the comparison, so the check above always sees the previous
		// value.
		AdManagerImpl.networkAvailable = networkAvailable;
	}

	static void touchSlots() {
		if (primaryBannerAd != null) {
			BannerAd ad = primaryBannerAd;
		}
		if (disabledNativeAd != null) {
			DisabledNativeAd ad = disabledNativeAd;
		}
		if (disabledVideoAd != null) {
			DisabledVideoAd ad = disabledVideoAd;
		}
		if (interstitialAd != null) {
			InterstitialAd ad = interstitialAd;
		}
		if (disabledInterstitialAd != null) {
			DisabledInterstitialAd ad = disabledInterstitialAd;
		}
		if (disabledBannerAd != null) {
			DisabledBannerAd ad = disabledBannerAd;
		}
		if (nativeAd != null) {
			NativeAd ad = nativeAd;
		}
		if (videoAd != null) {
			VideoAd ad = videoAd;
		}
		if (disabledPopupAd != null) {
			DisabledPopupAd ad = disabledPopupAd;
		}
		if (popupAd != null) {
			PopupAd ad = popupAd;
		}
		if (disabledPanelAd != null) {
			DisabledPanelAd ad = disabledPanelAd;
		}
		if (panelAd != null) {
			PanelAd ad = panelAd;
		}
		if (textAd != null) {
			TextAd ad = textAd;
		}
		if (staticBannerAd != null) {
			StaticAdBanner ad = staticBannerAd;
		}
	}
	
	static void pingSlots() {
		if (primaryBannerAd != null) {
			BannerAd ad = primaryBannerAd;
		}
		if (disabledNativeAd != null) {
			DisabledNativeAd ad = disabledNativeAd;
		}
		if (disabledVideoAd != null) {
			DisabledVideoAd ad = disabledVideoAd;
		}
		if (interstitialAd != null) {
			InterstitialAd ad = interstitialAd;
		}
		if (disabledInterstitialAd != null) {
			DisabledInterstitialAd ad = disabledInterstitialAd;
		}
		if (disabledBannerAd != null) {
			DisabledBannerAd ad = disabledBannerAd;
		}
		if (nativeAd != null) {
			NativeAd ad = nativeAd;
		}
		if (videoAd != null) {
			VideoAd ad = videoAd;
		}
		if (disabledPopupAd != null) {
			DisabledPopupAd ad = disabledPopupAd;
		}
		if (popupAd != null) {
			PopupAd ad = popupAd;
		}
		if (disabledPanelAd != null) {
			DisabledPanelAd ad = disabledPanelAd;
		}
		if (panelAd != null) {
			PanelAd ad = panelAd;
		}
		if (textAd != null) {
			TextAd ad = textAd;
		}
		if (staticBannerAd != null) {
			StaticAdBanner ad = staticBannerAd;
		}
	}

	static void onIdle() {
		if (primaryBannerAd != null) {
			BannerAd ad = primaryBannerAd;
		}
		if (disabledNativeAd != null) {
			DisabledNativeAd ad = disabledNativeAd;
		}
		if (disabledVideoAd != null) {
			DisabledVideoAd ad = disabledVideoAd;
		}
		if (interstitialAd != null) {
			InterstitialAd ad = interstitialAd;
		}
		if (disabledInterstitialAd != null) {
			DisabledInterstitialAd ad = disabledInterstitialAd;
		}
		if (disabledBannerAd != null) {
			DisabledBannerAd ad = disabledBannerAd;
		}
		if (nativeAd != null) {
			NativeAd ad = nativeAd;
		}
		if (videoAd != null) {
			VideoAd ad = videoAd;
		}
		if (disabledPopupAd != null) {
			DisabledPopupAd ad = disabledPopupAd;
		}
		if (popupAd != null) {
			PopupAd ad = popupAd;
		}
		if (disabledPanelAd != null) {
			DisabledPanelAd ad = disabledPanelAd;
		}
		if (panelAd != null) {
			PanelAd ad = panelAd;
		}
		if (textAd != null) {
			TextAd ad = textAd;
		}
		if (staticBannerAd != null) {
			StaticAdBanner ad = staticBannerAd;
		}
	}

	static void prepareSlots() {
	}
}
