/*
 * Exposes a fixed ad-tracking flag, false here, and two public counters that start at zero.
 */
package com.mivorio.dev461069.app420381;

public final class AdSessionState {
	private static final boolean enableAdTracking = false;
	
	public static int sessionCount = 0;
	public static int clickCount = 0;
	
	public static boolean isEnabled() {
		return enableAdTracking;
	}
}
