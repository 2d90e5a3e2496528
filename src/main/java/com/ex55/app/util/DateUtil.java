/*
 * Formats epoch-millisecond timestamps as text and maps them onto fixed periods. The two-argument
 * isInInterval cuts a timestamp in UTC down to the start of its period. isWithinInterval adds one
 * period length to that start and tests whether a second timestamp falls in the half-open range.
 * getPreviousPeriodStart steps back one period with a Calendar and returns the UTC midnight of the
 * day it lands on. The formatting methods build a new SimpleDateFormat on each call and use the
 * default time zone, while the period methods work in UTC through Joda-Time.
 */
package com.ex55.app.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import com.ex55.app.util.exception.ExceptionFactory;
import com.ex55.app.data.error.ErrorCode;

public class DateUtil {

    private static final ThreadLocal<SimpleDateFormat> timeFormatLocal = new TimeFormatHolder();
    /**
     * DayFormatHolder gives each thread its own yyyy-MM-dd formatter.
     */
    private static final ThreadLocal<SimpleDateFormat> dayFormatLocal = new DayFormatHolder();

    /**
     * Example with MINUTE_5: a timestamp at 10:07:30 UTC gives trunc 10:05:00 and plus 10:10:00. A
     * toCheck at 10:09:59.999 returns true, and one at exactly 10:10:00 returns false. SECOND,
     * QUARTER and YEAR throw in isInInterval before this switch runs. toCheck is unboxed in the
     * comparison, so it must not be null.
     */
    public static Boolean isWithinInterval(Long timestamp, Long toCheck, Interval interval) {

        Long trunc = isInInterval(timestamp, interval);
        Long plus;

        switch (interval) {
            case MINUTE_1:
                plus = toUtcDateTime(trunc).plusMinutes(1)
                        .getMillis();
                break;
            case MINUTE_5:
                plus = toUtcDateTime(trunc).plusMinutes(5)
                        .getMillis();
                break;
            case MINUTE_15:
                plus = toUtcDateTime(trunc).plusMinutes(15)
                        .getMillis();
                break;
            case MINUTE_30:
                plus = toUtcDateTime(trunc).plusMinutes(30)
                        .getMillis();
                break;
            case HOUR_1:
                plus = toUtcDateTime(trunc).plusHours(1)
                        .getMillis();
                break;
            case HOUR_2:
                plus = toUtcDateTime(trunc).plusHours(2)
                .getMillis();
                break;
            case HOUR_4:
                plus = toUtcDateTime(trunc).plusHours(4)
                        .getMillis();
                break;
            case HOUR_6:
                plus = toUtcDateTime(trunc).plusHours(6)
                        .getMillis();
                break;
            case HOUR_8:
                plus = toUtcDateTime(trunc).plusHours(8)
                        .getMillis();
                break;
            case HOUR_12:
                plus = toUtcDateTime(trunc).plusHours(12)
                        .getMillis();
                break;
            case DAY:
                plus = toUtcDateTime(trunc).plusDays(1)
                        .getMillis();
                break;
            case WEEK:
                // trunc is Monday 00:00, because ISO weeks in Joda-Time start on Monday. Taking
                // the week's last day gives Sunday 00:00, and adding a day gives the next Monday
                // 00:00.
                plus = toUtcDateTime(trunc).dayOfWeek().withMaximumValue()
                        .plusDays(1).getMillis();
                break;
            case MONTH:
                // trunc is 00:00 on day 1. Moving to the month's last day and adding one day lands
                // on 00:00 of the next month's first day, whatever the month length (28, 29, 30 or
                // 31 days).
                plus = toUtcDateTime(trunc).dayOfMonth().withMaximumValue()
                        .plusDays(1).getMillis();
                break;
            default:
                return false;
        }
        // The range includes trunc and excludes plus, so the end of one period is the start of the
        // next.
        return trunc <= toCheck && toCheck < plus ? true : false;
    }

    /**
     * The formatters in this class use the JVM default time zone and locale, so the same instant
     * can show a different day than the UTC periods.
     */
    public static String formatDateTime(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(dt);
    }

    public static String formatTimeDate(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm MM/dd/yyyy");
        return formatter.format(dt);
    }

    public static String formatTimeMonthDay(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm MM/dd");
        return formatter.format(dt);
    }

    public static String formatHourMinute(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(dt);
    }

    public static String formatTimeOfDay(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(dt);
    }

    public static String formatMonthDay(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        return formatter.format(dt);
    }

    public static String formatMonthDayTime(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(dt);
    }

    public static String formatYearMonth(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        return formatter.format(dt);
    }

    public static String formatDate(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(dt);
    }

    public static String formatDateTimeMinute(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(dt);
    }

    /**
     * The current instant plus 60 000 ms, not rounded to a minute boundary.
     */
    public static long getNextMinute() {
        return minutesFromNowMillis(1);
    }

    /**
     * Fixes the zone to UTC, so every field read or set by the period methods is a UTC field.
     */
    public static DateTime toUtcDateTime(Long timestamp) {
        return new DateTime(timestamp, DateTimeZone.UTC);
    }

