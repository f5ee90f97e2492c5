package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the dashboard's thumbnails on a worker thread. The adapter queues requests and starts
 * the thread; results are posted to the main thread through the handler.
 */
final class ImageLoader {
	final DrawableCache cache = new DrawableCache();
	final List<LoadRequest> queue = Collections.synchronizedList(new ArrayList<LoadRequest>());
	final ImageLoadRunnable loadRunnable = new ImageLoadRunnable(this);
	Thread thread = new Thread(loadRunnable);
	final Handler handler = new Handler(Looper.getMainLooper());
	final WeakReference<Context> contextRef;
	WeakReference<TypedArray> drawablesRef;
	private final DrawableSource source;

	ImageLoader(DrawableSource source, Context context) {
		this.source = source;
		// The worker obtains the array when it first needs it.
		this.contextRef = new WeakReference<Context>(context);
	}

	void loadResources(Resources resources) {
		drawablesRef = new WeakReference<TypedArray>(source.obtain(resources));
	}

	void release() {
		TypedArray drawables = drawablesRef != null ? drawablesRef.get() : null;
		if (drawables != null) {
			drawables.recycle();
		}
		drawablesRef = null;
	}
}
