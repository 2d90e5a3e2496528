package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the JPush 3.x client API (cn.jiguang.sdk:jpush, not served). Push is a device
 * service: init only records the application context and setTags keeps the last tag set, so the
 * app runs without a push server and nothing visible happens.
 */
public class JPushInterface {

    private static Context appContext;
    private static Set<String> tags = Collections.emptySet();

    /**
     * Starts the push service for the application.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Replaces the device's tags; sequence identifies the call in the (absent) result callback.
     */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = newTags == null ? Collections.<String>emptySet() : new HashSet<>(newTags);
    }
}
