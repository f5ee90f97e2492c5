package com.mivorio.dev461069.app420381;

/**
 * The ad manager's type, as the banners name their listener.
 */
public interface AdManager {
}
