package com.mivorio.dev461069.app420381;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A thumbnail view waiting for the drawable of one row position.
 */
final class ImageViewTarget {
	final ImageView view;
	final int position;

	ImageViewTarget(ImageView view, int position) {
		this.view = view;
		this.position = position;
	}

	/**
	 * Sets the drawable only while the view's tag still holds this position; a view recycled for
	 * another row has another one.
	 */
	void setDrawable(Drawable drawable) {
		if (Integer.valueOf(position).equals(view.getTag())) {
			view.setImageDrawable(drawable);
			view.setTag(null);
		}
	}
}
