/*
 * Robolectric shadow that replaces SoLoader's static init(Context, int) so that any call only
 * switches SoLoader into its test mode.
 */
package com.ex55.app.robolectric;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no native library directory (ApplicationInfo.nativeLibraryDir is null),
 * so SoLoader.init(), called by Fresco.initialize(), would throw a NullPointerException.
 * Under Robolectric SoLoader is put in its own test mode instead (no .so files are loaded).
 * Registered for all tests in robolectric.properties (shadows= and instrumentedPackages=).
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    /**
     * Only this init overload is replaced, and neither the context nor the flags are read.
     */
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
