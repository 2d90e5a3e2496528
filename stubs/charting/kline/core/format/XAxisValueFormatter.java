package charting.kline.core.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): formats x labels
 * for a K-line period ("Time", "1min" ... "12hour", "day", "week", "month"). An x value holding
 * epoch millis is shown as a time (intraday periods) or a date; any other text is shown as it is.
 */
public class XAxisValueFormatter {

    private final String period;

    public XAxisValueFormatter(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public String getXValue(String original, int index) {
        if (original == null) {
            return null;
        }
        long millis;
        try {
            millis = Long.parseLong(original);
        } catch (NumberFormatException e) {
            return original;
        }
        String pattern;
        if ("Time".equals(period) || "1min".equals(period)) {
            pattern = "HH:mm";
        } else if ("day".equals(period) || "week".equals(period) || "month".equals(period)) {
            pattern = "yyyy-MM-dd";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
