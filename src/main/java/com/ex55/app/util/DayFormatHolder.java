/*
 * Gives each thread its own lazily created yyyy-MM-dd SimpleDateFormat instance.
 */
package com.ex55.app.util;

import java.text.SimpleDateFormat;

final class DayFormatHolder extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

}
