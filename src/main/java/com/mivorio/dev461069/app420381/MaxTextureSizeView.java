package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Records the largest bitmap the drawing canvas takes into TextureSizeUtils the first time it is
 * drawn, then takes itself out of the layout. It takes no touches.
 */
final class MaxTextureSizeView extends View {

	MaxTextureSizeView(Activity activity) {
		super(activity);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		TextureSizeUtils.maxTextureWidth = canvas.getMaximumBitmapWidth();
		TextureSizeUtils.maxTextureHeight = canvas.getMaximumBitmapHeight();
		// A view can't leave its parent while the parent draws, so that waits for the next turn.
		post(new Runnable() {
			@Override
			public void run() {
				ViewGroup parent = (ViewGroup) getParent();
				if (parent != null) {
					parent.removeView(MaxTextureSizeView.this);
				}
			}
		});
	}
}
