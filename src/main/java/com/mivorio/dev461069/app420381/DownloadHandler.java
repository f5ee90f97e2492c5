package com.mivorio.dev461069.app420381;

import android.webkit.DownloadListener;

/**
 * Hands a file that the page links to over to an app that can view it.
 */
final class DownloadHandler implements DownloadListener {
	final Html22780 host;

	DownloadHandler(Html22780 host) {
		this.host = host;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		StoreLauncher.openUrlOrTell(host, url);
	}
}
