/*
 * WebView chrome client that grows the web storage quota on demand and grants geolocation only
 * when the host's geolocationEnabled flag is set.
 */
package com.mivorio.dev461069.app420381;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class HtmlChromeClient extends WebChromeClient {
    final Html22780 host;
    HtmlChromeClient(final Html22780 host) {
    	this.host = host;
    }
	@Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
            long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the estimated size, so an estimate of 5 MB gives a 10 MB quota.
        quotaUpdater.updateQuota(estimatedSize * 2);
    }
	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		if (host.geolocationEnabled) {
			// Allows this origin, and passes false so the grant is not remembered.
			callback.invoke(origin, true, false);
		}
	}
}
