package charting.kline.core.data;

import android.graphics.Paint;

import java.math.BigDecimal;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the payload of
 * a volume or histogram bar. color and paintStyle say how the bar is drawn; the prices and volume
 * are read back by the marker views.
 */
public class KLineStyle {

    public BigDecimal open;
    public BigDecimal high;
    public BigDecimal low;
    public BigDecimal close;
    public BigDecimal volume;
    public long time;
    public BigDecimal previousClose;
    public BigDecimal changePercent;
    /** The time-line price of the slot. */
    public BigDecimal price;
    public int color;
    public Paint.Style paintStyle;

    public KLineStyle() {
    }
}
