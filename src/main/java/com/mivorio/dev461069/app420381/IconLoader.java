/*
 * Keeps drawables by resource name, so a name is looked up and loaded only on its first request.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads drawables by resource name, each once, and keeps them.
 */
final class IconLoader {
	private final Map<String, Drawable> icons = new HashMap<String, Drawable>();

	Drawable getIcon(Context context, String name) {
		Drawable icon = icons.get(name);
		if (icon == null) {
			// getIdentifier gives 0 for an unknown name, and getDrawable(0) then throws
			// Resources.NotFoundException.
			int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
			icon = context.getResources().getDrawable(id);
			icons.put(name, icon);
		}
		return icon;
	}
}
