package com.mivorio.dev461069.app420381;

/**
 * One thumbnail to load: the row id and the view that waits for it.
 */
final class LoadRequest {
	final ImageLoader loader;
	int id;
	ImageViewTarget target;

	LoadRequest(ImageLoader loader) {
		this.loader = loader;
	}
}
