package com.ex55.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;

import com.ex55.app.MyApplication;
import com.ex55.app.R;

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
     * Lazy creation without locking, so the first call must come from one thread. It needs
     * MyApplication.getInstance() to be already set.
     */
    public static FrescoManager getInstance() {
        if (null == ourInstance)
            ourInstance = new FrescoManager();
        return ourInstance;
    }

    private FrescoManager() {
        mExecutorService = Executors.newSingleThreadExecutor();

        mResources = MyApplication.getInstance().getResources();

        // The same mipmap is loaded three times, each into its own field.
        mPlaceholderDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
        mLoadingDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
        mFailureDrawable = ResourcesCompat.getDrawable(mResources, R.mipmap.ic_image_load, null);
    }

    /**
     * 创建图片缓存配置对象
     */
    public com.facebook.imagepipeline.d.j createImagePipelineConfig(final Context context) {
        // A new config is built on every call. The memory-cache supplier is evaluated against the
        // current heap size.
        com.facebook.imagepipeline.d.j.a_2 configBuilder = com.facebook.imagepipeline.d.j.a(context);

        configBuilder.a(new MemoryCacheParamsSupplier(this));
        com.facebook.c.b.g.a_2 diskCacheConfigBuilder = com.facebook.c.b.g.a(context);
        diskCacheConfigBuilder.a(context.getExternalCacheDir());
        diskCacheConfigBuilder.a("image");
        // The L suffix keeps the multiplication in long arithmetic: 200 * 1024 * 1024 = 209715200
        // bytes.
        diskCacheConfigBuilder.a(200L * 1024 * 1024);
        com.facebook.c.b.g diskCacheConfig = diskCacheConfigBuilder.a();

        configBuilder.a(diskCacheConfig);

        com.facebook.common.g.c_2 keyFactoryBuilder;
        keyFactoryBuilder = com.facebook.common.g.d_2.a();
        keyFactoryBuilder.a(new ImageCacheKeyFactory(this));

        configBuilder.a(keyFactoryBuilder);
        configBuilder.a(true);
        configBuilder.a(new com.facebook.imagepipeline.f.i());
        com.facebook.common.e.a_2.b(Log.VERBOSE);

        Set<com.facebook.imagepipeline.i.c_2> requestListeners = new HashSet<>();
        requestListeners.add(new com.facebook.imagepipeline.i.d_2());
        configBuilder.a(requestListeners);
        return configBuilder.a();
    }

    /**
     * Must run before any image view loads. Calling it again creates a second config.
     */
    public void initialize(final Context context) {
        //初始化图片加载器
        com.facebook.drawee.backends.pipeline.c_2.a(context, createImagePipelineConfig(context));
    }

    public static void shutdown() {
        com.facebook.drawee.backends.pipeline.c_2.a().a();
    }
}
