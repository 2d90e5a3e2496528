/*
 * Keeps a single enabled flag in a static field, so all instances share it.
 */
package com.geetest.sensebot;

public class ConfigFlags {
    private static boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        ConfigFlags.enabled = enabled;
    }
}
