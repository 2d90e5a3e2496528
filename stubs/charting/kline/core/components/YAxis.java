package charting.kline.core.components;

import charting.kline.core.format.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a y axis. The
 * chart computes axisMinimum, axisMaximum and axisRange from its data (plus the top and bottom
 * space) unless fixed values were set; the renderer draws labelCount labels between them.
 */
public class YAxis extends AxisBase {

    /** The side a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Whether the labels are drawn inside or outside the content area. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private int labelCount = 6;
    private boolean startAtZero = false;
    private boolean showOnlyMinMax = false;
    private boolean drawZeroLine = false;
    private boolean zeroCentered = false;
    private boolean labelsStatic = false;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private float customAxisMin = Float.NaN;
    private float customAxisMax = Float.NaN;
    private String unit = "";
    private String maxText = null;
    private int[] labelColors = null;
    private ValueFormatter valueFormatter;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setStartAtZero(boolean enabled) {
        this.startAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        this.showOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return showOnlyMinMax;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setZeroCentered(boolean enabled) {
        this.zeroCentered = enabled;
    }

    /** Whether the range is made symmetric around zero. */
    public boolean isZeroCentered() {
        return zeroCentered;
    }

    public void setLabelsStatic(boolean labelsStatic) {
        this.labelsStatic = labelsStatic;
    }

    public boolean isLabelsStatic() {
        return labelsStatic;
    }

    /** Space above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Space below the lowest value, in percent of the range. */
    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    /** Fixes the lower end of the axis instead of computing it from the data. */
    public void setAxisMinimum(float min) {
        this.customAxisMin = min;
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the upper end of the axis instead of computing it from the data. */
    public void setAxisMaximum(float max) {
        this.customAxisMax = max;
        this.axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getCustomAxisMin() {
        return customAxisMin;
    }

    public float getCustomAxisMax() {
        return customAxisMax;
    }

    /** A text appended to the top label (e.g. a volume unit). */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    /** A text shown instead of the top label. */
    public void setMaxText(String maxText) {
        this.maxText = maxText;
    }

    public String getMaxText() {
        return maxText;
    }

    /** Colours for the labels from the bottom up; the last one repeats. */
    public void setLabelColors(int[] colors) {
        this.labelColors = colors;
    }

    public int getLabelColor(int index) {
        if (labelColors == null || labelColors.length == 0) {
            return textColor;
        }
        return labelColors[Math.min(index, labelColors.length - 1)];
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label text for a value. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return new DecimalFormat("#0.00").format(value);
    }
}
