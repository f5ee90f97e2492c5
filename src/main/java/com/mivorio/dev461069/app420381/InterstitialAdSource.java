/*
 * Marker type that adds no members to ClassNameProvider; it only tags the classes that implement
 * it.
 */
package com.mivorio.dev461069.app420381;

public interface InterstitialAdSource extends ClassNameProvider {
	// marker
}
