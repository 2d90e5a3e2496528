package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the SAR data, drawn as lines.
 */
public class SarData extends ChartData<IndexLineSet> {

    public SarData() {
        super(new ArrayList<String>());
    }

    public SarData(List<String> xVals) {
        super(xVals);
    }

    public SarData(List<String> xVals, List<IndexLineSet> dataSets) {
        super(xVals, dataSets);
    }

    public SarData(List<String> xVals, IndexLineSet dataSet) {
        super(xVals, dataSet);
    }
}
