/*
 * Named period lengths from one second up to one year, listed shortest first.
 */
package com.ex55.app.util;

public enum Interval {
    SECOND,
    MINUTE_1,
    MINUTE_5,
    MINUTE_15,
    MINUTE_30,
    HOUR_1,
    HOUR_2,
    HOUR_4,
    HOUR_6,
    HOUR_8,
    HOUR_12,
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR
}
