package charting.kline.core.utils;

import java.util.Collection;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): emptiness check
 * used before drawing.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /** True for null, an empty text and an empty collection. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return false;
    }
}
