package charting.kline.core.data;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a bar data set
 * (volume or a histogram). Bars are drawn from zero to their value.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Bars start at zero, so zero is always inside the range. */
    @Override
    public void calcMinMax() {
        super.calcMinMax();
        if (yMin > 0f) {
            yMin = 0f;
        }
        if (yMax < 0f) {
            yMax = 0f;
        }
    }
}
