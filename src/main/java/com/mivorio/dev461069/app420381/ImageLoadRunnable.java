/*
 * Worker body for the image loader: it drains the loader's queue and serves already cached ids
 * through CachedDrawableRunnable. Otherwise it loads the drawable at the request id from the typed
 * array, caches it, and posts a DrawableSetRunnable to the loader's handler. When the array
 * reference is empty, it reloads the array through loadResources.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadRunnable implements Runnable {
	final ImageLoader loader;

	ImageLoadRunnable(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (loader.queue.size() > 0) {
				LoadRequest item = loader.queue.remove(0);
				if (item == null) {
					continue;
				}
				if (loader.cache.contains(item.id) && loader.cache.get(item.id) != null) {
					loader.handler.post(new CachedDrawableRunnable(this, item));
					continue;
				}
				Context context = loader.contextRef != null ? loader.contextRef.get() : null;
				TypedArray array = loader.drawablesRef != null ? loader.drawablesRef.get() : null;
				if (array == null && context != null) {
					loader.loadResources(context.getResources());
					if (loader.drawablesRef != null) {
						array = loader.drawablesRef.get();
					}
				}
				// An id is loaded only if it lies in 0..16777214 and inside the array; with 10
				// drawables, id 12 is skipped and nothing is posted.
				if (context != null &&  array != null && item != null &&
						item.id >= 0 && item.id < 16777215 &&
						item.id < array.length()) {
					try {
						Drawable drawable = array.getDrawable(item.id);
						if (drawable != null) {
							loader.cache.put(item.id, drawable);
							loader.handler.post(new DrawableSetRunnable(this, item, drawable));
						}
					} catch (Resources.NotFoundException nfe) {
						// skip entries that cannot be loaded
					}
				}
			} //while there are items available
		} // synchronized
	} // run
}
