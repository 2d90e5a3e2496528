package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the SAR data, drawn as lines (its name in the app is a leftover of the name shrinking).
 */
public class kdjEntries extends ChartData<IndexLineSet> {

    public kdjEntries() {
        super(new ArrayList<String>());
    }

    public kdjEntries(List<String> xVals) {
        super(xVals);
    }

    public kdjEntries(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public kdjEntries(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
