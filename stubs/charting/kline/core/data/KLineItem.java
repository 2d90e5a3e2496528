package charting.kline.core.data;

import java.math.BigDecimal;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): one candle as
 * the app fills it (prices, volume, open time in epoch millis), plus the moving averages and
 * Bollinger band that the indicator helpers write into it. An average or band value not computed
 * yet is 0 (NaN for ma30), which the chart and the marker views read as "no value".
 */
public class KLineItem {

    public BigDecimal open;
    public BigDecimal high;
    public BigDecimal low;
    public BigDecimal close;
    public BigDecimal volume;
    public long time;
    public BigDecimal previousClose;
    public BigDecimal changePercent;

    /** Moving averages over the three configured windows (short, medium, long). */
    public BigDecimal ma5 = BigDecimal.ZERO;
    public BigDecimal ma10 = BigDecimal.ZERO;
    public float ma30 = Float.NaN;

    /** Bollinger band. */
    public BigDecimal upper = BigDecimal.ZERO;
    public BigDecimal middle = BigDecimal.ZERO;
    public BigDecimal lower = BigDecimal.ZERO;

    public String label;

    public KLineItem() {
    }
}
