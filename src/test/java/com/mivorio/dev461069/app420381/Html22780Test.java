/*
 * Robolectric tests of the Html22780 activity, a WebView page viewer. Each test accepts the EULA
 * before launching the activity, so the activity starts without a dialog in front. The tests read
 * the URL the WebView was given, press back through a pushed history, and work the refresh and
 * about menu items. They also call the WebView client and download listener directly, because the
 * shadow WebView never loads pages or fires these callbacks itself.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Html22780Test {
    static final String PAGES = "file:///android_asset/Html22780/";

    private Html22780 page;

    @Before
    public void start() {
        Dashboard000Test.acceptEula();
        page = Robolectric.setupActivity(Html22780.class);
    }

    @Test
    public void loadsTheBundledPageOrTheOneInTheExtra() {
        // Without an extra, the activity loads index.html from the bundled asset folder.
        assertEquals(PAGES + "index.html", shadowOf(page.webView).getLastLoadedUrl());
        // The extra holds "/other.html" with a leading slash, yet the loaded URL is PAGES +
        // "other.html", so the activity joins it to the folder without doubling the slash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html22780.class)
                .putExtra("com.mivorio.dev461069.app420381.NAVIGATION_PAGE", "/other.html");
        Html22780 other = Robolectric.buildActivity(Html22780.class, intent).setup().get();
        assertEquals(PAGES + "other.html", shadowOf(other.webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesToThePreviousPageThenLeaves() {
        // The WebView's history after following the link from the first page to the other.
        shadowOf(page.webView).pushEntryToHistory(PAGES + "index.html");
        shadowOf(page.webView).pushEntryToHistory(PAGES + "other.html");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // A full back press needs both the down and the up event.
        page.dispatchKeyEvent(down);
        page.dispatchKeyEvent(up);
        // The first press goes back one history entry, from other.html to index.html, and the
        // activity stays open.
        assertEquals(PAGES + "index.html", page.webView.getOriginalUrl());
        assertFalse(page.isFinishing());
        // With only index.html left in the history, a second press finishes the activity.
        page.dispatchKeyEvent(down);
        page.dispatchKeyEvent(up);
        assertTrue(page.isFinishing());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading() {
        // The click is asserted true, so the refresh item must be handled by the activity.
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
        ShadowWebView web = shadowOf(page.webView);
        // The callbacks are called by hand, because the shadow does not run page loads. A shown
        // progress bar must appear when loading starts and vanish when it finishes.
        web.getWebViewClient().onPageStarted(page.webView, PAGES + "index.html", null);
        assertEquals(1, countProgressBars(page.getWindow().getDecorView()));
        web.getWebViewClient().onPageFinished(page.webView, PAGES + "index.html");
        assertEquals(0, countProgressBars(page.getWindow().getDecorView()));
    }

    @Test
    public void aDownloadGoesToAViewer() {
        // The arguments are the URL, an empty user agent, an empty content disposition, the MIME
        // type and a length of 9 bytes. The test expects that same URL as the data of an
        // ACTION_VIEW intent.
        shadowOf(page.webView).getDownloadListener().onDownloadStart(PAGES + "guide.zip", "", "", "application/zip", 9);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PAGES + "guide.zip", view.getDataString());
    }

    @Test
    public void aboutShowsTheDialogWhoseLogoOpensTheSite() {
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 4.3.0", text(dialog, R.id.app_version));
        assertEquals("Build 4.3.0/321", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2015", text(dialog, R.id.copyright));
        // Tapping the logo in the dialog must start an ACTION_VIEW intent for the profile page.
        dialog.findViewById(R.id.mivorio_logo).performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.developer.example/profile", view.getDataString());
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int countProgressBars(View view) {
        // Counts a bar only when isShown is true, which needs the bar and all of its ancestors to
        // be visible. A result of 0 therefore also covers a bar that was hidden rather than
        // removed.
        int count = view instanceof ProgressBar && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countProgressBars(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
