package charting.kline.core.utils;

import android.content.res.Resources;

import charting.kline.core.components.YAxis;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): pixel/dp
 * conversion with the display density, and the helpers that pick the data set closest to a touch.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The data set index whose pixel value on the given side is closest to y, or -1 when no value
     * is on that side.
     */
    public static int getClosestDataSetIndex(List<HighlightInfo> infos, float y, YAxis.AxisDependency axis) {
        int index = -1;
        float distance = Float.MAX_VALUE;
        for (HighlightInfo info : infos) {
            if (axis != null && info.dataSet.getAxisDependency() != axis) {
                continue;
            }
            float d = Math.abs(info.val - y);
            if (d < distance) {
                index = info.dataSetIndex;
                distance = d;
            }
        }
        return index;
    }

    /** The smallest pixel distance between y and a value on the given side. */
    public static float getMinimumDistance(List<HighlightInfo> infos, float y, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;
        for (HighlightInfo info : infos) {
            if (info.dataSet.getAxisDependency() == axis) {
                distance = Math.min(distance, Math.abs(info.val - y));
            }
        }
        return distance;
    }
}
