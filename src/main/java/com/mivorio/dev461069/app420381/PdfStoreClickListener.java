/*
 * Dialog button handler that opens a PDF reader's listing in whichever app store StoreLauncher
 * reports. It passes an app URL and a web URL to StoreLauncher.openStoreUrl.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.DialogInterface;

final class PdfStoreClickListener implements DialogInterface.OnClickListener {
	final Pdf27545 owner;
	final Context context;
	
	PdfStoreClickListener(Pdf27545 owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (StoreLauncher.isAmazonStore()) {
			String adrUrl = "amzn://apps/android?p=com.adobe.reader";
			String adrWebUrl = "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader";
			StoreLauncher.openStoreUrl(context, adrUrl, adrWebUrl);
		} else if (StoreLauncher.isSamsungStore()) {
			// This branch builds its app URL with a StoreLauncher helper instead of a literal, and
			// its web URL leads to a search page rather than a listing.
			String samUrl = StoreLauncher.samsungStoreUrl("com.adobe.reader");
			String samWebUrl = "http://www.samsungapps.com/topApps/search.as?q=PDF";
			StoreLauncher.openStoreUrl(context, samUrl, samWebUrl);
		} else {
			String gpUrl = "market://details?id=com.adobe.reader";
			String gpWebUrl = "https://play.google.com/store/apps/details?id=com.adobe.reader";
			StoreLauncher.openStoreUrl(context, gpUrl, gpWebUrl);
		}
	}
}
