package com.mivorio.dev461069.app420381;

import android.app.Application;

/**
 * The application object; it keeps itself so that code without a context, such as
 * PDFAssetProvider's error messages, can reach the app's resources.
 */
public class MivorioAcraApplication extends Application {
	private static MivorioAcraApplication instance;

	static MivorioAcraApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
