package charting.kline.core.listener;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.utils.Highlight;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): told when a touch
 * highlights a value or clears the highlight.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(ChartEntry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
