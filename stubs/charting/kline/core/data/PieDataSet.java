package charting.kline.core.data;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the slices of a
 * pie, one entry per slice, coloured in turn from the set's colours.
 */
public class PieDataSet extends DataSet<ChartEntry> {

    private float sliceSpace = 0f;
    private float selectionShift = 18f;

    public PieDataSet(List<ChartEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float degrees) {
        this.sliceSpace = degrees;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (ChartEntry e : entries) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
