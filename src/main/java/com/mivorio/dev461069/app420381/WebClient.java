package com.mivorio.dev461069.app420381;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view in place of the Refresh item while a page loads.
 */
final class WebClient extends WebViewClient {
    final Html22780 host;
    WebClient(final Html22780 host) {
    	this.host = host;
    }
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag also covers a menu that is created only after the load began.
		host.progressVisible = true;
		host.showProgress();
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		host.progressVisible = false;
		host.hideProgress();
	}
}
