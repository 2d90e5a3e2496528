package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the bubble data.
 */
public class BubbleData extends ChartData<BubbleDataSet> {

    public BubbleData() {
        super(new ArrayList<String>());
    }

    public BubbleData(List<String> xVals) {
        super(xVals);
    }

    public BubbleData(List<String> xVals, List<BubbleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BubbleData(List<String> xVals, BubbleDataSet dataSet) {
        super(xVals, dataSet);
    }
}
