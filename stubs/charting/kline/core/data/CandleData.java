package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the candle data (a sub chart sets an empty one so that its x range covers one slot per label).
 */
public class CandleData extends ChartData<CandleDataSet> {

    public CandleData() {
        super(new ArrayList<String>());
    }

    public CandleData(List<String> xVals) {
        super(xVals);
    }

    public CandleData(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, dataSet);
    }
}
