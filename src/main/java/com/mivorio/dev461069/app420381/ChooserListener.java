package com.mivorio.dev461069.app420381;

/**
 * Asked by the chooser whether sharing may be offered.
 */
public interface ChooserListener {
	boolean isShareEnabled();
}
