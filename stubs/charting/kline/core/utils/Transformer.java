package charting.kline.core.utils;

import android.graphics.Matrix;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): converts values
 * (x slot, y value) to pixels and back, through the value matrix (data range onto the content
 * size), the user's touch matrix and the content offset.
 */
public class Transformer {

    private final Matrix matrixValueToPx = new Matrix();
    private final Matrix matrixOffset = new Matrix();
    private final ViewPortHandler viewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Maps xChartMin..xChartMin+deltaX and yChartMin..yChartMin+deltaY onto the content size. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 1f : viewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : viewPortHandler.contentHeight() / deltaY;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0f;
        }
        matrixValueToPx.reset();
        matrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset() {
        matrixOffset.reset();
        matrixOffset.postTranslate(viewPortHandler.offsetLeft(),
                viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
    }

    /** Converts value pairs (x, y, x, y, ...) to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        matrixValueToPx.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
        matrixOffset.mapPoints(pts);
    }

    /** Converts pixel pairs (x, y, x, y, ...) to values in place. */
    public void pixelsToValues(float[] pixels) {
        Matrix tmp = new Matrix();
        matrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
        viewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        matrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
    }
}
