package charting.kline.core.components;

import android.util.SparseArray;

import charting.kline.core.format.XAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the x axis. It
 * holds the chart's x labels; when label values are given by slot (setLabelValues) only those are
 * drawn, otherwise every labelModulus-th label.
 */
public class XAxis extends AxisBase {

    /** The labels belong to the line (upper) chart of a minute chart. */
    public static final int LINE_LABELS = 0;
    /** The labels belong to the bar (lower) chart of a minute chart. */
    public static final int BAR_LABELS = 1;

    /** Where the labels are drawn. */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int labelModulus = 1;
    public int labelWidth = 1;
    public int labelHeight = 1;

    private List<String> values = new ArrayList<String>();
    private SparseArray<String> labelValues;
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private int textPosition = 0;
    private boolean axisModulusCustom = false;
    private XAxisValueFormatter valueFormatter;

    public void setValues(List<String> values) {
        this.values = values == null ? new ArrayList<String>() : values;
    }

    public List<String> getValues() {
        return values;
    }

    /** Labels by x slot; only these slots get a label. */
    public void setLabelValues(SparseArray<String> labelValues) {
        this.labelValues = labelValues;
    }

    public SparseArray<String> getLabelValues() {
        return labelValues;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    public int getTextPosition() {
        return textPosition;
    }

    /** Draws every (interval + 1)-th label; a negative interval computes it from the zoom. */
    public void setLabelInterval(int interval) {
        if (interval < 0) {
            axisModulusCustom = false;
            return;
        }
        axisModulusCustom = true;
        labelModulus = interval + 1;
    }

    public boolean isAxisModulusCustom() {
        return axisModulusCustom;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public XAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label of an x slot: the slot's label value, else the formatted x value. */
    public String getLabel(int index) {
        if (labelValues != null) {
            return labelValues.get(index);
        }
        if (index < 0 || index >= values.size()) {
            return null;
        }
        String value = values.get(index);
        if (valueFormatter != null) {
            return valueFormatter.getXValue(value, index);
        }
        return value;
    }
}
