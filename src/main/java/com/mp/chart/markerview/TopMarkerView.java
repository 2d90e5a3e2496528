/*
 * Shows a price text whose source depends on chartType. For "kline" it is the stored currentPrice,
 * and for "timeline" it is the price of the selected KLineStyle, formatted by the DecimalFormat
 * field. Other chart types leave the text unchanged.
 */
package com.mp.chart.markerview;

import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineStyle;

import charting.kline.core.components.MarkerView;

import java.text.DecimalFormat;

public class TopMarkerView extends MarkerView {

    private TextView contentView;
    private DecimalFormat format;
    private String chartType;
    private float currentPrice;

    protected TopMarkerView() {
        super(null);
    }

    @Override
    public void refreshContent(ChartEntry e, int pos) {
        if ("kline".equals(chartType)) {
            // String concatenation prints the float as Float.toString does, e.g. 1.5 becomes
            // "1.5".
            contentView.setText("" + currentPrice);
        } else if ("timeline".equals(chartType)) {
            KLineStyle kLineStyle = (KLineStyle) e.getData();
            // Null data clears the text.
            if (kLineStyle != null) {
                contentView.setText(this.format.format(kLineStyle.price));
            } else {
                contentView.setText("");
            }
        }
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
