package com.mivorio.dev461069.app420381;

/**
 * Attribute arrays of the project's custom views.
 */
final class Styleables {
	/**
	 * Index 0 is the panel's animation duration in milliseconds.
	 */
	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
