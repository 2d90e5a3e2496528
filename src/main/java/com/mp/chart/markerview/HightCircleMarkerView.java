/*
 * Draws a small filled, anti-aliased circle in the colour given at construction as a chart marker.
 * It measures itself to a fixed size and has no content to refresh.
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.utils.DensityUtils;

import charting.kline.core.components.MarkerView;

public class HightCircleMarkerView extends MarkerView {
    private Paint paint;
    private int color = 0x6E6D73;
    private int size;
    private float radius;

    public HightCircleMarkerView(Context context, int color) {
        super(context);
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        // 5 dp is converted to pixels, and the radius uses integer halving, so a 13 px size gives
        // a radius of 6.
        size = (int) DensityUtils.convertDpToPixel(5);
        radius = size / 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centred on the view's own origin, and getXOffset and getYOffset add no
        // shift.
        canvas.drawCircle(0, 0, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes size by size pixels.
        setMeasuredDimension(size, size);
    }

    @Override
    public void refreshContent(ChartEntry e, int pos) {

    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
