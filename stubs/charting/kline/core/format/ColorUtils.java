package charting.kline.core.format;

import java.text.DecimalFormat;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): colour and
 * number text helpers for the marker views' HTML labels.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** "#RRGGBB" for a colour int; the alpha is dropped. */
    public static String toHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /** The value with a DecimalFormat pattern, e.g. 0.5 and "#0.00" give "0.50". */
    public static String formatWithPattern(float value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
