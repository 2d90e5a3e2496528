/*
 * Gates debug logging behind one static flag: log turns any value into text and passes it on only
 * while enabled is true.
 */
package com.ex55.app.util.debug;

import com.ex55.app.util.LogUtil;

/**
 * Debug output that can be switched off in one place. While enabled, log writes the value's text
 * (null as "null") at debug level.
 */
public class DebugSwitch {

    public static boolean enabled = true;

    public static void log(Object value) {
        if (enabled) {
            LogUtil.debug(String.valueOf(value));
        }
    }
}
