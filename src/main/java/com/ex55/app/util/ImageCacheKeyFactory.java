package com.ex55.app.util;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

/**
 * Registered with the pipeline's memory-trimmable registry. When asked to trim, it empties
 * Fresco's memory caches.
 */
class ImageCacheKeyFactory implements MemoryTrimmable {

    final FrescoManager owner;

    ImageCacheKeyFactory(FrescoManager owner) {
        this.owner = owner;
    }

    @Override
    public void trim(MemoryTrimType trimType) {
        FrescoManager.clearMemoryCaches();
    }
}
