package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the Bollinger band data, drawn as lines (its name in the app is a leftover of the name shrinking).
 */
public class SearchTextWatcher extends ChartData<IndexLineSet> {

    public SearchTextWatcher() {
        super(new ArrayList<String>());
    }

    public SearchTextWatcher(List<String> xVals) {
        super(xVals);
    }

    public SearchTextWatcher(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public SearchTextWatcher(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
