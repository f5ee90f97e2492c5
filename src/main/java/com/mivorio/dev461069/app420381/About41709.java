package com.mivorio.dev461069.app420381;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the About dialog's content as a screen of its own, with the app's name as
 * its title.
 */
public class About41709
            extends SherlockActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.about_dialog_title, getString(R.string.app_name)));
        setContentView(AboutDialogFactory.createAboutView(this, this));

        // The developer line opens its page as a whole, not only through the link in its text.
        TextView developer = (TextView) findViewById(R.id.app_developer);
        developer.setMovementMethod(null);
        developer.setOnClickListener(new DeveloperLinkListener(this, MivorioLinkListener.URL));
        AboutLinkClickListener mivorioListener = new AboutLinkClickListener(this, MivorioLinkListener.URL);
        findViewById(R.id.mivorio_logo).setOnClickListener(mivorioListener);
        findViewById(R.id.mivorio_banner).setOnClickListener(mivorioListener);
    }

    void openUrl(String url)
    {
        StoreLauncher.openUrlOrTell(this, url);
    }

    void openLink(String url)
    {
        openUrl(url);
    }
}
