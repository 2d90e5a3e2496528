/*
 * Renders a minute line chart over an IndexLineGroup, and init replaces the base axes, renderers
 * and touch listener with its own. A touch goes through getHighlightByTouchPoint, which turns the
 * touch x into a whole entry index and picks a data set by nearest y. drawHighlighted then places
 * each configured marker view relative to the content rectangle. calcMinMax keeps deltaX at least
 * 1 whenever entries exist, which the touch clamping depends on. Each onDraw ends by laying out
 * the shine point after the base drawing.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.format.FillFormatter;
import charting.kline.core.interfaces.LineDataProvider;
import charting.kline.core.interfaces.ChartInterface;
import charting.kline.core.listener.SyncChartListener;
import charting.kline.core.listener.ScrollDataListener;
import charting.kline.core.listener.LoadingTouchListener;
import charting.kline.core.renderer.DataRenderer;
import charting.kline.core.renderer.YAxisRenderer;
import charting.kline.core.renderer.XAxisRenderer;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.HighlightInfo;
import charting.kline.core.utils.Highlight;

import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.components.MarkerView;
import charting.kline.core.components.XAxis;
import charting.kline.core.components.YAxis;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.view.ShinePointView;

import java.util.List;

/**
 * Minute line chart over IndexLineGroup. It places marker views around the highlighted entry and
 * can keep a shine point view on the last entry. X positions are whole indices from 0 to deltaX.
 */
