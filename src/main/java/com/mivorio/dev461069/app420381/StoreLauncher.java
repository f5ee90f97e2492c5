package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens web pages and app store pages.
 */
final class StoreLauncher {

	/**
	 * Starts a view of the URL. ActivityNotFoundException reaches the caller when nothing can
	 * show it.
	 */
	static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Only an activity can start another one inside its own task.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Opens the URL as openUrl does, or tells that it can't when nothing can show it.
	 */
	static void openUrlOrTell(Context context, String url) {
		try {
			openUrl(context, url);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
		}
	}

	static boolean isAmazonStore() {
		return AppStore.detect() == AppStore.AMAZON_APP_STORE;
	}

	static boolean isSamsungStore() {
		return AppStore.detect() == AppStore.SAMSUNG_APP_STORE;
	}

	static String samsungStoreUrl(String packageName) {
		return "samsungapps://ProductDetail/" + packageName;
	}

	/**
	 * Opens the store app's URL, else the store's web page, else tells that no store is installed.
	 */
	static void openStoreUrl(Context context, String appUrl, String webUrl) {
		try {
			openUrl(context, appUrl);
		} catch (ActivityNotFoundException e) {
			try {
				openUrl(context, webUrl);
			} catch (ActivityNotFoundException e2) {
				Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
