/*
 * Enum of three app stores, each with a numeric id; detect picks the first constant whose id is
 * zero.
 */
package com.mivorio.dev461069.app420381;

/**
 * Enumeration for detection and handling of different app stores
 */
public enum AppStore {

	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);

	private final int storeId;


	AppStore(int v) {
		storeId = v;
	}


	/**
	 * GOOGLE_PLAY is built with id 0, so the first test holds and detect returns GOOGLE_PLAY.
	 */
	public static AppStore detect() {
		if (GOOGLE_PLAY.storeId == 0) {
			return GOOGLE_PLAY;
		} else if (AMAZON_APP_STORE.storeId == 0) {
			return AMAZON_APP_STORE;
		} else if (SAMSUNG_APP_STORE.storeId == 0) {
			return SAMSUNG_APP_STORE;
		}
		return GOOGLE_PLAY;
	}
}
