/*
 * Robolectric tests of what Dashboard000 does at launch: the EULA dialog and the view that
 * measures the largest texture size. The EULA test launches the dashboard three times in a row to
 * check declining, accepting, and a later launch with nothing asked. The texture test draws the
 * measuring view by hand and checks that it stores the sizes, removes itself, and is not added a
 * second time.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class InitializerTest {

    @Test
    public void theEulaIsAskedUntilAccepted() {
        // Makes AsyncTasks run inline on the calling thread, so the EULA dialog is already showing
        // when setupActivity returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dashboard000 declined = Robolectric.setupActivity(Dashboard000.class);
        // Declining the EULA finishes the activity.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(declined.isFinishing());

        // Nothing was accepted yet, so this second launch must show the dialog again.
        Dashboard000 accepted = Robolectric.setupActivity(Dashboard000.class);
        AlertDialog eula = click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(accepted.isFinishing());
        // Accepting stores true under "accepted_eula" in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(accepted).getBoolean("accepted_eula", false));

        Robolectric.setupActivity(Dashboard000.class);
        // A third launch shows no new dialog, so the latest dialog is still the one that was
        // accepted.
        assertSame(eula, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static AlertDialog click(int button) {
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        eula.getButton(button).performClick();
        // Runs the work posted by the click before checking that the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(eula.isShowing());
        return eula;
    }

    @Test
    public void theMeasuringViewRecordsTheTextureSizeOnce() {
        Dashboard000Test.acceptEula();
        // Zeroing both sizes means the later check that both are above 0 proves this launch
        // measured them.
        TextureSizeUtils.maxTextureWidth = TextureSizeUtils.maxTextureHeight = 0;
        Dashboard000 dashboard = Robolectric.setupActivity(Dashboard000.class);
        ViewGroup content = (ViewGroup) dashboard.findViewById(android.R.id.content);
        // The measuring view is expected to be the last child added to the content frame.
        View measuring = content.getChildAt(content.getChildCount() - 1);
        assertTrue(measuring instanceof MaxTextureSizeView);
        // Drawing onto an 8×8 bitmap triggers the measurement; the looper step then lets the view
        // record the sizes and detach itself.
        measuring.draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TextureSizeUtils.maxTextureWidth > 0 && TextureSizeUtils.maxTextureHeight > 0);
        assertNull(measuring.getParent());
        int children = content.getChildCount();
        // With the sizes already known, checking again must not add another measuring view.
        TextureSizeUtils.checkMaxTextureSize(dashboard);
        assertEquals(children, content.getChildCount());
    }
}
