/*
 * Volume bars drawn on BarLineChartBase with IndexBarData. The class adds a highlight method that
 * sets the highlight directly through highlightValues, so the chart's selection listener is not
 * called.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.util.AttributeSet;

import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.IndexBarData;
import charting.kline.core.utils.Highlight;

/**
 * Volume bars under the minute line. The minute chart highlights the same slot here as on the line
 * chart above it.
 */
public class MinutesBarChart extends BarLineChartBase<IndexBarData> {

    public MinutesBarChart(Context context) {
        super(context);
    }

    public MinutesBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinutesBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Highlights the given slot without telling the listener and returns its entry. A null
     * highlight, or one with no entry, clears the highlight; mode 1 then keeps the last slot
     * highlighted instead.
     */
    public ChartEntry highlightValue(Highlight highlight, int mode) {
        ChartEntry entry = null;
        // An entry is looked up only when both the highlight and the data exist.
        if (highlight != null && chartData != null) {
            entry = chartData.getEntryForHighlight(highlight);
        }
        if (entry != null) {
            highlightValues(new Highlight[]{highlight});
        } else if (mode == 1 && chartData != null && chartData.getXValCount() > 0) {
            highlightValues(new Highlight[]{new Highlight(chartData.getXValCount() - 1, 0)});
        } else {
            highlightValues(null);
        }
        return entry;
    }
}
