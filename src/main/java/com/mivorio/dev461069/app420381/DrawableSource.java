package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Where the dashboard's thumbnails come from: a typed array with one drawable per row, in row
 * order.
 */
final class DrawableSource {

	/**
	 * The resources are handed in on each call, so the context is not kept.
	 */
	DrawableSource(Context context) {
	}

	TypedArray obtain(Resources resources) {
		return resources.obtainTypedArray(R.array.activity_000_thumbnails);
	}
}
