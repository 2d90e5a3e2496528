package charting.kline.core.format;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): turns a y value
 * into the text of an axis label or a value label.
 */
public interface ValueFormatter {

    String getFormattedValue(float value);
}
