package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a line data (the indicator lines of one chart).
 */
public class IndexLineGroup extends ChartData<IndexLineSet> {

    public IndexLineGroup() {
        super(new ArrayList<String>());
    }

    public IndexLineGroup(List<String> xVals) {
        super(xVals);
    }

    public IndexLineGroup(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public IndexLineGroup(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
