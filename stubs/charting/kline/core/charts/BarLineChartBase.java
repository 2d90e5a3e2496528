/*
 * MPAndroidChart's BarLineChartBase extends its Chart base class; this class extends ViewGroup
 * directly and draws no legend and no description. The Legend is created but never measured or
 * drawn, and its space is never added to the offsets. setDescription and setDescriptionColor only
 * store their values.
 */
package charting.kline.core.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import charting.kline.core.animation.ChartAnimator;
import charting.kline.core.components.Legend;
import charting.kline.core.components.MarkerView;
import charting.kline.core.components.XAxis;
import charting.kline.core.components.YAxis;
import charting.kline.core.data.ChartData;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.DataSet;
import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.format.FillFormatter;
import charting.kline.core.listener.ChartOnTouchListener;
import charting.kline.core.listener.LoadingTouchListener;
import charting.kline.core.listener.OnChartGestureListener;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.renderer.DataRenderer;
import charting.kline.core.renderer.XAxisRenderer;
import charting.kline.core.renderer.YAxisRenderer;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.HighlightInfo;
import charting.kline.core.utils.Transformer;
import charting.kline.core.utils.ViewPortHandler;
import charting.kline.core.utils.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the base of the
 * charts with x slots and y axes (K-line, minute line, bars). It keeps the data, computes the x and
 * y ranges and the content area, draws grid, data, axes, the highlight and the marker views simply
 * on the Canvas, and hands touches to its touch listener, which pans, zooms and highlights.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends ChartEntry>>>
        extends ViewGroup {

    /** The dash used for base lines drawn across a chart. */
    public static final DashPathEffect LINE_DASH = new DashPathEffect(new float[]{10f, 5f}, 0f);

    protected T chartData;
    protected boolean dataNotSet = true;
    protected boolean logEnabled = false;

    protected XAxis xAxis;
    protected YAxis axisLeft;
    protected YAxis axisRight;
    protected Legend legend;

    protected XAxisRenderer xAxisRenderer;
    protected YAxisRenderer axisRendererLeft;
    protected YAxisRenderer axisRendererRight;
    protected DataRenderer dataRenderer;

    /** The viewport: chart size, content area and touch matrix. */
    protected ViewPortHandler viewPortHandler;
    protected Transformer leftAxisTransformer;
    protected Transformer rightAxisTransformer;
    /** The animator whose phases limit the drawn share of the data. */
    protected ChartAnimator animator;
    protected ChartOnTouchListener chartTouchListener;

    protected float xChartMin = 0f;
    protected float xChartMax = 0f;
    protected float deltaX = 1f;

    /** The highlighted values, or null. */
    protected Highlight[] indicesToHighlight;
    /** The marker view drawn at a highlighted value. */
    protected MarkerView markerView;
    protected boolean drawMarkerViews = true;

    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;

    private String noDataText = "No chart data available.";
    private String description = "";
    private int descriptionColor = Color.BLACK;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean highlightEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private int highlightColor = Color.rgb(255, 187, 115);

    private float extraLeftOffset = 0f;
    private float extraTopOffset = 0f;
    private float extraRightOffset = 0f;
    private float extraBottomOffset = 0f;

    private Paint infoPaint;
    private Paint gridBackgroundPaint;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the viewport, the axes, the renderers and the touch listener. */
    protected void init() {
        setWillNotDraw(false);
        viewPortHandler = new ViewPortHandler();
        animator = new ChartAnimator();
        leftAxisTransformer = new Transformer(viewPortHandler);
        rightAxisTransformer = new Transformer(viewPortHandler);
        xAxis = new XAxis();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        legend = new Legend();
        xAxisRenderer = new XAxisRenderer(this, viewPortHandler, xAxis, leftAxisTransformer);
        axisRendererLeft = new YAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        axisRendererRight = new YAxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);
        dataRenderer = new DataRenderer(this, animator, viewPortHandler);
        chartTouchListener = new LoadingTouchListener(this, viewPortHandler.getMatrixTouch());
        infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(DensityUtils.convertDpToPixel(12f));
        gridBackgroundPaint = new Paint();
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        if (data == null) {
            return;
        }
        chartData = data;
        dataNotSet = false;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return chartData;
    }

    /** Drops the data and the highlight; the no-data text shows until new data is set. */
    public void clear() {
        chartData = null;
        dataNotSet = true;
        indicesToHighlight = null;
        invalidate();
    }

    /** Recomputes ranges, axes and offsets after the data changed. */
    public void notifyDataSetChanged() {
        if (dataNotSet || chartData == null) {
            return;
        }
        chartData.calcMinMax();
        calcMinMax();
        if (axisRendererLeft != null) {
            axisRendererLeft.computeAxis(axisLeft.axisMinimum, axisLeft.axisMaximum);
        }
        if (axisRendererRight != null) {
            axisRendererRight.computeAxis(axisRight.axisMinimum, axisRight.axisMaximum);
        }
        prepareXAxis();
        calculateOffsets();
    }

    /** The x range (one slot per x label) and the y range of both axes. */
    protected void calcMinMax() {
        xChartMin = 0f;
        xChartMax = chartData.getXValCount() - 1;
        deltaX = Math.abs(xChartMax - xChartMin);
        if (deltaX == 0f) {
            deltaX = 1f;
        }
        calcAxisRange(axisLeft, YAxis.AxisDependency.LEFT);
        calcAxisRange(axisRight, YAxis.AxisDependency.RIGHT);
    }

    private void calcAxisRange(YAxis axis, YAxis.AxisDependency dependency) {
        float min = chartData.getYMin(dependency);
        float max = chartData.getYMax(dependency);
        if (axis.isStartAtZeroEnabled()) {
            if (min > 0f) {
                min = 0f;
            }
            if (max < 0f) {
                max = 0f;
            }
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            if (!axis.isStartAtZeroEnabled()) {
                min = min - 1f;
            }
            range = Math.abs(max - min);
        }
        float topSpace = range / 100f * axis.getSpaceTop();
        float bottomSpace = range / 100f * axis.getSpaceBottom();
        axis.axisMaximum = Float.isNaN(axis.getCustomAxisMax()) ? max + topSpace : axis.getCustomAxisMax();
        if (!Float.isNaN(axis.getCustomAxisMin())) {
            axis.axisMinimum = axis.getCustomAxisMin();
        } else if (axis.isStartAtZeroEnabled() && min >= 0f) {
            axis.axisMinimum = 0f;
        } else {
            axis.axisMinimum = min - bottomSpace;
        }
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    /**
     * Gives the x axis the chart's x labels, measures the widest label (plus a gap) as the label
     * width, and computes the label modulus.
     */
    protected void prepareXAxis() {
        xAxis.setValues(chartData.getXVals());
        Paint paint = xAxisRenderer.getLabelPaint();
        paint.setTextSize(DensityUtils.convertDpToPixel(xAxis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < chartData.getXValCount(); i++) {
            String label = xAxis.getLabel(i);
            if (label != null) {
                widest = Math.max(widest, paint.measureText(label));
            }
        }
        xAxis.labelWidth = Math.max(1, (int) (widest + DensityUtils.convertDpToPixel(12f)));
        xAxis.labelHeight = (int) paint.getTextSize();
        calcModulus();
    }

    /** How many slots lie between two drawn x labels at the current zoom. */
    protected void calcModulus() {
        if (xAxis == null || !xAxis.isEnabled()) {
            return;
        }
        if (!xAxis.isAxisModulusCustom()) {
            float[] values = new float[9];
            viewPortHandler.getMatrixTouch().getValues(values);
            float width = viewPortHandler.contentWidth() * values[Matrix.MSCALE_X];
            if (width > 0f) {
                xAxis.labelModulus = (int) Math.ceil((chartData.getXValCount() * xAxis.labelWidth) / width);
            }
        }
        if (xAxis.labelModulus < 1) {
            xAxis.labelModulus = 1;
        }
    }

    /** The content area: the chart minus room for the axis labels and the extra offsets. */
    public void calculateOffsets() {
        // The floor for every side is 2 dp here, whereas MPAndroidChart's default minimum offset
        // is 15 dp.
        float minOffset = DensityUtils.convertDpToPixel(2f);
        float left = DensityUtils.convertDpToPixel(extraLeftOffset);
        float top = DensityUtils.convertDpToPixel(extraTopOffset);
        float right = DensityUtils.convertDpToPixel(extraRightOffset);
        float bottom = DensityUtils.convertDpToPixel(extraBottomOffset);
        Paint labelPaint = axisRendererLeft.getLabelPaint();
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            // A fixed sample text sets the room for the y labels, and the right side is measured
            // with the left renderer's paint; MPAndroidChart measures each axis's widest label
            // with that axis's own label paint.
            left += labelPaint.measureText("0000000.00") + axisLeft.getXOffset();
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += labelPaint.measureText("0000000.00") + axisRight.getXOffset();
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom += xAxisRenderer.getLabelPaint().getTextSize() + DensityUtils.convertDpToPixel(xAxis.getYOffset());
        }
        viewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        rightAxisTransformer.prepareMatrixValuePx(xChartMin, deltaX, axisRight.axisRange, axisRight.axisMinimum);
        leftAxisTransformer.prepareMatrixValuePx(xChartMin, deltaX, axisLeft.axisRange, axisLeft.axisMinimum);
    }

    protected void prepareOffsetMatrix() {
        rightAxisTransformer.prepareMatrixOffset();
        leftAxisTransformer.prepareMatrixOffset();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    /** Extra room above the content, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    // ---------------------------------------------------------------- view

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            viewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are measured but never laid out; MPAndroidChart's Chart lays every child out
        // over the chart's bounds.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataNotSet || chartData == null) {
            if (noDataText != null && noDataText.length() > 0) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        calcModulus();
        if (drawGridBackground) {
            canvas.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);
        }
        xAxisRenderer.renderGridLines(canvas);
        axisRendererLeft.renderGridLines(canvas);
        axisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        if (dataRenderer != null) {
            dataRenderer.drawData(canvas);
        }
        axisRendererLeft.renderLimitLines(canvas);
        axisRendererRight.renderLimitLines(canvas);
        canvas.restoreToCount(save);
        xAxisRenderer.renderAxisLine(canvas);
        axisRendererLeft.renderAxisLine(canvas);
        axisRendererRight.renderAxisLine(canvas);
        if (highlightEnabled && valuesToHighlight()) {
            drawHighlighted(canvas);
        }
        xAxisRenderer.renderAxisLabels(canvas);
        axisRendererLeft.renderAxisLabels(canvas);
        axisRendererRight.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    /** Draws the highlight cross lines. */
    protected void drawHighlighted(Canvas canvas) {
        if (dataRenderer != null) {
            dataRenderer.drawHighlighted(canvas, indicesToHighlight);
        }
    }

    /** Draws the marker view at each highlighted value. */
    protected void drawMarkers(Canvas canvas) {
        if (markerView == null || !drawMarkerViews || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : indicesToHighlight) {
            ChartEntry e = chartData.getEntryForHighlight(h);
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h.getDataSetIndex());
            if (!viewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            markerView.refreshContent(e, h.getDataSetIndex());
            markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            markerView.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chartTouchListener == null || dataNotSet || !touchEnabled) {
            return false;
        }
        return chartTouchListener.onTouch(this, event);
    }

    public void setOnTouchListener(ChartOnTouchListener listener) {
        this.chartTouchListener = listener;
    }

    public ChartOnTouchListener getOnTouchListener() {
        return chartTouchListener;
    }

    // ---------------------------------------------------------------- viewport

    /** At most this many slots are visible (the zoom cannot go further out). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        viewPortHandler.setMinimumScaleX(deltaX / maxXRange);
    }

    /** At least this many slots are visible (the zoom cannot go further in). */
    public void setVisibleXRangeMinimum(float minXRange) {
        viewPortHandler.setMaximumScaleX(deltaX / minXRange);
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMinimum(minXRange);
        setVisibleXRangeMaximum(maxXRange);
    }

    /** Like setVisibleXRange; with moveToEnd the newest slot is scrolled into view. */
    public void setVisibleRange(float minXRange, float maxXRange, boolean moveToEnd) {
        setVisibleXRange(minXRange, maxXRange);
        if (moveToEnd) {
            moveViewToX(xChartMax);
        }
    }

    /** Sets the x translation and x scale of the touch matrix. */
    public void applyTranslateAndScale(float translateX, float scaleX, boolean refresh) {
        Matrix matrix = viewPortHandler.getMatrixTouch();
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MTRANS_X] = translateX;
        values[Matrix.MSCALE_X] = scaleX;
        matrix.setValues(values);
        viewPortHandler.refresh(matrix, this, refresh);
        if (!refresh) {
            invalidate();
        }
    }

    /** Scrolls so that the given x value is the right edge of the content; waits for a size. */
    public void moveViewToX(final float xValue) {
        if (!viewPortHandler.hasChartDimens()) {
            post(new Runnable() {
                @Override
                public void run() {
                    moveViewToX(xValue);
                }
            });
            return;
        }
        float[] pts = new float[]{xValue, 0f};
        Matrix matrix = new Matrix();
        matrix.set(viewPortHandler.getMatrixTouch());
        leftAxisTransformer.pointValuesToPixel(pts);
        matrix.postTranslate(-(pts[0] - viewPortHandler.contentRight()), 0f);
        viewPortHandler.refresh(matrix, this, true);
    }

    /** Index of the leftmost slot in view. */
    public int getLowestVisibleXIndex() {
        float[] pts = new float[]{viewPortHandler.contentLeft(), viewPortHandler.contentBottom()};
        leftAxisTransformer.pixelsToValues(pts);
        int index = (int) Math.ceil(pts[0]);
        return index < 0 || Float.isNaN(pts[0]) ? 0 : index;
    }

    /** Index of the rightmost slot in view. */
    public int getHighestVisibleXIndex() {
        if (chartData == null) {
            return 0;
        }
        float[] pts = new float[]{viewPortHandler.contentRight(), viewPortHandler.contentBottom()};
        leftAxisTransformer.pixelsToValues(pts);
        int last = chartData.getXValCount() - 1;
        if (Float.isNaN(pts[0])) {
            return Math.max(last, 0);
        }
        int index = (int) Math.floor(pts[0]);
        return Math.max(0, Math.min(index, last));
    }

    // ---------------------------------------------------------------- highlight

    /** The highlight for a touch position: the nearest slot and its first data set, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (dataNotSet || chartData == null) {
            return null;
        }
        float[] pts = new float[]{x, y};
        leftAxisTransformer.pixelsToValues(pts);
        if (pts[0] < xChartMin - 0.5f || pts[0] > xChartMax + 0.5f) {
            return null;
        }
        int xIndex = Math.round(pts[0]);
        int last = chartData.getXValCount() - 1;
        if (xIndex > last) {
            xIndex = last;
        }
        if (xIndex < 0) {
            xIndex = 0;
        }
        List<? extends DataSet<? extends ChartEntry>> sets = chartData.getDataSets();
        // The first highlight-enabled data set with an entry at the slot wins, whatever the touch
        // y; MPAndroidChart picks the data set whose value lies nearest the touched y.
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i).isHighlightEnabled() && sets.get(i).getEntryForXIndex(xIndex) != null) {
                return new Highlight(xIndex, i);
            }
        }
        return null;
    }

    /** Each data set's value at the slot, with its pixel y position. */
    public List<HighlightInfo> getHighlightInfosAtIndex(int xIndex) {
        List<HighlightInfo> infos = new ArrayList<HighlightInfo>();
        if (chartData == null) {
            return infos;
        }
        List<? extends DataSet<? extends ChartEntry>> sets = chartData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends ChartEntry> set = sets.get(i);
            ChartEntry e = set.getEntryForXIndex(xIndex);
            if (e == null || Float.isNaN(e.getValue())) {
                continue;
            }
            float[] pts = new float[]{e.getXIndex(), e.getValue()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            infos.add(new HighlightInfo(pts[1], i, set));
        }
        return infos;
    }

    /** Highlights from a touch and tells the value-selected listener. */
    public void highlightTouch(Highlight highlight) {
        if (highlight == null) {
            indicesToHighlight = null;
        } else {
            indicesToHighlight = new Highlight[]{highlight};
        }
        invalidate();
        if (selectionListener != null) {
            if (!valuesToHighlight()) {
                selectionListener.onNothingSelected();
            } else {
                ChartEntry e = chartData.getEntryForHighlight(highlight);
                selectionListener.onValueSelected(e, highlight.getDataSetIndex(), highlight);
            }
        }
    }

    /** Highlights without telling the listener; null clears. */
    public void highlightValues(Highlight[] highlights) {
        indicesToHighlight = highlights;
        invalidate();
    }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    /** The pixel position of an entry, on its data set's axis. */
    public float[] getMarkerPosition(ChartEntry e, int dataSetIndex) {
        float[] pts = new float[]{e.getXIndex(), e.getValue()};
        DataSet<? extends ChartEntry> set = chartData.getDataSetByIndex(dataSetIndex);
        YAxis.AxisDependency dependency = set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency();
        getTransformer(dependency).pointValuesToPixel(pts);
        return pts;
    }

    // ---------------------------------------------------------------- getters and settings

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public float getXChartMin() {
        return xChartMin;
    }

    public float getXChartMax() {
        return xChartMax;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public int getValueCount() {
        return chartData == null ? 0 : chartData.getEntryCount();
    }

    public float getYMax() {
        return chartData == null ? 0f : chartData.getYMax();
    }

    public float getYMin() {
        return chartData == null ? 0f : chartData.getYMin();
    }

    /** The line part of the data, for the renderer's fill; null unless a chart has one. */
    public IndexLineGroup getLineData() {
        return null;
    }

    public FillFormatter getFillFormatter() {
        return null;
    }

    /** Whether the highlight draws a full cross (true) or only the vertical line. */
    public boolean getHighLightStyle() {
        return true;
    }

    /** Whether bars are drawn. */
    public boolean getDrawbarEnable() {
        return true;
    }

    public boolean isDrawBarShadowEnabled() {
        return false;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        this.drawMarkerViews = enabled;
    }
}
