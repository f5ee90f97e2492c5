/*
 * Screen that shows a page in a WebView and adds action-bar, menu, sharing and lifecycle hooks
 * around it. onCreate does the setup in this order: toolbar mode, action bar, cookie manager,
 * WebView settings, the page to show, and then the banner. Options-menu code shares the WebView
 * with the lifecycle methods. onPause and onResume pause and resume the WebView and cookie syncing
 * as a pair. The back key walks the WebView's history before it falls through to the default
 * handling.
 */
package com.mivorio.dev461069.app420381;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Html22780
            extends SherlockActivity
{

    // Calls a no-argument WebView method by name, if this Android version provides it.
    private void invokeWebViewMethod(String method)
    {
        if (webView != null)
        {
            try
            {
                // Looks up a public no-argument method by name and calls it; lookup, access and
                // invocation failures are swallowed so the lifecycle callback still completes.
                WebView.class.getMethod(method).invoke(webView);
            }
            catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
            }
        }
    }

    /**
     * Static, so one loader is shared by every instance of this screen.
     */
    private static IconLoader iconLoader = new IconLoader();

    WebView webView;
    /**
     * -1 means not yet resolved: onCreate fills it from ActionBarHelper and onStart reapplies it
     * on every start.
     */
    int toolbarMode = -1;
    private int defaultToolbarMode = -1;
    boolean initialized = false;
    /**
     * Read only when the menu is built, so a progress request made before refreshItem exists is
     * still shown.
     */
    boolean progressVisible = false;
    /**
     * Null until onCreateOptionsMenu runs; until then showProgress and hideProgress do nothing.
     */
    private MenuItem refreshItem;
    /**
     * Read only in onCreate, so it must be set before that runs to have any effect.
     */
    boolean geolocationEnabled = false;
    /**
     * One flag drives four settings: zoom controls, zoom support, overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    protected final void showProgress()
    {
        if (refreshItem != null)
        {
            // Swaps the refresh icon for an indeterminate spinner layout; hideProgress passes null
            // to restore the icon.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed()
    {
        ActivityTracker.backPressed(this);
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.html22780);

        if (this.toolbarMode == -1)
        {
            // Resolved only while still -1, so a value set before onCreate is kept.
            this.toolbarMode = ActionBarHelper.getToolbarMode(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.configureActionBar(actionBar, false, iconLoader.getIcon(this, "list"));
            ActionBarHelper.applyToolbarMode(this, actionBar, toolbarMode);
        }

        // The cookie sync manager must exist before onPause and onResume call getInstance on it.
        CookieSyncManager.createInstance(this);
        this.webView = (WebView) this.findViewById(R.id.webView1);
        webView.setWebChromeClient(new HtmlChromeClient(this));
        if (geolocationEnabled)
        {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Database path built from the package name, e.g. package "a.b" gives
        // "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only on API levels above ECLAIR_MR1, that is 8 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
                {
                    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new DownloadHandler(this));

        String page = "";
        Intent intent = getIntent();
        if (intent != null)
        {
            // getStringExtra returns null when the extra is absent, which the check below covers.
            page = intent.getStringExtra("com.mivorio.dev461069.app420381.NAVIGATION_PAGE");
        }
        if ((page != null) && (!page.equals("")))
        {
            page = "file:///android_asset/" + "Html22780" + page;
            webView.loadUrl(page);
        }
        else if (savedInstanceState != null)
        {
            // With no page extra, a saved WebView state takes precedence over the default page
            // from the string resource.
            webView.restoreState(savedInstanceState);
        }
        else
        {
            webView.loadUrl(getString(R.string.Html22780_webview_content));
        }

        LinearLayout panel;
        panel = (LinearLayout)this.findViewById(R.id.contentLayout);
        ActivityTracker.showBanner(this, panel, SlideDirection.NONE);
        // Initialization runs last, after the views and banner are in place.
        Initializer.initialize(this);
    }

    @Override
        protected Dialog onCreateDialog(int id)
        {
            Dialog dialog = null;
            switch (id)
            {
                case 0:
                    // Dialog id 0 is the about dialog; any other id goes to the superclass.
                    dialog = AboutDialogFactory.createAboutDialog(this);
                    break;
                default:
                    dialog = super.onCreateDialog(id);
                    break;
            }
            return dialog;
        }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        MenuInflater mi = getSupportMenuInflater();
        mi.inflate(R.menu.webview_options_menu, menu);

        // The WebView items are inflated first, so they come before the default items.
        mi.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);
        // The share item offers the page that is shown.
        ShareActionProvider shareProvider = (ShareActionProvider) menu.findItem(R.id.share).getActionProvider();
        // The share text is the URL loaded when the menu is built, and recordIntent adds it to the
        // share history.
        shareProvider.recordIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, webView.getUrl()));
        if (progressVisible)
        {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
        protected void onDestroy()
        {
            ActivityTracker.activityDestroyed(this);
            super.onDestroy();
        }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result;
        // Back goes to the previous WebView page while history exists; only then does the default
        // handling run, which may close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            this.webView.goBack();
            result = true;
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Starts as true, so refresh counts as handled even when there is no WebView.
        boolean handled = true;

        switch (item.getItemId())
        {

            case R.id.refresh:
                if (webView != null)
                {
                    webView.reload();
                }
                break;
            default:
                // ActionBarHelper gets the first chance; the superclass sees the item only if the
                // helper declines it.
                if (!ActionBarHelper.handleOptionsItem(this, item))
                {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
        }

        return handled;
    }

    @Override
        protected void onPause()
        {
            // The tracker is told before the superclass pause and before the WebView and cookie
            // syncing stop.
            ActivityTracker.activityPaused(this);
            super.onPause();

            // Stop WebView activities (JavaScript, audio and video)
            invokeWebViewMethod("onPause");

            // Stop cookie syncing while the activity is paused.
            CookieSyncManager.getInstance().stopSync();
        }

    @Override

        protected void onPrepareDialog(int id, Dialog dialog)
        {
            super.onPrepareDialog(id, dialog);
        }

    @Override
        protected void onResume()
        {
            super.onResume();

            // Resume paused activities for the WebView
            invokeWebViewMethod("onResume");

            // Restart cookie syncing.
            CookieSyncManager.getInstance().startSync();
            // The tracker is told last, after the WebView and cookie syncing have resumed.
            ActivityTracker.activityResumed(this);
        }
    @Override
    protected void onSaveInstanceState(Bundle state)
    {
        // The WebView's state is written beside the screen's; onCreate restores it when no page
        // extra is given.
        super.onSaveInstanceState(state);
        webView.saveState(state);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        ActivityTracker.activityStarted(this);
        // Reapplies the stored toolbar mode each time the screen becomes visible.
        ActionBarHelper.updateToolbarMode(getSupportActionBar(), toolbarMode);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        ActivityTracker.activityStopped(this);
    }

}
