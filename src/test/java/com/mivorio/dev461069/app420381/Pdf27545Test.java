/*
 * Robolectric tests of PDFAssetProvider, which serves the bundled manual.pdf through a content
 * URI, and of Pdf27545.runIntent, which opens that PDF. With no viewer installed, runIntent shows
 * a dialog offering Adobe Reader from the store instead. The helpers web and installActivity
 * register fake activities with intent filters in Robolectric's package manager, and
 * ShareActionProviderTest uses them as well. Each test accepts the EULA first and runs on a bare
 * activity.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class Pdf27545Test {
    static final String PROVIDER = "content://com.mivorio.dev461069.app420381.provider.PDFAssetProvider/";

    private Activity activity;

    @Before
    public void start() {
        Dashboard000Test.acceptEula();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void theProviderServesTheBundledPdfAndRefusesAMissingName() throws Exception {
        PDFAssetProvider provider = Robolectric.setupContentProvider(PDFAssetProvider.class);
        AssetFileDescriptor pdf = provider.openAssetFile(Uri.parse(PROVIDER + "manual.pdf"), "r");
        // Reads the first five bytes and checks them against "%PDF-", the header every PDF file
        // starts with.
        byte[] head = new byte[5];
        try (InputStream in = pdf.createInputStream()) {
            assertEquals(5, in.read(head));
        }
        assertEquals("%PDF-", new String(head, "US-ASCII"));
        try {
            // A name with no bundled asset must throw FileNotFoundException, and the message holds
            // the full requested URI.
            provider.openAssetFile(Uri.parse(PROVIDER + "missing.pdf"), "r");
            fail();
        } catch (FileNotFoundException e) {
            assertEquals("Unable to open file " + PROVIDER + "missing.pdf", e.getMessage());
        }
        // The metadata row must give the display name, the MIME type, and a size equal to the
        // length of the descriptor opened above.
        try (Cursor meta = provider.query(Uri.parse(PROVIDER + "manual.pdf"), null, null, null, null)) {
            assertTrue(meta.moveToFirst());
            assertEquals("manual.pdf", meta.getString(meta.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals("application/pdf", meta.getString(meta.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)));
            assertEquals(pdf.getLength(), meta.getLong(meta.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void anInstalledViewerGetsThePdf() throws Exception {
        Robolectric.setupContentProvider(PDFAssetProvider.class);
        // Robolectric's package manager does not ask the provider for the URI's type, so the viewer
        // takes any content URI.
        installActivity("viewer", web("content"));
        // With a viewer installed, runIntent starts ACTION_VIEW on the provider URI with the type
        // application/pdf set explicitly.
        new Pdf27545().runIntent(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(PROVIDER + "manual.pdf", started.getDataString());
        assertEquals("application/pdf", started.getType());
    }

    @Test
    public void withoutAViewerTheStoreOffersAdobeReader() throws Exception {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Here only a browser for https is installed, so no PDF viewer
        // is found and the dialog appears instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        installActivity("browser", web("https"));
        new Pdf27545().runIntent(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // No store app takes market:// yet, so the store's web page opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader",
                shadowOf(activity).getNextStartedActivity().getDataString());

        installActivity("store", web("market"));
        new Pdf27545().runIntent(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.adobe.reader", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The filter must carry CATEGORY_DEFAULT for implicit startActivity calls to resolve to it.
     */
    static IntentFilter web(String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    static void installActivity(String name, IntentFilter filter) throws Exception {
        // Gives each fake app the package com.example.<name> and the activity class
        // <package>.Main. Installing the same name again keeps the activity and adds the new
        // filter to it.
        ComponentName component = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }
}
