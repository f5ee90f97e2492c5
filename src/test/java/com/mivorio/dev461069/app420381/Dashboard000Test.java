/*
 * Accepts the EULA so no dialog covers the list. Checks the three rows' titles and subtitles in
 * order, then taps each row and checks the intent it starts.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Dashboard000Test {

    /**
     * commit writes the flag at once, before the activity starts and Initializer reads
     * accepted_eula; without it the EULA dialog would be shown.
     */
    static void acceptEula() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("accepted_eula", true).commit();
    }

    @Test
    public void showsTheThreeRowsAndOpensEach() {
        acceptEula();
        Dashboard000 dashboard = Robolectric.setupActivity(Dashboard000.class);
        ListView list = dashboard.getListView();
        String[][] rows = {{"Web page", "The bundled web page"}, {"Manual (PDF)", "Read the manual"},
                {"About", "Version and developer"}};
        // Counts the row views laid out in the list, which here are the three rows of the
        // dashboard.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(rows[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_subtitle)).getText().toString());
        }
        // null marks the PDF row, whose intent names a package and data URI rather than a class.
        String[] started = {Html22780.class.getName(), null, About41709.class.getName()};
        for (int i = 0; i < 3; i++) {
            // Passing position i reaches onListItemClick's switch; i of 2 takes the default branch
            // and starts About.
            list.performItemClick(list.getChildAt(i), i, i);
            Intent intent = shadowOf(dashboard).getNextStartedActivity();
            if (started[i] != null) {
                assertEquals(started[i], intent.getComponent().getClassName());
            } else {
                // No PDF viewer is installed, so Pdf27545 asks Adobe Reader for the bundled PDF.
                assertEquals("com.adobe.reader", intent.getPackage());
                assertEquals("content://com.mivorio.dev461069.app420381.provider.PDFAssetProvider/manual.pdf",
                        intent.getDataString());
            }
        }
    }
}
