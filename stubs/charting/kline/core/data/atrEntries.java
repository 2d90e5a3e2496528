package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the scatter data, drawn as lines (its name in the app is a leftover of the name shrinking).
 */
public class atrEntries extends ChartData<IndexLineSet> {

    public atrEntries() {
        super(new ArrayList<String>());
    }

    public atrEntries(List<String> xVals) {
        super(xVals);
    }

    public atrEntries(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public atrEntries(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
