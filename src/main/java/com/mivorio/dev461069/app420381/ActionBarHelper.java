package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up shared by the screens. The toolbar mode tells whether the bar shows: 1 shows
 * it, 0 hides it.
 */
final class ActionBarHelper {

	static int getToolbarMode(Activity activity) {
		return activity.getResources().getInteger(R.integer.toolbar_mode);
	}

	static void configureActionBar(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
		actionBar.setIcon(icon);
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	static void applyToolbarMode(Activity activity, ActionBar actionBar, int toolbarMode) {
		updateToolbarMode(actionBar, toolbarMode);
	}

	static void updateToolbarMode(ActionBar actionBar, int toolbarMode) {
		if (actionBar != null) {
			if (toolbarMode == 0) {
				actionBar.hide();
			} else {
				actionBar.show();
			}
		}
	}

	/**
	 * Handles the items of default_options_menu; returns false for any other item.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			// Dialog id 0 is the About dialog.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
