/*
 * Runnable that carries a freshly loaded drawable from the worker to the handler's thread and sets
 * it on the request's target when one exists.
 */
package com.mivorio.dev461069.app420381;

import android.graphics.drawable.Drawable;

final class DrawableSetRunnable implements Runnable {
	final ImageLoadRunnable loader;
	final LoadRequest item;
	final Drawable drawable;

	DrawableSetRunnable(ImageLoadRunnable loader, LoadRequest item,
			Drawable drawable) {
		this.loader = loader;
		this.item = item;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (item.target != null) {
			item.target.setDrawable(drawable);
		}
	}
}