    // Truncates the timestamp (in UTC) to the start of the interval it falls into.
    public static Long isInInterval(Long timestamp, Interval interval) {
        // Index 0 of divideAndRemainder is used as the quotient and index 1 as the remainder. When
        // the remainder is non-zero, the field is set to quotient times step. Example with
        // MINUTE_15 at 10:37:12: 37 gives quotient 2 and remainder 7, so the minute becomes 30 and
        // the result is 10:30:00.000.
        Long nextMinute;
        BigDecimal[] divideAndRemainder;
        switch (interval) {
            case MINUTE_1:
                // Only seconds and millis are cleared, so the minute itself is the start of the
                // period.
                nextMinute = toUtcDateTime(timestamp).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                break;
            case MINUTE_5:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getMinuteOfHour()), BigDecimal.valueOf(5));
                // A minute already on the boundary, such as 35 for a 5-minute step, keeps its
                // value; only seconds and millis are zeroed.
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(5)).intValue()).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case MINUTE_15:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getMinuteOfHour()), BigDecimal.valueOf(15));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(15)).intValue()).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case MINUTE_30:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getMinuteOfHour()), BigDecimal.valueOf(30));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(30)).intValue()).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case HOUR_1:
                nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                break;
            case HOUR_2:
                // The hour steps work the same way on hour of day. For example, with HOUR_4, 14
                // gives quotient 3 and remainder 2, so the result is 12:00:00.000.
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getHourOfDay()), BigDecimal.valueOf(2));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withHourOfDay(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(2)).intValue()).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case HOUR_4:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getHourOfDay()), BigDecimal.valueOf(4));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withHourOfDay(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(4)).intValue()).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case HOUR_6:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getHourOfDay()), BigDecimal.valueOf(6));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withHourOfDay(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(6)).intValue()).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case HOUR_8:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getHourOfDay()), BigDecimal.valueOf(8));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withHourOfDay(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(8)).intValue()).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case HOUR_12:
                divideAndRemainder = BigDecimalUtil.divideAndRemainder(BigDecimal.valueOf(toUtcDateTime(timestamp).getHourOfDay()), BigDecimal.valueOf(12));
                if (BigDecimalUtil.isEqual(divideAndRemainder[1], BigDecimal.ZERO)) {
                    nextMinute = toUtcDateTime(timestamp).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                } else {
                    nextMinute = toUtcDateTime(timestamp).withHourOfDay(BigDecimalUtil.multiply(divideAndRemainder[0], BigDecimal.valueOf(12)).intValue()).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                }
                break;
            case DAY:
                nextMinute = toUtcDateTime(timestamp).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                break;
            case WEEK:
                // In ISO weeks the minimum day of week is Monday, so the result is the Monday
                // 00:00 UTC on or before the timestamp.
                nextMinute = toUtcDateTime(timestamp).dayOfWeek().withMinimumValue()
                        .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                break;
            case MONTH:
                nextMinute = toUtcDateTime(timestamp).dayOfMonth().withMinimumValue()
                        .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
                break;
            default:
                // SECOND, QUARTER and YEAR have no case and reach this throw.
                throw ExceptionFactory.create(ErrorCode.CODE_0x01001A);
        }

        return nextMinute;
    }

    public static String formatNow() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(dt);
    }

    /**
     * Uses the same pattern as formatMonthDayTime.
     */
    public static String formatMonthDayTimeShort(long timestamp) {
        Date dt = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(dt);
    }

    /**
     * On a ParseException the trace is printed and date keeps its initial value, the current time,
     * so bad input returns now instead of failing. Input is read in the default time zone.
     */
    public static long parseDateTime(String timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = formatter.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * A timestamp that is already in epoch milliseconds is returned as it is.
     */
    public static long toTimestamp(long timestamp) {
        return timestamp;
    }

    /**
     * Returns the same text as formatDateTime.
     */
    public static String formatDateTime2(long timestamp) {
        return formatDateTime(timestamp);
    }

    /**
     * Formats by millis only, so the DateTime's own zone is ignored and the default zone is used.
     */
    public static String formatMonthDayTimeShort(DateTime dateTime) {
        return formatMonthDayTimeShort(dateTime.getMillis());
    }

    /**
     * Whether two timestamps fall into the same period; see isWithinInterval.
     */
    public static Boolean isInInterval(Long timestamp, Long toCheck, Interval interval) {
        // The first timestamp fixes the period and the second is the one tested.
        return isWithinInterval(timestamp, toCheck, interval);
    }

    private static long minutesFromNowMillis(int amount) {
        return DateTime.now().plusMinutes(amount).toDate().getTime();
    }

    /**
     * The Calendar runs in the default time zone. DAY and WEEK step back 1 and 7 days. MONTH steps
     * back one calendar month and clamps to the shorter month, so day 31 becomes day 30 in a
     * 30-day month. Any other interval leaves the time where it is.
     */
    public static long getPreviousPeriodStart(
            long timestamp, Interval interval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        switch (interval) {
            case DAY:
                calendar.add(Calendar.DATE, -1);
                break;
            case WEEK:
                calendar.add(Calendar.DATE, -7);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, -1);
                break;
            default:
                break;
        }
        // Always truncates by DAY, whatever interval was passed. For example, WEEK from a
        // Wednesday gives the previous Wednesday at 00:00 UTC, not a Monday.
        return isInInterval(calendar.getTime().getTime(), Interval.DAY);
    }
}
