package com.ex55.app.util;

/**
 * Keeps its owning FrescoManager and declares no members of its own.
 */
class ImageCacheKeyFactory implements com.facebook.common.g.b_2 {

    final FrescoManager owner;

    ImageCacheKeyFactory(FrescoManager owner) {
        this.owner = owner;
    }
}
