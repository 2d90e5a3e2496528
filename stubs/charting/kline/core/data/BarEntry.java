package charting.kline.core.data;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): one bar. The
 * payload is usually a KLineStyle, whose colour and paint style the bar is drawn with.
 */
public class BarEntry extends ChartEntry {

    public BarEntry(float value, int xIndex) {
        super(value, xIndex);
    }

    public BarEntry(float value, int xIndex, Object data) {
        super(value, xIndex, data);
    }
}
