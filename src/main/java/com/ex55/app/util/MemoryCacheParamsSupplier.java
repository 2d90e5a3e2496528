/*
 * Supplies Fresco's bitmap memory cache limits: one fifth of the maximum heap for both the cache
 * and the eviction queue, with entry counts and single-entry size left unbounded.
 */
package com.ex55.app.util;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    final FrescoManager owner;

    MemoryCacheParamsSupplier(FrescoManager owner) {
        this.owner = owner;
    }

    @Override
    public MemoryCacheParams get() {
        // The heap size is cast to int before dividing; a 256 MB heap gives 268,435,456 / 5 =
        // 53,687,091 bytes.
        int maxMemoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 5;
        return new MemoryCacheParams(maxMemoryCacheSize,  Integer.MAX_VALUE, maxMemoryCacheSize,
                Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
