/*
 * Click handler that passes a URL, fixed at construction, to the about screen's openUrl whenever
 * its view is tapped.
 */
package com.mivorio.dev461069.app420381;

import android.view.View;

final class AboutLinkClickListener
        implements View.OnClickListener
{
    final String url;
    final About41709 aboutActivity;

    AboutLinkClickListener(About41709 pAboutActivity, String pUrl)
    {
        aboutActivity = pAboutActivity;
        url = pUrl;
    }

    @Override
    public final void onClick(View pView)
    {
        aboutActivity.openUrl(url);
    }
}
