package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-report SDK (com.tencent.bugly:crashreport). The served AAR loads
 * native crash handlers and uploads reports to Bugly's servers, neither of which can run here, so
 * the calls the app makes are kept and the reports are written to the log instead.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean initialized;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initialized = true;
        Log.i(TAG, "crash reporting started for app " + appId);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, initialized ? "caught exception reported" : "caught exception (reporter not started)", throwable);
    }
}
