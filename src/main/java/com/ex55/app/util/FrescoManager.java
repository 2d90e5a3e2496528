/*
 * Configures and starts Fresco's image pipeline through a lazily created single instance. The
 * constructor reads placeholder, loading and failure drawables from the application resources, so
 * MyApplication must already have an instance when getInstance is first called. initialize builds
 * the pipeline config and hands it to Fresco. clearMemoryCaches goes through Fresco's pipeline, so
 * it only works after initialize has run.
 */
package com.ex55.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;

import com.ex55.app.MyApplication;
import com.ex55.app.R;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.logging.FLog;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FrescoManager {
    private static FrescoManager ourInstance;
    private ExecutorService mExecutorService;
    private final Resources mResources;
    private Drawable mPlaceholderDrawable;
    private Drawable mLoadingDrawable;
    private Drawable mFailureDrawable;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static FrescoManager getInstance() {
        if (null == ourInstance)
            ourInstance = new FrescoManager();
        return ourInstance;
    }

    private FrescoManager() {
        mExecutorService = Executors.newSingleThreadExecutor();

        mResources = MyApplication.getInstance().getResources();

        // All three drawables load the same mipmap resource.
        mPlaceholderDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
        mLoadingDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
        mFailureDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
    }

    /**
     * 创建图片缓存配置对象
     */
    public ImagePipelineConfig createImagePipelineConfig(final Context context) {
        // Memory cache sizes come from MemoryCacheParamsSupplier. The disk cache lives in an
        // "image" folder under the app's external cache directory and is capped at 200 MB, that is
        // 200 × 1024 × 1024 = 209,715,200 bytes.
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);

        configBuilder.setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this));
        DiskCacheConfig.Builder diskCacheConfigBuilder = DiskCacheConfig.newBuilder(context);
        diskCacheConfigBuilder.setBaseDirectoryPath(context.getExternalCacheDir());
        diskCacheConfigBuilder.setBaseDirectoryName("image");
        diskCacheConfigBuilder.setMaxCacheSize(200L * 1024 * 1024);
        DiskCacheConfig diskCacheConfig = diskCacheConfigBuilder.build();

        configBuilder.setMainDiskCacheConfig(diskCacheConfig);

        MemoryTrimmableRegistry keyFactoryBuilder;
        keyFactoryBuilder = NoOpMemoryTrimmableRegistry.getInstance();
        keyFactoryBuilder.registerMemoryTrimmable(new ImageCacheKeyFactory(this));

        configBuilder.setMemoryTrimmableRegistry(keyFactoryBuilder);
        // Downsampling lets large images be decoded at a reduced size, and progressive JPEGs are
        // decoded with the simple progressive config.
        configBuilder.setDownsampleEnabled(true);
        configBuilder.setProgressiveJpegConfig(new SimpleProgressiveJpegConfig());
        // Fresco logging is set to verbose, and every request is logged through
        // RequestLoggingListener.
        FLog.setMinimumLoggingLevel(Log.VERBOSE);

        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());
        configBuilder.setRequestListeners(requestListeners);
        return configBuilder.build();
    }

    public void initialize(final Context context) {
        //初始化图片加载器
        Fresco.initialize(context, createImagePipelineConfig(context));
    }

    /**
     * Empties only the pipeline's in-memory caches; the disk cache is left as it is.
     */
    public static void clearMemoryCaches() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }
}
