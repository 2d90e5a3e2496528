package charting.kline.core.data;

import android.graphics.Color;

import charting.kline.core.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the common part
 * of every data set, a labelled list of entries with their colour, axis side and y range.
 */
public abstract class DataSet<T extends ChartEntry> {

    protected List<T> entries;
    protected String label;
    protected List<Integer> colors = new ArrayList<Integer>();
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected float yMin = 0f;
    protected float yMax = 0f;
    protected boolean highlightEnabled = true;
    protected boolean drawValues = true;
    protected boolean visible = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    /** Recomputes the y range over all entries; NaN values are skipped. */
    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : entries) {
            if (e == null) {
                continue;
            }
            float low = entryLow(e);
            float high = entryHigh(e);
            if (!Float.isNaN(low) && low < yMin) {
                yMin = low;
            }
            if (!Float.isNaN(high) && high > yMax) {
                yMax = high;
            }
        }
        if (yMin == Float.MAX_VALUE) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    protected float entryLow(T e) {
        return e.getValue();
    }

    protected float entryHigh(T e) {
        return e.getValue();
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at the given x slot, or null when there is none. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : entries) {
            if (e != null && e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
