/*
 * Supplies a per-thread 24-hour formatter for the time of day, created on a thread's first get.
 */
package com.ex55.app.util;

import java.text.SimpleDateFormat;

/**
 * Gives each thread its own SimpleDateFormat for the time of day, which keeps mutable parsing
 * state.
 */
final class TimeFormatHolder extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss");
    }

}
