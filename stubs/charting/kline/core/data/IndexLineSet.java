package charting.kline.core.data;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a line data set
 * (one indicator line). Drawn as a polyline through its entries; NaN values leave a gap.
 */
public class IndexLineSet extends DataSet<ChartEntry> {

    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled = false;

    public IndexLineSet(List<ChartEntry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        // Stored as given; MPAndroidChart's LineDataSet clamps the width to 0.2–10 and converts it
        // from dp to pixels.
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }
}
