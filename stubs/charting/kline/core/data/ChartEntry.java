package charting.kline.core.data;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): one plotted
 * value. It holds the y value, the x slot it sits in and an optional payload (a KLineItem, a
 * KLineStyle, an indicator holder or a label) that the marker views read back.
 */
public class ChartEntry {

    private float value;
    private int xIndex;
    private Object data;

    public ChartEntry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public ChartEntry(float value, int xIndex, Object data) {
        this(value, xIndex);
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val: " + value;
    }
}
