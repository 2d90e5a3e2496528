package charting.kline.core.utils;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.DataSet;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): one data set's
 * value at an x slot, with its pixel y position, as collected for picking the data set closest to a
 * touch.
 */
public class HighlightInfo {

    public final float val;
    public final int dataSetIndex;
    public final DataSet<? extends ChartEntry> dataSet;

    public HighlightInfo(float val, int dataSetIndex, DataSet<? extends ChartEntry> dataSet) {
        this.val = val;
        this.dataSetIndex = dataSetIndex;
        this.dataSet = dataSet;
    }
}
