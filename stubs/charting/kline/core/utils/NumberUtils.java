package charting.kline.core.utils;

import java.math.BigDecimal;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): number text for
 * the chart captions, e.g. the volume "VOL:1234.5".
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The value rounded half-up to the given number of decimals, without exponent. */
    public static String format(BigDecimal value, int scale) {
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
