package charting.kline.core.listener;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.utils.Highlight;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the touch
 * listener of the bar/line charts. One finger pans the chart horizontally, two fingers zoom it
 * horizontally, a long press (or a tap) highlights the touched slot and a drag after a long press
 * moves the highlight; a tap on the highlighted slot clears it. Every recognised gesture is reported to the chart's gesture listener, every pan or
 * zoom to the sync listener, and the end of each gesture to the sync listener too. Panning past the
 * left end with loading open tells the loading listener.
 */
public class LoadingTouchListener extends ChartOnTouchListener {

    /** Told when the user pulls the chart past its left end while loading is open. */
    public interface LoadingViewListener {
        void onLoadingViewShow();
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int HIGHLIGHT = 3;

    private final BarLineChartBase<?> chart;
    private final Matrix matrix;
    private final Matrix savedMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private int touchMode = NONE;
    private float startX;
    private float startY;
    private float savedDist = 1f;
    private float midX;
    private boolean loadingOpen = false;
    private boolean longPressEnabled = true;
    private LoadingViewListener loadingViewListener;
    private SyncChartListener syncChartListener;

    public LoadingTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix) {
        this.chart = chart;
        this.matrix = touchMatrix;
        this.gestureDetector = new GestureDetector(chart.getContext(), new GestureHandler());
    }

    public void setLoadingOpen(boolean open) {
        this.loadingOpen = open;
    }

    public void setLongPressEnable(boolean enabled) {
        this.longPressEnabled = enabled;
    }

    public void setOnLoadingViewListener(LoadingViewListener listener) {
        this.loadingViewListener = listener;
    }

    public void setOnSyncChartListener(SyncChartListener listener) {
        this.syncChartListener = listener;
    }

    @Override
    public void resetState() {
        touchMode = NONE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                touchMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && chart.isScaleXEnabled()) {
                    savedDist = Math.abs(event.getX(0) - event.getX(1));
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    savedMatrix.set(matrix);
                    if (savedDist > 10f) {
                        touchMode = ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = NONE;
                savedMatrix.set(matrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                chart.getParent().requestDisallowInterceptTouchEvent(false);
                if (syncChartListener != null) {
                    syncChartListener.onGestureEnd();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onMove(MotionEvent event) {
        float dX = event.getX() - startX;
        float dY = event.getY() - startY;
        if (touchMode == HIGHLIGHT) {
            Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null) {
                chart.highlightTouch(h);
            }
            return;
        }
        if (touchMode == ZOOM && event.getPointerCount() >= 2) {
            float dist = Math.abs(event.getX(0) - event.getX(1));
            if (dist > 10f) {
                float scale = dist / savedDist;
                Matrix m = new Matrix();
                m.set(savedMatrix);
                // The pinch scales x only, with y fixed at 1; MPAndroidChart's touch listener also
                // scales y when y scaling is enabled.
                m.postScale(scale, 1f, midX - chart.getViewPortHandler().offsetLeft(), 0f);
                apply(m);
                if (chart.getOnChartGestureListener() != null) {
                    chart.getOnChartGestureListener().onChartScale(event, scale, 1f);
                }
            }
            return;
        }
        if (touchMode == NONE && Math.abs(dX) > 10f && chart.isDragEnabled()) {
            touchMode = DRAG;
            chart.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (touchMode == DRAG) {
            Matrix m = new Matrix();
            m.set(savedMatrix);
            // Only x is translated; MPAndroidChart's touch listener also pans y.
            m.postTranslate(dX, 0f);
            float before = chart.getViewPortHandler().getTransX();
            apply(m);
            if (loadingOpen && loadingViewListener != null && before == 0f && dX > 0f) {
                loadingViewListener.onLoadingViewShow();
            }
            if (chart.getOnChartGestureListener() != null) {
                chart.getOnChartGestureListener().onChartTranslate(event, dX, dY);
            }
        }
    }

    private void apply(Matrix m) {
        chart.getViewPortHandler().refresh(m, chart, true);
        if (syncChartListener != null) {
            syncChartListener.onSyncChart(chart.getViewPortHandler().getMatrixTouch());
        }
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            if (!longPressEnabled || touchMode == DRAG || touchMode == ZOOM) {
                return;
            }
            touchMode = HIGHLIGHT;
            chart.getParent().requestDisallowInterceptTouchEvent(true);
            if (chart.isHighlightEnabled()) {
                chart.highlightTouch(chart.getHighlightByTouchPoint(e.getX(), e.getY()));
            }
            if (chart.getOnChartGestureListener() != null) {
                chart.getOnChartGestureListener().onChartLongPressed(e);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (chart.getOnChartGestureListener() != null) {
                chart.getOnChartGestureListener().onChartSingleTapped(e);
            }
            if (chart.isHighlightEnabled()) {
                Highlight h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
                Highlight[] current = chart.getHighlighted();
                if (h == null || (current != null && current.length > 0 && current[0] != null
                        && current[0].getXIndex() == h.getXIndex())) {
                    chart.highlightTouch(null);
                } else {
                    chart.highlightTouch(h);
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (chart.getOnChartGestureListener() != null) {
                // A double tap is only reported and never zooms, unlike MPAndroidChart, which
                // zooms in on a double tap when that option is on.
                chart.getOnChartGestureListener().onChartDoubleTapped(e);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (chart.getOnChartGestureListener() != null) {
                // A fling is only reported and the chart stops at once, since computeScroll and
                // stopDeceleration do nothing here; MPAndroidChart keeps scrolling with drag
                // deceleration.
                chart.getOnChartGestureListener().onChartFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }
    }
}
