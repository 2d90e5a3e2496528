package charting.kline.core.utils;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a highlight: the
 * x slot and data set that are selected, plus the side the value marker is drawn on.
 */
public class Highlight {

    private final int xIndex;
    private final int dataSetIndex;
    private int markerPosition;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public void setMarkerPosition(int markerPosition) {
        this.markerPosition = markerPosition;
    }

    public int getMarkerPosition() {
        return markerPosition;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + xIndex + ", dataSetIndex: " + dataSetIndex;
    }
}
