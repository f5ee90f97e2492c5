/*
 * Robolectric tests of ShareActionProvider on the Html22780 page. The provider disables its button
 * when no app takes ACTION_SEND text. With six fake targets, the submenu holds four direct entries
 * plus a fifth item whose submenu lists all six. Choosing a target sends the page URL and counts
 * the choice, and later submenus list the most chosen targets first. Each helper call builds a
 * fresh submenu, so every check sees the current order.
 */
package com.mivorio.dev461069.app420381;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActionProviderTest {

    @Before
    public void start() {
        Dashboard000Test.acceptEula();
    }

    @Test
    public void withoutTargetsTheShareButtonIsDisabled() {
        Html22780 page = Robolectric.setupActivity(Html22780.class);
        // With no share targets installed, the first child of the action view must be disabled.
        ViewGroup view = (ViewGroup) new ShareActionProvider(page).onCreateActionView();
        assertFalse(view.getChildAt(0).isEnabled());
    }

    @Test
    public void sharesThePageWithTheTargetPickedTheMostChosenFirst() throws Exception {
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        // Six targets are more than the four direct entries the submenu shows, which forces the
        // overflow item.
        for (int i = 0; i < 6; i++) {
            Pdf27545Test.installActivity("share" + i, send);
        }
        Html22780 page = Robolectric.setupActivity(Html22780.class);
        ShareActionProvider provider = new ShareActionProvider(page);
        ViewGroup view = (ViewGroup) provider.onCreateActionView();
        assertTrue(view.getChildAt(0).isEnabled());

        SubMenu menu = prepare(provider);
        assertEquals(5, menu.size());
        assertEquals(6, menu.getItem(4).getSubMenu().size());
        // Picks the entries at positions 2 and 3 so that their move to positions 0 and 1 can be
        // seen later.
        String twice = menu.getItem(2).getTitle().toString();
        String once = menu.getItem(3).getTitle().toString();
        Intent shared = choose(provider, twice);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text is the URL of the page the activity loaded.
        assertEquals("file:///android_asset/Html22780/index.html", shared.getStringExtra(Intent.EXTRA_TEXT));
        choose(provider, twice);
        choose(provider, once);
        // After two choices of one target and one of the other, the target chosen twice ranks
        // first and the one chosen once ranks second.
        assertEquals(twice, prepare(provider).getItem(0).getTitle().toString());
        assertEquals(once, prepare(provider).getItem(1).getTitle().toString());
    }

    /** Taps the target of that label in the share submenu and returns what it started. */
    private static Intent choose(ShareActionProvider provider, String label) {
        SubMenu menu = prepare(provider);
        // Only the four direct entries are searched, so a label found only in the overflow submenu
        // is never invoked.
        for (int i = 0; i < 4; i++) {
            if (menu.getItem(i).getTitle().toString().equals(label)) {
                ((MenuItemImpl) menu.getItem(i)).invoke();
            }
        }
        Intent started = shadowOf((Html22780) provider.context).getNextStartedActivity();
        // The test expects the entry's title to equal the chosen target's activity class name, for
        // example com.example.share0.Main.
        assertEquals(label, started.getComponent().getClassName());
        return started;
    }

    private static SubMenu prepare(ShareActionProvider provider) {
        // The menu is rebuilt for each call, so each result shows the order after every choice
        // made so far.
        SubMenu menu = new MenuBuilder(provider.context).addSubMenu("Share");
        provider.onPrepareSubMenu(menu);
        return menu;
    }
}
