package com.mivorio.dev461069.app420381;

/**
 * Stand-in for an ad service's banner ad kind. Ad services are not rebuilt here: this plain type only
 * lets AdManagerImpl's slot run; no ad is fetched or shown.
 */
public abstract class BannerAd extends SlideInBanner {
}
