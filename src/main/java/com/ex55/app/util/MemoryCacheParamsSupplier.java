package com.ex55.app.util;

/**
 * Has to be passed to createImagePipelineConfig, which is its only user here.
 */
class MemoryCacheParamsSupplier implements com.facebook.common.d.m<com.facebook.imagepipeline.b.A> {
    final FrescoManager owner;

    MemoryCacheParamsSupplier(FrescoManager owner) {
        this.owner = owner;
    }

    @Override
    public com.facebook.imagepipeline.b.A get() {
        // The cast applies before division. With a 256 MB heap both caps are 268435456 / 5 =
        // 53687091 bytes. The other arguments are Integer.MAX_VALUE.
        int maxMemoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 5;
        return new com.facebook.imagepipeline.b.A(maxMemoryCacheSize,  Integer.MAX_VALUE, maxMemoryCacheSize,
                Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
