/*
 * Checks that About shows the version, that the developer line and the logo open the profile URL,
 * and that the banner shows a toast when nothing can open it.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class About41709Test {

    @Test
    public void showsTheVersionAndOpensTheDeveloperAndMivorioPages() {
        Dashboard000Test.acceptEula();
        About41709 about = Robolectric.setupActivity(About41709.class);
        assertEquals("Version 4.3.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        for (int id : new int[] {R.id.app_developer, R.id.mivorio_logo}) {
            about.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // its own click.
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://www.developer.example/profile", view.getDataString());
        }
        // From here, starting an activity that nothing resolves throws ActivityNotFoundException,
        // so openUrlOrTell shows its toast.
        shadowOf(about.getApplication()).checkActivities(true);
        about.findViewById(R.id.mivorio_banner).performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }
}
