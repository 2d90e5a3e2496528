package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter kit core singleton (com.twitter.sdk.android, not served), under the
 * obfuscated names the app calls: static {@code g()} returns the instance and {@code b()} is a
 * no-argument call whose result the app ignores. There is no Twitter session here, so it does
 * nothing.
 */
public class x {

    private static final x INSTANCE = new x();

    public static x g() {
        return INSTANCE;
    }

    public void b() {
    }
}
