package charting.kline.core.data;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): one candle.
 * Its value is the middle of high and low.
 */
public class KLineEntry extends ChartEntry {

    private float high;
    private float low;
    private float open;
    private float close;

    public KLineEntry(int xIndex, float high, float low, float open, float close, Object data) {
        super((high + low) / 2f, xIndex, data);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }
}
