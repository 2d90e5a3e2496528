package charting.kline.core.data;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the bubble data
 * set. Only its x extent is read.
 */
public class BubbleDataSet extends DataSet<ChartEntry> {

    public BubbleDataSet(List<ChartEntry> entries, String label) {
        super(entries, label);
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (ChartEntry e : entries) {
            min = Math.min(min, e.getXIndex());
        }
        return entries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (ChartEntry e : entries) {
            max = Math.max(max, e.getXIndex());
        }
        return entries.isEmpty() ? 0f : max;
    }
}
