package charting.kline.core.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the chart's size,
 * its content rectangle (the chart minus the offsets for axes and labels) and the touch matrix that
 * holds the user's horizontal pan and zoom. The matrix is kept inside its limits: no zoom below the
 * minimum scale and no panning past the data.
 */
public class ViewPortHandler {

    private final Matrix matrixTouch = new Matrix();
    private final RectF contentRect = new RectF();
    private float chartWidth = 0f;
    private float chartHeight = 0f;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float scaleX = 1f;
    private float transX = 0f;

    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return chartHeight > 0 && chartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    /** The width of all data at the current zoom, in pixels. */
    public float dataRectWidth() {
        return contentRect.width() * scaleX;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public PointF getContentCenter() {
        return new PointF(contentRect.centerX(), contentRect.centerY());
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getScaleX() {
        return scaleX;
    }

    /** The current horizontal pan: 0 at the left end of the data, negative when panned right. */
    public float getTransX() {
        return transX;
    }

    public void setMinimumScaleX(float xScale) {
        if (xScale < 1f) {
            xScale = 1f;
        }
        minScaleX = xScale;
        limitTransAndScale(matrixTouch);
    }

    public void setMaximumScaleX(float xScale) {
        maxScaleX = xScale;
        limitTransAndScale(matrixTouch);
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    /**
     * Copies the new matrix into the touch matrix within the limits; when invalidate is set, the
     * chart is redrawn.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        limitTransAndScale(matrixTouch);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(matrixTouch);
        return newMatrix;
    }

    /** Pans so that the given pixel position is the centre of the content. */
    public void centerViewPort(float[] transformedPts, View view) {
        Matrix save = new Matrix();
        save.set(matrixTouch);
        float x = transformedPts[0] - offsetLeft();
        save.postTranslate(-(x - contentWidth() / 2f), 0f);
        refresh(save, view, true);
    }

    /** Keeps the x scale between its limits and the pan inside the data; y is never moved. */
    public void limitTransAndScale(Matrix matrix) {
        float[] vals = new float[9];
        matrix.getValues(vals);
        float curTransX = vals[Matrix.MTRANS_X];
        float curScaleX = vals[Matrix.MSCALE_X];
        scaleX = Math.min(Math.max(minScaleX, curScaleX), maxScaleX);
        float width = contentRect.width();
        float maxTransX = -width * (scaleX - 1f);
        transX = Math.min(Math.max(curTransX, maxTransX), 0f);
        vals[Matrix.MTRANS_X] = transX;
        vals[Matrix.MSCALE_X] = scaleX;
        vals[Matrix.MTRANS_Y] = 0f;
        vals[Matrix.MSCALE_Y] = 1f;
        matrix.setValues(vals);
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return contentRect.top <= y && contentRect.bottom >= y;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return contentRect.right >= x - 1;
    }

    public boolean isFullyZoomedOutX() {
        return scaleX <= minScaleX;
    }
}
