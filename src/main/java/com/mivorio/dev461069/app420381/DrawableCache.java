package com.mivorio.dev461069.app420381;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Loaded thumbnails by row id. The worker thread writes and the UI thread reads, so every access
 * is synchronized.
 */
final class DrawableCache {
	private final SparseArray<Drawable> drawables = new SparseArray<Drawable>();

	synchronized boolean contains(int id) {
		return drawables.indexOfKey(id) >= 0;
	}

	synchronized Drawable get(int id) {
		return drawables.get(id);
	}

	synchronized void put(int id, Drawable drawable) {
		drawables.put(id, drawable);
	}
}
