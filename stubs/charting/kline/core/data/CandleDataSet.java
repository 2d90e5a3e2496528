package charting.kline.core.data;

import android.graphics.Paint;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the candle data
 * set. Candles whose close is below the open take the decreasing colour and paint style, the others
 * the increasing ones.
 */
public class CandleDataSet extends DataSet<KLineEntry> {

    private int increasingColor = 0xFF03C087;
    private int decreasingColor = 0xFFE55541;
    private Paint.Style increasingPaintStyle = Paint.Style.FILL;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private float shadowWidth = 1f;

    public CandleDataSet(List<KLineEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float entryLow(KLineEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryHigh(KLineEntry e) {
        return e.getHigh();
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        this.shadowWidth = width;
    }
}
