package charting.kline.core.format;

import java.text.DecimalFormat;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): formats values
 * as percentages with one decimal, e.g. "12.5 %".
 */
public class PercentFormatter implements ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
