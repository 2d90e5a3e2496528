/*
 * Android creates this before any activity, so onCreate is where process-wide setup lives. Every
 * service gets this object or the application context, never an activity, so none of them keeps a
 * screen alive.
 */
package com.ex55.app;

import android.app.Application;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.CrashHandler;
import com.ex55.app.util.FrescoManager;
import com.ex55.app.util.ToastUtil;
import com.facebook.FacebookSdk;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The application. onCreate keeps the instance for getInstance and starts the app-wide services
 * the screens expect: toasts, the crash log, the local store, the network clients, the image
 * loader, the crash reporter and the Facebook SDK (for InviteActivity's share; app id in the
 * manifest's meta-data).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the services below start, so any of them that calls getInstance during its
        // own setup gets this instance rather than null.
        instance = this;
        ToastUtil.init(this);
        CrashHandler.getInstance().init(this);
        // Called for its effect only; the returned store is not kept here.
        LocalSp.getInstance(this);

        FrescoManager.getInstance().initialize(this);
        // The false argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), AppConstants.buglyAppId, false);
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}
