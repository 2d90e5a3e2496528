package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the scatter data, drawn as lines.
 */
public class ScatterData extends ChartData<IndexLineSet> {

    public ScatterData() {
        super(new ArrayList<String>());
    }

    public ScatterData(List<String> xVals) {
        super(xVals);
    }

    public ScatterData(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public ScatterData(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
