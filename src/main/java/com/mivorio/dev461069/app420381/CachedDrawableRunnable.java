/*
 * Runnable posted by the loader's worker when an id is already cached; it reads that drawable from
 * the cache and applies it to the request's target.
 */
package com.mivorio.dev461069.app420381;

import android.graphics.drawable.Drawable;

final class CachedDrawableRunnable implements Runnable {

	final ImageLoadRunnable loader;

	final LoadRequest item;

	CachedDrawableRunnable(ImageLoadRunnable loader, LoadRequest item) {
		this.loader = loader;
		this.item = item;
	}

	@Override
	public final void run() {
		if (item.target != null) {
			Drawable drawable = loader.loader.cache.get(item.id);
			// If the cache no longer holds the id, the target keeps what it shows.
			if (drawable != null) {
				item.target.setDrawable(drawable);
			}
		}
	}
}
