package charting.kline.core.format;

import java.text.DecimalFormat;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): formats values
 * with a DecimalFormat pattern such as "#0.00".
 */
public class DecimalValueFormatter implements ValueFormatter {

    private final DecimalFormat format;

    public DecimalValueFormatter(String pattern) {
        format = new DecimalFormat(pattern);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