public class MinutesLineChart extends BarLineChartBase<IndexLineGroup> implements
        ChartInterface, LineDataProvider, FillFormatter {
    /** pointview 运动的动画和点 */
    private ShinePointView shinePointView;
    /**
     * Set to this chart in init. setFillFormatter ignores null, so once init has run it is never
     * null.
     */
    private FillFormatter fillFormatter;
    private MarkerView topMarkerView;
    /**
     * Used alone, it flips to the side of the content opposite the touched point. Used together
     * with rightMarkerView, it sits just left of the content.
     */
    private MarkerView leftMarkerView;
    private MarkerView rightMarkerView;
    private MarkerView xAxisMarkerView;
    /**
     * Drawn along the content top. Its side depends on the highlighted x index, not on the pixel
     * position.
     */
    private MarkerView quoteInfoMarkerView;
    private HightCircleMarkerView highLightCircleView;
    /**
     * The same object as chartTouchListener, kept with its concrete type so setLongPressEnable can
     * reach it. It is null until init has run.
     */
    private LoadingTouchListener touchHandler;
    /**
     * Read by highlightValue when it gets a null highlight: 1 highlights the last x index, 0
     * clears all highlights.
     */
    int highlightMode = 0;
    boolean shinePointVisible = true;

    public MinutesLineChart(Context paramContext) {
        super(paramContext);
    }

    public MinutesLineChart(Context paramContext,
                            AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public MinutesLineChart(Context paramContext,
                            AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }
    //把闪烁点摆放到最后一个数据点的位置上
    private void layoutShinePoint() {
        // Without a shine point view there is nothing to lay out.
        if (shinePointView == null) {
            return;
        }

        // A zero-size layout hides the point while the chart has no data.
        if (dataNotSet) {
            shinePointView.layout(0, 0, 0, 0);
        } else {
            // Only data set 0 is used. If it has no entries, the view keeps whatever layout it had
            // last.
            List<ChartEntry> entries = getData()
                    .getDataSetByIndex(0).getEntries();
            if (entries.size() > 0) {
                ChartEntry entry = entries
                        .get(entries.size() - 1);
                float[] p = {entry.getXIndex(), entry.getValue()};
                // The entry's x index and value become pixels through the left axis transformer,
                // so the point follows the left axis scale even if the line uses the right axis.
                this.leftAxisTransformer.pointValuesToPixel(p);

                // getMeasuredWidth returns an int, so halving it is integer division. A 21px wide
                // view uses 10 on both sides and ends up 20px wide, one pixel off centre.
                shinePointView.layout(
                        (int) (p[0] - shinePointView.getMeasuredWidth() / 2),
                        (int) (p[1] - shinePointView.getMeasuredHeight() / 2),
                        (int) (p[0] + shinePointView.getMeasuredWidth() / 2),
                        (int) (p[1] + shinePointView.getMeasuredHeight() / 2));
            }

        }
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description  数据的最小值
     * Param
     * return
     */
    @Override
    public float getFillLinePosition(IndexLineSet dataSet, IndexLineGroup data, float f, float f1) {
        // All arguments are ignored. The fill always reaches down to the left axis minimum,
        // whatever the data set.
        return this.axisLeft.getAxisMinimum();
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description  获取手指摁下时的x值，以及对应的y值，将其文本框显示(带框右上角放弃数据)
     * Param
     * return
     */
    @Override
    protected void drawHighlighted(Canvas paramCanvas) {
        //是否画区域或者有文本框，需要文本框对象
        if ((this.topMarkerView == null) && (this.leftMarkerView == null)
                && (this.rightMarkerView == null) && (this.xAxisMarkerView == null)) {
            // Only these four views count for this test. A chart with just a quote info view or a
            // circle view draws no highlight at all.
            return;
        }
        //画区域和有文本框
        if (this.drawMarkerViews && valuesToHighlight()) {
            int i = 0;
            while (i < this.indicesToHighlight.length) {
                //数据对应点X的值
                int j = this.indicesToHighlight[i].getXIndex();
                //对应数据集的索引
                int k = this.indicesToHighlight[i].getDataSetIndex();
                float pointindex = j;

                // Highlights past deltaX, or past deltaX scaled by the phase X of animator, are
                // skipped.
                if ((pointindex <= this.deltaX) &&
                        (pointindex <= this.deltaX * this.animator.getPhaseX())) {
                    // The highlight is looked up again on each draw, so highlights whose entry has
                    // since disappeared are dropped here.
                    ChartEntry e = this.chartData.getEntryForHighlight(this.indicesToHighlight[i]);
                    // An entry found at a different x index than the one requested is treated as
                    // no match and skipped.
                    if ((e != null) && (e.getXIndex() == this.indicesToHighlight[i].getXIndex())) {
                         /*将PointValues中的x,y值转换为实际像素位置
                           Returns an array of all pixels where the x-value represents the first
                            position in the array, and the y-value the second. */
                        float[] arrayOfFloat1 = getMarkerPosition(e, k);
                        /*只有左文本框对象的时候*/
                        if ((this.leftMarkerView != null)
                                && (this.rightMarkerView == null)) {
                            prepareMarkerView(this.leftMarkerView, k, e);
                            // If the point lies right of the content centre, the marker's right
                            // edge sits xOffset left of contentLeft. Otherwise it starts xOffset
                            // right of contentRight. With centre 300 and point x 450, x =
                            // contentLeft - xOffset - width.
                            float f1 = arrayOfFloat1[0] > this.viewPortHandler
                                    .getContentRect().centerX() ? this.viewPortHandler.contentLeft()
                                    - this.leftMarkerView.getXOffset()
                                    - this.leftMarkerView.getWidth() : this.viewPortHandler
                                    .contentRight() + this.leftMarkerView.getXOffset();
                            // The y is clamped: above contentTop it becomes contentTop - yOffset,
                            // below contentBottom it becomes contentBottom + yOffset, and
                            // otherwise it stays the point's y.
                            float f0 = arrayOfFloat1[1]
                                    + this.leftMarkerView.getYOffset() < this.viewPortHandler
                                    .contentTop() ? this.viewPortHandler.contentTop()
                                    - this.leftMarkerView.getYOffset() : (arrayOfFloat1[1] - this.leftMarkerView
                                    .getYOffset())
                                    > this.viewPortHandler.contentBottom() ? this.viewPortHandler
                                    .contentBottom() + this.leftMarkerView.getYOffset()
                                    : arrayOfFloat1[1];
                            //画出单个左标志的文本对象框
                            this.leftMarkerView.draw(paramCanvas, f1, f0);
                        } else {
                            /*画出单个左标志的文本对象框*/
                            if (this.leftMarkerView != null) {
                                // Measure and layout must happen first, because getWidth and
                                // getHeight below read the size that prepareMarkerView has just
                                // laid out.
                                prepareMarkerView(this.leftMarkerView, k, e);
                                float paramff;
                                float f1;
                                if (arrayOfFloat1[1] + this.leftMarkerView.getYOffset()
                                        < this.viewPortHandler.contentTop()) {
                                    // In the clamped cases x also subtracts offsetLeft, so it
                                    // starts further left than in the middle case.
                                    paramff = this.viewPortHandler.contentLeft()
                                            - this.viewPortHandler.offsetLeft()
                                            - this.leftMarkerView.getWidth();
                                    f1 = this.viewPortHandler
                                            .contentTop()
                                            - this.leftMarkerView
                                            .getYOffset();
                                    this.leftMarkerView.draw(paramCanvas, paramff, f1);
                                } else {
                                    if (arrayOfFloat1[1]
                                            - this.leftMarkerView.getYOffset() > this.viewPortHandler
                                            .contentBottom()) {
                                        paramff = this.viewPortHandler.contentLeft()
                                                - this.viewPortHandler.offsetLeft()
                                                - this.leftMarkerView.getWidth();
                                        f1 = this.viewPortHandler
                                                .contentBottom()
                                                + this.leftMarkerView
                                                .getYOffset();
                                        this.leftMarkerView.draw(paramCanvas, paramff, f1);
                                    } else {
                                        paramff = this.viewPortHandler.contentLeft()
                                                - this.leftMarkerView.getWidth();
                                        // The marker is centred on the point vertically. getHeight
                                        // is an int, so height / 2 truncates, for example 25 gives
                                        // 12.
                                        f1 = arrayOfFloat1[1] - this.leftMarkerView.getHeight() / 2;
                                        this.leftMarkerView.draw(paramCanvas, paramff, f1);
                                    }
                                }
                            }
                        }
                        // 右边的文本框标记
                        if (this.rightMarkerView != null) {
                            // Placement is independent of the left marker, so both can be drawn
                            // for the same highlight.
                            prepareMarkerView(this.rightMarkerView, k, e);
                            float paramff;
                            float f1;
                            if (arrayOfFloat1[1]
                                    + this.rightMarkerView.getYOffset() < this.viewPortHandler
                                    .contentTop()) {
                                // When clamped above the content, x is contentRight - offsetLeft +
                                // width, which differs from the plain contentRight used in the
                                // middle case.
                                paramff = this.viewPortHandler.contentRight()
                                        - this.viewPortHandler.offsetLeft()
                                        + this.rightMarkerView.getWidth();
                                f1 = this.viewPortHandler.contentTop()
                                        - this.rightMarkerView.getYOffset();
                                this.rightMarkerView.draw(paramCanvas, paramff, f1);
                            } else {
                                if (arrayOfFloat1[1]
                                        - this.rightMarkerView.getYOffset() > this.viewPortHandler
                                        .contentBottom()) {
                                    paramff = this.viewPortHandler.contentRight()
                                            - this.viewPortHandler.offsetLeft()
                                            + this.rightMarkerView.getWidth();
                                    f1 = this.viewPortHandler
                                            .contentBottom()
                                            + this.rightMarkerView
                                            .getYOffset();
                                    this.rightMarkerView.draw(paramCanvas, paramff, f1);
                                } else {
                                    // In the middle case the marker starts right at the content's
                                    // right edge, vertically centred on the point.
                                    paramff = this.viewPortHandler.contentRight();
                                    f1 = arrayOfFloat1[1] - this.rightMarkerView.getHeight() / 2;
                                    this.rightMarkerView.draw(paramCanvas, paramff, f1);
                                }
                            }

                        }
                        //底部标记
                        if (this.xAxisMarkerView != null) {
                            prepareMarkerView(this.xAxisMarkerView, k, e);
                            // The marker always sits on the content bottom, and only its x follows
                            // the point.
                            float f1 = this.viewPortHandler.contentBottom();
                            // Clamped along x the same way the left marker's y is clamped, using
                            // contentLeft and contentRight with xOffset.
                            float f2 = arrayOfFloat1[0] + this.xAxisMarkerView.getXOffset() < this.viewPortHandler
                                    .contentLeft() ? this.viewPortHandler.contentLeft()
                                    - this.xAxisMarkerView.getXOffset() : (arrayOfFloat1[0] - this.xAxisMarkerView
                                    .getXOffset())
                                    > this.viewPortHandler.contentRight() ? this.viewPortHandler
                                    .contentRight() + this.xAxisMarkerView.getXOffset()
                                    : arrayOfFloat1[0];
                            this.xAxisMarkerView.draw(paramCanvas, f2, f1);
                        }

                        if (this.quoteInfoMarkerView != null) {
                            // Gets i, the position inside indicesToHighlight, and j, the
                            // highlighted x index, which picks the side.
                            drawQuoteInfoMarker(paramCanvas, i, j, e);
                        }

                        if (this.highLightCircleView != null) {
                            // Drawn at the point minus the view's full measured width and height.
                            this.highLightCircleView.draw(paramCanvas,
                                    arrayOfFloat1[0] - this.highLightCircleView.getMeasuredWidth(),
                                    arrayOfFloat1[1] - this.highLightCircleView.getMeasuredHeight());
                        }
                    }
                }
                i++;
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float paramFloat1, float paramFloat2) {
        // Without data there is nothing to highlight, and the method returns null.
        if ((!this.dataNotSet) && (this.chartData != null)) {
            //转换到实际触摸的坐标
            float[] arrayOfFloat = {paramFloat1, 0.0F};
            // Only x is converted to a value. The raw pixel y, paramFloat2, is what the distance
            // checks below compare against.
            this.leftAxisTransformer.pixelsToValues(arrayOfFloat);
            //转换过来的实际x值
            double f1 = arrayOfFloat[0];
            // Floored and not rounded, so 12.7 becomes 12 here. The rounding happens later,
            // against xValue.
            double f0 = Math.floor(f1);
            // Touches up to 2.5% of deltaX outside the x range still count. With deltaX 240 the margin
            // is 6, so x values from -6 to 246 are accepted and anything further returns null.
            double margin = this.deltaX * 0.025;
            if ((f1 < -margin)
                    || (f1 > this.deltaX + margin)) {
                return null;
            }
            // Negative floors are raised to 0, and floors at or past deltaX drop to deltaX - 1.
            double xValue = f0 < 0.0 ? 0.0 : f0;
            //由于滑动时手指可能划到绘图区外，所以要特殊处理大于最大值和小于0的情况。
            if (xValue >= this.deltaX) {
                xValue = this.deltaX - 1.0F;
            }

            // Rounds to the nearer index: x 12.3 gives index 12 and x 12.7 gives 13. After the
            // clamp the gap can exceed 1; x 243 with deltaX 240 gives xValue 239 and index 240.
            int index = (int) xValue;
            //当实际x值-圆整之后的值 >0.5 的情况下，x轴标志+1
            if (f1 - xValue > 0.5D) {
                index++;
            }
            //获取对应的缓冲数组实例列表，紧接着获取对应点的数据类型
            List<HighlightInfo> paramArrayList = getHighlightInfosAtIndex(index);
            // The smallest y distance from the touch to any candidate is found separately for the
            // left and the right axis.
            float f3 = DensityUtils.getMinimumDistance(paramArrayList, paramFloat2,
                    YAxis.AxisDependency.LEFT);
            float f2 = DensityUtils.getMinimumDistance(paramArrayList, paramFloat2,
                    YAxis.AxisDependency.RIGHT);
            //如果IndexLineGroup获取到的右轴数据是null的话，右轴不参与比较
            if (this.chartData.getFirstRight() == null) {
                // MAX_VALUE keeps an axis with no data from winning the comparison below.
                f2 = Float.MAX_VALUE;
            }
            //如果IndexLineGroup获取到的左轴数据是null的话，左轴不参与比较
            if (this.chartData.getFirstLeft() == null) {
                f3 = Float.MAX_VALUE;
            }
            YAxis.AxisDependency dependency;
            //取距离更近的那一侧的轴
            if (f3 < f2) {
                dependency = YAxis.AxisDependency.LEFT;
            } else {
                dependency = YAxis.AxisDependency.RIGHT;
            }
            /*获取点击处最近的数据集索引*/
            int i = DensityUtils.getClosestDataSetIndex(paramArrayList, paramFloat2, dependency);
            // With no data set close enough, the method picks the middle value instead. With 241
            // values that gives 241 / 2 - 1 = 119. With 0 or 1 values it gives -1.
            if (i == -1) {
                //关键，手指按下时，将index赋值
                index = getValueCount() / 2 - 1;
                // Besides building the return value, this fallback path highlights the chart right
                // away.
                highlightTouch(new Highlight(index, 0));
                highlightValues(new Highlight[]{new Highlight(index, 0)});
                //手指按下，将index获取的值帮到第一条线，也只有一条线
                i = 0;
            }
            // The data set index is the nearest one on the chosen axis, or 0 from the fallback.
            return new Highlight(index, i);
        }
        return null;
    }

    @Override
    public boolean getDrawbarEnable() {
        // This chart never reports bar drawing as enabled to the renderer.
        return false;
    }

    @Override
    public FillFormatter getFillFormatter() {
        return this.fillFormatter;
    }

    @Override
    public boolean getHighLightStyle() {
        return false;
    }

    @Override
    public IndexLineGroup getLineData() {
        return this.chartData;
    }

    public ScrollDataListener getOnScrollDataListener() {
        // Always null, since setOnScrollDataListener stores nothing.
        return null;
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description 初始化字段的值
     * Param
     * return
     */
    @Override
    protected void init() {
        // The base init runs first so that viewPortHandler, the transformers and the animator used
        // below are in place.
        super.init();
        setDescription("");
        // New axes are created before their renderers, so each renderer holds the axis it will
        // draw.
        this.xAxis = new XAxis();
        this.axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        this.axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        // The x axis renderer uses the left axis transformer, matching the conversions in
        // layoutShinePoint and getHighlightByTouchPoint.
        this.xAxisRenderer = new XAxisRenderer(this, this.viewPortHandler,
                this.xAxis, this.leftAxisTransformer);
        this.axisRendererLeft = new YAxisRenderer(this.viewPortHandler,
                this.axisLeft, this.leftAxisTransformer);
        this.axisRendererRight = new YAxisRenderer(this.viewPortHandler,
                this.axisRight, this.rightAxisTransformer);
        this.dataRenderer = new DataRenderer(this, this.animator,
                this.viewPortHandler);
        this.chartTouchListener = new LoadingTouchListener(this,
                this.viewPortHandler.getMatrixTouch());
        // The cast always succeeds because the line above creates a LoadingTouchListener.
        this.touchHandler = ((LoadingTouchListener) this.chartTouchListener);
        // The chart fills through its own getFillLinePosition until setFillFormatter replaces it.
        this.fillFormatter = this;
    }

    public void setOnLoadingViewListener(LoadingTouchListener.LoadingViewListener paramLoadingListener) {
    }

    public void setOnScrollDataListener(
            ScrollDataListener paramOnScrollDataListener) {
    }

    public void setOnSyncChartListener(SyncChartListener paramListener) {
    }

    //获取对应的坐标
    @Override
    public YAxis getAxisLeft() {
        return super.getAxisLeft();
    }

    @Override
    public YAxis getAxisRight() {
        return super.getAxisRight();
    }

    @Override
    public XAxis getXAxis() {
        return super.getXAxis();
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description 计算maxX为1，不为零，底部区域对应
     * Param
     * return
     */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // Keeps the x range nonzero when the data has a single x position. The touch margin and
        // the deltaX - 1 clamp in getHighlightByTouchPoint depend on deltaX, and with 0 the clamp
        // would yield -1.
        if ((this.deltaX == 0.0F) && (this.chartData.getEntryCount() > 0)) {
            this.deltaX = 1.0F;
        }
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description 设置xAxis.labelModulus为1
     * Param
     * return
     */
    @Override
    protected void prepareXAxis() {
        // Overrides the base without calling it, so every frame keeps the label modulus at 1.
        this.xAxis.labelModulus = 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shine point is laid out after the base drawing, so it follows the last entry of the
        // current data on every frame.
        super.onDraw(canvas);
        layoutShinePoint();
    }

    public void setFillFormatter(FillFormatter paramDataSetFillFormatter) {
        // A null argument leaves the current formatter in place.
        if (paramDataSetFillFormatter != null) {
            this.fillFormatter = paramDataSetFillFormatter;
        }
    }

    public void setHighLightCircleView(HightCircleMarkerView paramHightCircleMarkerView) {
        this.highLightCircleView = paramHightCircleMarkerView;
    }

    public void setLeftMarkerView(MarkerView paramMarkerView) {
        this.leftMarkerView = paramMarkerView;
    }
    //设置长按是否可用
    public void setLongPressEnable(boolean paramBoolean) {
        // Depends on init having created the touch listener.
        this.touchHandler.setLongPressEnable(paramBoolean);
    }

    public void setQuoteInfoMarkerView(MarkerView paramMarkerView) {
        this.quoteInfoMarkerView = paramMarkerView;
    }

    public void setRightMarkerView(MarkerView paramMarkerView) {
        this.rightMarkerView = paramMarkerView;
    }

    public void setShinePointStatus(boolean paramBoolean) {

        // Needs setShinePointView to have been called first, since shinePointView is dereferenced
        // without a null check.
        this.shinePointVisible = paramBoolean;
        if (shinePointVisible) {
            shinePointView.setVisibility(View.VISIBLE);
        } else {
            shinePointView.setVisibility(View.GONE);
        }
    }

    public void setShinePointView(ShinePointView paramShinePointView) {
        // A null argument keeps the current view in place and does not remove it.
        if (paramShinePointView == null) {
            return;
        }

        // Removing the previous child first keeps at most one shine point view attached to the
        // chart.
        if (shinePointView != null) {
            removeView(shinePointView);
        }

        shinePointView = paramShinePointView;
        // The animation is started before the view is attached. Its position is set later by
        // layoutShinePoint in onDraw.
        shinePointView.startShine();
        addView(shinePointView);
    }

    public void setTopMarkerView(MarkerView paramMarkerView) {
        this.topMarkerView = paramMarkerView;
    }

    @Override
    public void setVisibleRange(float paramFloat1, float paramFloat2,
                                boolean paramBoolean) {
    }

    public void setXAxisMarkerView(MarkerView paramMarkerView) {
        this.xAxisMarkerView = paramMarkerView;
    }

    private void drawQuoteInfoMarker(Canvas paramCanvas, int paramInt1,
                                     int paramInt2, ChartEntry paramChartEntry) {

        // Callers already check this field, so the guard only matters if this method is called
        // from somewhere else.
        if (this.quoteInfoMarkerView != null) {

            // The int passed is the highlight's position in indicesToHighlight, while
            // prepareMarkerView passes a data set index.
            this.quoteInfoMarkerView.refreshContent(paramChartEntry, paramInt1);

            // makeMeasureSpec(0, 0) means size 0 with mode UNSPECIFIED, so the view measures to
            // the size it wants.
            this.quoteInfoMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));

            this.quoteInfoMarkerView
                    .layout(0, 0, this.quoteInfoMarkerView.getMeasuredWidth(),
                            this.quoteInfoMarkerView.getMeasuredHeight());
            // An x index from 0 to 179 puts the view at the top right. For x 90 the left edge is
            // chartWidth - width + offsetLeft. An index of 180 or more puts it at contentLeft, and
            // a negative index draws nothing.
            if ((paramInt2 >= 0) && (paramInt2 < 180)) {
                this.quoteInfoMarkerView.draw(paramCanvas,
                        this.viewPortHandler.getChartWidth()
                                - this.quoteInfoMarkerView.getWidth()
                                + this.viewPortHandler.offsetLeft(),
                        this.viewPortHandler.contentTop() - this.viewPortHandler.offsetTop());
            } else if (paramInt2 >= 180) {
                this.quoteInfoMarkerView.draw(paramCanvas,
                        this.viewPortHandler.contentLeft(),
                        this.viewPortHandler.contentTop() - this.viewPortHandler.offsetTop());
            }
        }
    }

    private void prepareMarkerView(MarkerView view, int paramInt, ChartEntry paramChartEntry) {
        // Content is refreshed before measuring, so the measured size matches the new text.
        view.refreshContent(paramChartEntry, paramInt);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Laid out at the origin. The callers pass the actual canvas position to draw, and they
        // read getWidth and getHeight from this layout.
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
    }

    /**
     * Url		com.mp.chart.charts.MinutesLineChart.java
     * Description 返回当前缓冲点的实例，根据数据绘图执行画图动作
     * Param
     * return
     */
    public ChartEntry highlightValue(Highlight highlight, int mode) {
        // The mode is stored even when a highlight is given, which changes later calls with null.
        this.highlightMode = mode;
        ChartEntry e = null;
        if (highlight == null) {
            int i = this.highlightMode;
            // Mode 1 highlights the last x index on data set 0. Mode 0 clears all highlights. Any
            // other mode leaves the current highlights as they were.
            if (i == 1) {
                this.indicesToHighlight = new Highlight[]{new Highlight(this.chartData.getLastXIndex(), 0)};
            } else if (i == 0) {
                this.indicesToHighlight = null;
            }
        } else {
            if (logEnabled) {
                Log.i("MPAndroidChart", "Highlighted: " + highlight.toString());
            }
            //根据缓存封装的数据结构返回实体对象
            e = this.chartData.getEntryForHighlight(highlight);
            // A highlight with no matching entry clears every highlight instead of keeping the old
            // ones.
            if (e == null) {
                this.indicesToHighlight = null;
            } else {
                this.indicesToHighlight = new Highlight[]{highlight};
            }
        }
        // Redraws so drawHighlighted reflects the new indicesToHighlight.
        invalidate();
        // Returns null for a null highlight even in mode 1, because no entry is looked up on that
        // path.
        return e;
    }

}
