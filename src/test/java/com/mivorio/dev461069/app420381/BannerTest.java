/*
 * Tests three parts of the page. The page's banner opens the profile URL, or shows a toast when it
 * can't. A StaticAdBanner sliding down hides on a small screen but stays on a large one. A
 * SlidingPanel reads its duration from the layout and keeps its open state across a Parcel.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void thePagesBannerOpensTheSiteOrTellsThatItCannot() {
        Dashboard000Test.acceptEula();
        Html22780 page = Robolectric.setupActivity(Html22780.class);
        LinearLayout panel = (LinearLayout) page.findViewById(R.id.contentLayout);
        View banner = panel.findViewById(R.id.adView);
        // The banner must be a direct child of the content panel, not nested deeper.
        assertSame(panel, banner.getParent());
        banner.performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.developer.example/profile", view.getDataString());

        // Makes startActivity throw ActivityNotFoundException for an unresolved intent, so the
        // second click takes the toast path.
        shadowOf(page.getApplication()).checkActivities(true);
        banner.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void aDownBannerSlidesOutOnASmallScreen() {
        // A 320 by 480 dp screen counts as small here, so the banner is expected to be GONE once
        // the time has passed.
        assertEquals(View.GONE, showDownBanner().getVisibility());
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp")
    public void aDownBannerStaysOnALargeScreen() {
        assertEquals(View.VISIBLE, showDownBanner().getVisibility());
    }

    private static View showDownBanner() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        new StaticAdBanner("http://www.developer.example/profile").show(activity, root, SlideDirection.DOWN);
        // Moves the main looper's clock 21 seconds ahead, so delayed runnables posted by the
        // banner, such as the slide-out start, run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // The banner is the only view added to root, so it sits at index 0.
        return root.getChildAt(0);
    }

    @Test
    public void theSlidingPanelTakesItsDurationAndKeepsItsState() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SlidingPanel panel = (SlidingPanel) activity.getLayoutInflater().inflate(R.layout.html22780, null)
                .findViewById(R.id.contentLayout);
        // The field is private, so reflection reads the duration that the layout set through the
        // SlidingPanel attribute, 500 ms.
        Field duration = SlidingPanel.class.getDeclaredField("animationDuration");
        duration.setAccessible(true);
        assertEquals(500, duration.getInt(panel));

        SlidingPanel.SavedState open = (SlidingPanel.SavedState) panel.onSaveInstanceState();
        // Changes the saved state to open (1) before the round trip, so the later check can't pass
        // on a default value.
        open.panelOpenState = 1;
        Parcel parcel = Parcel.obtain();
        open.writeToParcel(parcel, 0);
        // Rewinds the parcel; createFromParcel would otherwise start reading at the end of what
        // was written.
        parcel.setDataPosition(0);
        panel.onRestoreInstanceState((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        // Saving again after the restore gives 1, so the restored state reached the panel.
        assertEquals(1, ((SlidingPanel.SavedState) panel.onSaveInstanceState()).panelOpenState);
    }
}
