/*
 * Single-method contract answering whether something may be shown.
 */
package com.mivorio.dev461069.app420381;

public interface VisibilityCheck {
	boolean canShow();
}
