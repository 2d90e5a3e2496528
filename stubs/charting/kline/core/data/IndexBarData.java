package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a bar data (volume or a histogram).
 */
public class IndexBarData extends ChartData<BarDataSet> {

    public IndexBarData() {
        super(new ArrayList<String>());
    }

    public IndexBarData(List<String> xVals) {
        super(xVals);
    }

    public IndexBarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public IndexBarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, dataSet);
    }
}
