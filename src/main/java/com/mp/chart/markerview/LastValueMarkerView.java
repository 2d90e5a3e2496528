/*
 * A text marker built from a layout with a tvContent label and centred vertically on its point.
 * refreshContent only casts the entry to KLineEntry and sets no text.
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.widget.TextView;

import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.ChartEntry;

import com.ex55.app.R;
import charting.kline.core.components.MarkerView;

public class LastValueMarkerView extends MarkerView {

    private TextView contentView;
    private String symbol;

    public LastValueMarkerView(Context context, int layoutResource, String symbol) {
        super(context, layoutResource);
        this.symbol = symbol;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(ChartEntry e, int pos) {
        // The cast throws ClassCastException if the chart passes any other ChartEntry type.
        KLineEntry entry = (KLineEntry) e;
    }

    @Override
    public int getYOffset() {
        // Moving up by half the height centres the marker vertically on the point.
        return -getHeight() / 2;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
