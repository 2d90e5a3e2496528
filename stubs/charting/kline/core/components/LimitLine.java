package charting.kline.core.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a horizontal
 * line at a fixed y value, drawn across the chart by the y-axis renderer.
 */
public class LimitLine {

    private final float limit;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private DashPathEffect pathEffect = null;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    /**
     * Stores the width as given, whereas MPAndroidChart clamps it to 0.2–12 and converts it from
     * dp to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setPathEffect(DashPathEffect effect) {
        this.pathEffect = effect;
    }

    public DashPathEffect getPathEffect() {
        return pathEffect;
    }
}
