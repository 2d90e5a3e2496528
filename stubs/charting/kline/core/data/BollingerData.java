package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the Bollinger band data, drawn as lines.
 */
public class BollingerData extends ChartData<IndexLineSet> {

    public BollingerData() {
        super(new ArrayList<String>());
    }

    public BollingerData(List<String> xVals) {
        super(xVals);
    }

    public BollingerData(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public BollingerData(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
