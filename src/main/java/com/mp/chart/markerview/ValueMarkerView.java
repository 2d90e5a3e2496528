/*
 * Base marker that forwards each refresh to refreshValue, together with a position set from
 * outside, so subclasses override refreshValue rather than refreshContent. It draws nothing itself
 * and places markers with zero offsets.
 */
package com.mp.chart.markerview;

import android.content.Context;

import charting.kline.core.data.ChartEntry;

import charting.kline.core.components.MarkerView;

/**
 * Custom implementation of the MarkerView.
 */
public class ValueMarkerView extends MarkerView {

    /**
     * Stays 0 until setMarkViewPosition is called.
     */
    private int position;

    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(ChartEntry e, int pos) {
        // The framework's pos goes in as the second argument and the stored position as the third.
        refreshValue(e, pos, position);
    }

    public void setMarkViewPosition(int position) {
        this.position = position;
    }

    public void refreshValue(ChartEntry e, int pos, int position) {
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
