/*
 * Robolectric tests of how DashboardAdapter fills each row's thumbnail through its private image
 * loader. Setup builds the adapter on a bare activity and takes the loader out by reflection, so
 * the tests can reach its thread, queue and cache. Each test binds rows with getView, joins the
 * loader's thread and then runs the main looper. Only after both steps has a row's drawable been
 * set, so the tests compare the top-left pixel against COLOURS.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardAdapterTest {
    /** The colours of the thumbnails of the web page, PDF and About rows. */
    static final int[] COLOURS = {0xff2e7d32, 0xffc62828, 0xfff9a825};

    private DashboardAdapter adapter;
    private ImageLoader loader;
    private ListView list;

    @Before
    public void start() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        adapter = new DashboardAdapter(activity);
        list = new ListView(activity);
        // The field is looked up by the name "imageLoader", so renaming it in the adapter makes
        // every test fail here with NoSuchFieldException.
        Field field = DashboardAdapter.class.getDeclaredField("imageLoader");
        field.setAccessible(true);
        loader = (ImageLoader) field.get(adapter);
        // Runs the tasks queued by activity setup, so the later looper steps in the tests handle
        // only work the tests started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowGetsItsOwnThumbnailThenFromTheCache() throws Exception {
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.getView(i, null, list);
        }
        // Waits until the background thread has finished loading all three positions; the rows'
        // thumbnails are set only when the next line runs the main looper.
        loader.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(COLOURS[i], colour(rows[i]));
        }
        // Rebinds position 1 with its own row as the recycled view. An empty queue and the
        // drawable being the same object as cache entry 1 show it was served from the cache, not
        // loaded again.
        adapter.getView(1, rows[1], list);
        assertTrue(loader.queue.isEmpty());
        assertSame(loader.cache.get(1), thumbnail(rows[1]).getDrawable());
    }

    @Test
    public void aRecycledRowDoesNotTakeTheOldPositionsThumbnail() throws Exception {
        View row = adapter.getView(0, null, list);
        loader.thread.join();
        // The row bound to position 0 is recycled for position 1 while position 0's result is
        // still waiting on the looper.
        adapter.getView(1, row, list);
        loader.thread.join();
        // The first result to arrive is position 0's, for a row that now waits for position 1.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Running only position 0's result must leave its cached drawable off the row that now
        // belongs to position 1.
        assertNotSame(loader.cache.get(0), thumbnail(row).getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the remaining tasks run, the row shows position 1's colour, the PDF row's.
        assertEquals(COLOURS[1], colour(row));
    }

    private static ImageView thumbnail(View row) {
        return (ImageView) row.findViewById(R.id.dashboard_thumbnail);
    }

    private static int colour(View row) {
        // Assumes the thumbnail holds a BitmapDrawable; any other drawable makes this cast throw.
        return ((BitmapDrawable) thumbnail(row).getDrawable()).getBitmap().getPixel(0, 0);
    }
}
