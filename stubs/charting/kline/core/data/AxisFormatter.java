package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the candle data (its name in the app is a leftover of the name shrinking; a sub chart sets an empty one so that its x range covers one slot per label).
 */
public class AxisFormatter extends ChartData<CandleDataSet> {

    public AxisFormatter() {
        super(new ArrayList<String>());
    }

    public AxisFormatter(List<String> xVals) {
        super(xVals);
    }

    public AxisFormatter(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public AxisFormatter(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, dataSet);
    }
}
