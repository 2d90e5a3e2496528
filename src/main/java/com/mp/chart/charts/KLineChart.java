/*
 * KLineChart draws combined indicator data (candles, bars, lines, bubbles, scatter points,
 * Bollinger and SAR sets) on a bar/line chart base, then paints marker views on top of the
 * finished chart. init replaces the x axis and the left y axis with its renderer, and installs a
 * LoadingTouchListener that is also kept in touchListener for fling, loading and sync callbacks.
 * When candle, bar, Bollinger or bubble data exists, calcMinMax pads the x range by half a slot on
 * each side, and notifyDataSetChanged applies the visible-range limits saved by the setters again.
 * onDraw lets the base class draw, then lays out the loading view and draws the max-volume, value,
 * button and high/low markers. drawMarkers handles highlighted entries, and chartType ("kline" or
 * "timeline") selects where the side and quote markers go.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import charting.kline.core.data.CandleData;
import charting.kline.core.data.IndexBarData;
import charting.kline.core.data.IndexChartData;
import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.BubbleData;
import charting.kline.core.data.BollingerData;
import charting.kline.core.data.BubbleDataSet;
import charting.kline.core.data.SarData;
import charting.kline.core.data.ScatterData;
import charting.kline.core.format.FillFormatter;
import charting.kline.core.interfaces.ScatterDataProvider;
import charting.kline.core.interfaces.SarDataProvider;
import charting.kline.core.interfaces.BarDataProvider;
import charting.kline.core.interfaces.CandleDataProvider;
import charting.kline.core.interfaces.BubbleDataProvider;
import charting.kline.core.interfaces.BollingerDataProvider;
import charting.kline.core.interfaces.LineDataProvider;
import charting.kline.core.interfaces.BarLineScatterCandleBubbleDataProvider;
import charting.kline.core.listener.ChartOnTouchListener;
import charting.kline.core.listener.LoadingTouchListener;
import charting.kline.core.listener.ScrollDataListener;
import charting.kline.core.listener.SyncChartListener;
import charting.kline.core.renderer.DataRenderer;
import charting.kline.core.renderer.XAxisRenderer;
import charting.kline.core.renderer.YAxisRenderer;
import charting.kline.core.utils.Highlight;
import charting.kline.core.utils.DensityUtils;

import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.components.YAxis.AxisDependency;
import charting.kline.core.components.MarkerView;
import charting.kline.core.components.XAxis;
import charting.kline.core.components.YAxis;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.LoadingMarkerView;
import com.mp.chart.markerview.ValueMarkerView;

/**
 * K线图表
 */
public class KLineChart extends BarLineChartBase<IndexChartData> implements LineDataProvider, BarDataProvider,
		ScatterDataProvider, CandleDataProvider,
		BubbleDataProvider, BollingerDataProvider,
		SarDataProvider, BarLineScatterCandleBubbleDataProvider {
	/** 是否绘制高点标记 */
	private boolean highValueMarkerVisible = false;
	/** 最高点标记 */
	private MarkerView highValueMarkerView;
	/** 最低点标记 */
	private MarkerView lowValueMarkerView;
	/**
	 * Saved by setHighlightStyle and read back through getHighLightStyle.
	 */
	private boolean highlightStyle;

	/**
	 * After init this is the same object as chartTouchListener, cast to LoadingTouchListener;
	 * setOnTouchListener replaces both, so any listener passed there must be a
	 * LoadingTouchListener or the cast throws ClassCastException.
	 */
	private LoadingTouchListener touchListener;
	/**
	 * Drawn on every onDraw at the top-left corner of the content area; setting it can raise the
	 * extra top offset so that its measured height fits.
	 */
	private MarkerView buttonView;

	/**
	 * Placed at the entry with the highest high, but drawMaxVolumeMarker passes isHigh false, so
	 * its vertical position comes from that entry's low price.
	 */
	private MarkerView maxVolumeMarkerView;

	/**
	 * Drawn once for each valid highlight at a fixed top-left content position; which side it
	 * shows is set through setMarkViewPosition from valueMarkerPosition.
	 */
	private ValueMarkerView valueMarkerView;
	/**
	 * Drawn beside the content area at the price of the highlighted point; its placement depends
	 * on chartType and on whether rightMarkerView is also set.
	 */
	private MarkerView leftMarkerView;
	/**
	 * Drawn at contentBottom under the highlighted x pixel, clamped horizontally to the content
	 * area.
	 */
	private MarkerView xAxisMarkerView;

	/**
	 * Drawn once per highlight through drawQuoteInfoMarker, which chooses the left or right edge
	 * by index (timeline) or by pixel x (kline).
	 */
	private MarkerView quoteInfoMarkerView;
	/**
	 * Drawn just right of contentRight at the highlighted price; its presence also switches
	 * leftMarkerView to the fixed left-edge placement.
	 */
	private MarkerView rightMarkerView;
	private MarkerView lastValueMarkerView;


	/**
	 * Added as a child view by setLoadingMarkerView and laid out again on every onDraw, because
	 * its visible width follows the horizontal pan.
	 */
	private LoadingMarkerView loadingMarkerView;
	/**
	 * Drawn only when chartType is "kline", offset from the pixel of the highlighted close price.
	 */
	private HightCircleMarkerView highLightCircleView;

	/**
	 * Saved by setOnScrollDataListener and returned by getOnScrollDataListener.
	 */
	private ScrollDataListener onScrollDataListener;

	/**
	 * Gives the baseline that line fills are drawn to; init and setFillFormatter make sure it is
	 * never null after construction.
	 */
	protected FillFormatter fillFormatter;

	/**
	 * 1 when the last touch was right of the content center, 2 otherwise (see
	 * getHighlightByTouchPoint); setValueMarkerViewPosition can set it, but the next touch
	 * overwrites it.
	 */
	private int valueMarkerPosition;
	/**
	 * Only the exact strings "kline" and "timeline" select placements in drawMarkers and
	 * drawQuoteInfoMarker; with any other value the side, quote and circle markers are skipped,
	 * while markerView and xAxisMarkerView are still drawn.
	 */
	private String chartType;
	/**
	 * Stroke paint for the connector line between an extreme price and its high/low marker, set up
	 * in init.
	 */
	private Paint markerLinePaint;
	/**
	 * Length of that connector line, 10 dp converted to pixels in init.
	 */
	private float lineLength;

	/**
	 * Last mode passed to highlightValue; mode 1 means an unmatched highlight falls back to the
	 * last x index.
	 */
	int highlightMode;

	/**
	 * Returned by isHighlightPerDragEnabled; this class has no setter for it, so it keeps its
	 * initial false.
	 */
	private boolean highlightPerDragEnabled = false;

	/**
	 * Like scaleYEnabled, reported by an override that reads this field rather than base state,
	 * and this class never changes it.
	 */
	private boolean scaleXEnabled = true;

	private boolean scaleYEnabled = true;

    /**
     * Reports this class's own flag instead of the base class setting.
     */
    @Override
    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    @Override
    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /** 是否默认绘制条的阴影 */
    private boolean drawBarShadow = false;

    /**
     * Read by bar rendering through BarDataProvider; setDrawBarShadow is the only writer.
     */
    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /**
     * 设置是否绘制条的阴影
     * @param drawBarShadow
     */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

	/** 指标所有图表的绘制顺序 */
    protected DrawType[] drawOrder = new DrawType[] {
			DrawType.BAR,
			DrawType.BUBBLE,
			DrawType.LINE,
			DrawType.CANDLE,
            DrawType.POINT,
            DrawType.BOLL,
            DrawType.SAR
	};

    /**
     * 设置绘制顺序，为空时忽略
     * @param drawOrder
     */
    public void setDrawOrder(DrawType[] drawOrder) {
        // A null or empty array is ignored, so drawOrder is never null or empty; a valid array is
        // stored by reference, so later changes the caller makes to it affect drawing.
        if (drawOrder == null || drawOrder.length <= 0)
            return;
        this.drawOrder = drawOrder;
    }

    /**
     * 设置x轴方向的可见范围
     * @param minX
     * @param maxX
     */
    @Override
    public void setVisibleXRange(float minX, float maxX) {
        // Both limits are saved before delegating so that notifyDataSetChanged can apply them
        // again after data is reloaded.
        visibleXRangeMinimumValue = minX;
        visibleXRangeMaximumValue = maxX;
        super.setVisibleXRange(minX, maxX);
    }

	/** x轴方向的最大可见范围 */
	private float visibleXRangeMaximumValue = -1;

	/** x轴方向的最小可见范围 */
	private float visibleXRangeMinimumValue = -1;

	/**
	 * Returns -1 when no maximum has been set through this class.
	 */
	public float getVisibleXRangeMaximum() {
		return visibleXRangeMaximumValue;
	}

	@Override
	public void setVisibleXRangeMaximum(float maxXRange) {
		// Saved for notifyDataSetChanged, which applies it again after each data refresh.
		visibleXRangeMaximumValue = maxXRange;
		super.setVisibleXRangeMaximum(maxXRange);
	}

	@Override
	public void setVisibleXRangeMinimum(float minXRange) {
		// Saved for the same reason as the maximum above.
		visibleXRangeMinimumValue = minXRange;
		super.setVisibleXRangeMinimum(minXRange);
	}

    private final int leftSideId = 1;
    private final int rightSideId = 2;

    /**
     * 初始化画笔、坐标轴及其渲染器
     */
	@Override
	protected void init() {
		// The base setup runs first, because the lines below use viewPortHandler and
		// leftAxisTransformer and then replace the base's x axis, left axis and touch listener.
		super.init();
        fillFormatter = new FillPositionFormatter(); //设置并初始化曲线的填充方式
        // The connector length is fixed in pixels here, once, using the device density.
        lineLength = DensityUtils.convertDpToPixel(10);
        markerLinePaint = new Paint();
        markerLinePaint.setAntiAlias(true);
        markerLinePaint.setColor(0xFF82B6D1);
        markerLinePaint.setStyle(Paint.Style.STROKE);
        markerLinePaint.setStrokeWidth(2);

        setDescription(""); //设置描述值为空

        // The x axis must exist before its renderer is built below, because XAxisRenderer receives
        // this instance.
        this.xAxis = new XAxis(); //默认使用x轴坐标作为主坐标，增加一个y轴坐标

        // The touch listener works on viewPortHandler's touch matrix. The same object is kept in
        // touchListener for fling and loading control.
        chartTouchListener = new LoadingTouchListener(this, viewPortHandler.getMatrixTouch());
        // The x axis renderer maps positions through the left axis transformer, so x labels follow
        // the same matrix as left-axis data.
        xAxisRenderer = new XAxisRenderer(this, viewPortHandler, xAxis, leftAxisTransformer);
        // Axis and renderer are created as a pair; building the renderer after the axis ties it to
        // this new axis.
        this.axisLeft = new YAxis(AxisDependency.LEFT);
        axisRendererLeft = new YAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        // The cast cannot fail here because chartTouchListener was just built as a
        // LoadingTouchListener.
        touchListener = (LoadingTouchListener) chartTouchListener;
	}

    /**
     * chartType is assigned only after super(context) returns.
     */
    public KLineChart(Context context, String chartType) {
        super(context);
        this.chartType = chartType;
	}

    /**
     * Android calls computeScroll during drawing; passing it to the touch listener lets a fling
     * started there keep moving the chart.
     */
    public void computeScroll() {
        touchListener.computeScroll();
    }

	@Override
	public void notifyDataSetChanged() {
		// After the base refresh, limits saved by the setters are applied again; -1 means a limit
		// was never set, and that limit is skipped.
		super.notifyDataSetChanged();
		if (visibleXRangeMinimumValue != -1)
			super.setVisibleXRangeMinimum(visibleXRangeMinimumValue);
		if (visibleXRangeMaximumValue != -1)
			super.setVisibleXRangeMaximum(visibleXRangeMaximumValue);
	}

    /**
     * 布局LoadingMarkerView
     */
	protected void layoutLoadingMarkerView() {
		// No loading view means nothing to lay out; with no data the view is collapsed to a zero
		// rectangle.
		if (loadingMarkerView == null)
			return;
		if (getData() == null) {
			loadingMarkerView.layout(0, 0, 0, 0);
			return;
		}

		// 显示的数据块的矩形宽度
		float width = viewPortHandler.dataRectWidth();
		// leftX is the current horizontal translation of the touch matrix; it grows as the chart
		// is dragged right.
		float leftX = getMatrixValues(viewPortHandler.getMatrixTouch())[Matrix.MTRANS_X];

		// A zero-width data rect would give meaningless centering, so the view is collapsed
		// instead.
		if (width == 0) {
			loadingMarkerView.layout(0, 0, 0, 0);
			return;
		}

		// Vertically centered in the content rect, shifted down by the top offset.
		int top = (int) (((viewPortHandler.getContentRect().height() - loadingMarkerView
				.getMeasuredHeight()) / 2) + viewPortHandler.offsetTop());
		// Horizontally centered in the content area.
		int left = (int) (viewPortHandler.contentLeft() + (width - loadingMarkerView
				.getMeasuredWidth()) / 2);
		// Despite its name, right is a width: leftX minus the centering gap, clamped to
		// 0..measuredWidth. Example: content width 600 and view width 100 give a gap of 250; leftX
		// 300 gives a 50 px wide view, leftX 400 clamps to 100, and leftX 250 or less hides it.
		int right = (int) Math.min(
				Math.max(leftX
						- (width - loadingMarkerView.getMeasuredWidth()) / 2,
						0), loadingMarkerView.getMeasuredWidth());
		int bottom = loadingMarkerView.getMeasuredHeight();
		loadingMarkerView.layout(left, top, left + right, top + bottom);
	}

    /**
     * 将缩放恢复为1
     */
    public void resetScale() {
        // Matrix.setScale replaces the whole matrix, so any pan translation is cleared along with
        // the zoom.
        Matrix matrix = viewPortHandler.getMatrixTouch();
        matrix.setScale(1.0F, 1.0F);
        viewPortHandler.refresh(matrix, this, false);
    }

    /**
     * 重新创建左侧y轴及其渲染器
     */
    public void resetAxisLeft() {
        // Every setting on the previous left axis is discarded; the renderer is rebuilt so it
        // draws the new axis rather than the old one.
        this.axisLeft = new YAxis(AxisDependency.LEFT);
        axisRendererLeft = new YAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
    }

    /**
     * 计算x轴的范围以及左侧y轴的范围
     */
	@Override
	protected void calcMinMax() {
		// The base computes y ranges first; the x range below is replaced only when Bollinger,
		// bar, candle or bubble data exists, so line-only data keeps the base x range.
		super.calcMinMax();
        //计算x轴的范围
		if (getBollData() != null || getBarData() != null
				|| getCandleData() != null || getBubbleData() != null) {
            // Half a slot of padding on each side keeps the first and last items fully inside the
            // chart. Example: 100 x values give -0.5..99.5 and deltaX 100.
            xChartMin = -0.5F;
            xChartMax = chartData.getXVals().size() - 0.5F;
            if (getBubbleData() != null) {
				// Bubble sets can reach past that range; here y receives a set's minimum x and x
				// its maximum, and each one only widens the bounds.
				for (BubbleDataSet entry : getBubbleData().getDataSets()) {
					float y = entry.getXMin();
                    float x = entry.getXMax();
					if (y < xChartMin)
                        xChartMin = y;
					if (x > xChartMax)
                        xChartMax = x;
				}
			}
            deltaX = Math.abs(xChartMax - xChartMin);
		}
        //设置左侧的y的最大值和最小值
		if (getAxisLeft().isZeroCentered()) {

			// Zero-centered mode mirrors the left axis around 0. Example: max 8 and min -3 become
			// 8 and -8 with range 16; bottom spacing is cleared so zero stays exactly in the
			// middle.
			getAxisLeft().setSpaceBottom(0);

			float axisMax = Math.max(Math.abs(axisLeft.axisMaximum), Math.abs(this.axisLeft.axisMinimum));
			axisLeft.axisMaximum = axisMax;
			axisLeft.axisMinimum = -axisMax;
			axisLeft.axisRange = Math.abs(axisLeft.axisMaximum - axisLeft.axisMinimum);

			// The right axis range is recomputed from its current bounds, which are not mirrored.
			axisRight.axisRange = Math.abs(axisRight.axisMaximum - axisRight.axisMinimum);
		}
	}


    @Override
    protected void calcModulus() {
        // With no x axis, or a disabled one, the label modulus is left unchanged.
        if (xAxis == null || !xAxis.isEnabled())
            return;

        // A custom modulus set on the axis is kept; only the automatic one is computed here.
        if (!xAxis.isAxisModulusCustom()) {
            float xAxisLables = getXAxis().getValues().size();
            float[] values = new float[9];
            viewPortHandler.getMatrixTouch().getValues(values);
            // a is how many entries each label needs at the current zoom: total label width over
            // scaled content width. Example: 200 values, labelWidth 40, contentWidth 800, scaleX 2
            // give ceil(8000/1600) = 5.
            int a = (int) Math.ceil((chartData.getXValCount() * this.xAxis.labelWidth)
                    / (viewPortHandler.contentWidth() * values[Matrix.MSCALE_X]));

            // The step is scaled by the ratio of axis labels to x values; with 200 labels and a =
            // 5 this gives ceil(1000/200) = 5.
            this.xAxis.labelModulus = (int) Math.ceil((xAxisLables * a) / chartData.getXValCount());
        }
        if (logEnabled)
            Log.i("MPAndroidChart", "X-Axis modulus: " + this.xAxis.labelModulus
                    + ", x-axis label width: " + xAxis.labelWidth
                    + ", content width: " + viewPortHandler.contentWidth());
        // The step never goes below 1; a zero x-value count yields NaN, which the int cast turns
        // into 0 and this check raises to 1.
        if (this.xAxis.labelModulus < 1)
            this.xAxis.labelModulus = 1;
    }

    //在图表绘制完成后绘制各类标记视图
	@Override
	public void onDraw(Canvas canvas) {
		// The base draws the chart first, so every marker below is painted over it.
		super.onDraw(canvas);

        // Laid out on every frame because the loading view's width depends on the current pan
        // translation.
        layoutLoadingMarkerView();
		drawMaxVolumeMarker(canvas);
		drawValueMarker(canvas);
		drawButtonView(canvas);
		drawHighLowMarkers(canvas);
	}

	// ////绘制蜡烛图的最高点和最低点/////////////////////
    private void drawHighLowMarkers(Canvas canvas) {
        // Both views are required; if either is missing, neither is drawn.
        if (highValueMarkerView == null || lowValueMarkerView == null)
            return;
        KLineEntry[] candleEntries = getCandleDataHighLowLast();
        KLineEntry high = candleEntries[1];
        KLineEntry low = candleEntries[0];
        KLineEntry last = candleEntries[2];
        if (highValueMarkerView != null && high != null) {
            // The high marker is tied to the high price (isHigh true) and the low marker to the
            // low price.
            prepareMarkerView(highValueMarkerView, 0, high);
            drawMarkerWithLine(canvas, highValueMarkerView, high, true);
        }
        if (lowValueMarkerView != null && low != null){
            prepareMarkerView(lowValueMarkerView, 0, low);
            drawMarkerWithLine(canvas, lowValueMarkerView, low, false);
        }
    }

	/**
	 * 绘制最大成交量的MarkerView
	 */
	private void drawMaxVolumeMarker(Canvas canvas) {
		if (maxVolumeMarkerView == null)
			return;

		// Reuses the visible high/low scan; only slot 1, the entry with the highest high, is used
		// here.
		KLineEntry[] candleEntries = getCandleDataHighLowLast();
		KLineEntry high = candleEntries[1];
		KLineEntry low = candleEntries[0];
		if (high == null)
			return;
		prepareMarkerView(maxVolumeMarkerView, 0, high);
		drawMarkerWithLine(canvas, maxVolumeMarkerView, high, false);
	}

	/**
	 * 当前显示的数据集蜡烛图区间的最高价和最低价 {mData}[0] - 最低价 {mData}[1] - 最高价 {mData}[2] - 最后价
	 */
	private KLineEntry[] getCandleDataHighLowLast() {
		// Slot 0 is the entry with the lowest low and slot 1 the one with the highest high, both
		// within the visible range of the first candle set; slot 2 is the last-price entry. All
		// slots stay null when there is no candle data.
		KLineEntry[] candleEntries = new KLineEntry[3];
		if(getData() == null) return candleEntries;
		
		CandleData data = getData().getCandleData();
		if (data == null || data.getDataSets() == null
				|| data.getDataSets().size() == 0)
			return candleEntries;

		int low = getLowestVisibleXIndex();
		int high = getHighestVisibleXIndex();
		// A highest visible index of 0 is treated as the whole set being visible, so the scan runs
		// to the last entry.
		if (high == 0)
			high = data.getDataSets().get(
					0).getEntries().size()
					- 1;

		// Strict comparisons keep the first entry found when several share the same extreme, and
		// NaN prices are skipped.
		float lowest = Float.MAX_VALUE;
		float highest = -Float.MIN_VALUE;

		// The count bound stops the scan when the visible index goes past the set's size.
		for (int i = low, count = data
				.getDataSets().get(0).getEntries().size(); i <= high
				&& i < count; i++) {
			KLineEntry valueDraw = data
					.getDataSets().get(0).getEntries().get(i);
			if (valueDraw != null) {
				if (valueDraw.getLow() < lowest
						&& !Float.isNaN(valueDraw.getLow())) {
					lowest = valueDraw.getLow();
					candleEntries[0] = valueDraw;
				}

				if (valueDraw.getHigh() > highest
						&& !Float.isNaN(valueDraw.getHigh())) {
					highest = valueDraw.getHigh();
					candleEntries[1] = valueDraw;
				}
			}
		}
		// If either extreme is missing, slot 2 stays null and callers get a partly filled array.
		if (candleEntries[0] == null || candleEntries[1] == null)
			return candleEntries;
		// The last price is the close of the final entry in the whole set, not of the visible
		// range.
		float last = data.getDataSets().get(
				0).getEntries().get(data
				.getDataSets().get(0).getEntries().size() - 1).getClose();
		// A last close beyond the visible extremes maps to the extreme entry. Example: visible
		// high 12, low 8 and last close 13 make slot 2 the high entry; a close of 10 makes it the
		// final entry.
		if (last > candleEntries[1].getHigh()) {
			candleEntries[2] = candleEntries[1];
		} else if (last < candleEntries[0].getLow()) {
			candleEntries[2] = candleEntries[0];
		} else {
			candleEntries[2] = data
					.getDataSets().get(0).getEntries().get(data
					.getDataSets().get(0).getEntries().size() - 1);
		}
		return candleEntries;
	}

	private void drawMarkerWithLine(Canvas canvas, MarkerView markerView,
			KLineEntry kLineEntry, boolean isHigh) {
        // The point is the entry's x index and its high or low, turned into pixels through the
        // left transformer.
        float[] position = new float[] {kLineEntry.getXIndex(),
				isHigh ? kLineEntry.getHigh() : kLineEntry.getLow() };
        leftAxisTransformer.pointValuesToPixel(position);
		// left is where the marker would begin if placed to the left of the point with its
		// connector.
		float left = position[0] - markerView.getWidth() - lineLength;
		final float[] offsets = new float[] { 0.f, 0.f };
		if (left < viewPortHandler.contentLeft()) {
			canvas.drawLine(position[0], position[1], position[0] + lineLength,
					position[1],
                    markerLinePaint);

			// This vertical check uses getXOffset; when it fails, the marker is pinned at
			// contentTop plus getXOffset.
			if (position[1] + markerView.getXOffset() < viewPortHandler.contentTop()) {
				offsets[0] = position[0] + lineLength
						- markerView.getXOffset();
				offsets[1] = viewPortHandler.contentTop() + markerView.getXOffset();
			} else {
				offsets[0] = position[0] + lineLength
						- markerView.getXOffset();
				offsets[1] = position[1];
			}

		} else if (position[0] - markerView.getWidth() - lineLength > viewPortHandler.contentLeft()) {
			canvas.drawLine(position[0] - lineLength, position[1],
					position[0], position[1],
                    markerLinePaint);

			if (position[1] + markerView.getXOffset() < viewPortHandler.contentTop()) {
				offsets[0] = position[0] - lineLength
						- markerView.getWidth() - markerView.getXOffset();
				offsets[1] = viewPortHandler.contentTop() + markerView.getXOffset();
			} else {
				offsets[0] = position[0] - lineLength
						- markerView.getWidth() - markerView.getXOffset();
				offsets[1] = position[1];
			}
		}
		markerView.draw(canvas, offsets[0], offsets[1]);
	}

	////渲染 buttonView////

	private void drawButtonView(Canvas canvas) {
		if (buttonView == null)
			return;
		// The layout gives the view its measured size above the content area; the draw call then
		// places it at contentLeft, one pixel below contentTop.
		int top = (int) (getViewPortHandler().contentTop() - buttonView
				.getMeasuredHeight());
		int left = (int) getViewPortHandler().contentLeft();
		buttonView.layout(left, top, left + buttonView.getMeasuredWidth(),
				top + buttonView.getMeasuredHeight());
		buttonView.draw(canvas, viewPortHandler.contentLeft(), viewPortHandler.contentTop() + 1);
	}

    @Override
    public boolean getDrawbarEnable() {
        // Always true; this chart does not let the bar-drawing switch be turned off.
        return true;
    }

	/**
	 * 曲线的填充位置
	 */
	protected class FillPositionFormatter implements FillFormatter {
		/**
		 * A data set that crosses zero, or an axis that starts at zero, fills to 0. Otherwise
		 * all-non-negative sets fill to the group's top and others to its bottom, using 0 wherever
		 * the group crosses it. Example: set 5..10 in a group whose minimum is 5 fills to dataMax;
		 * if the group minimum is -2 it fills to 0.
		 */
		@Override
		public float getFillLinePosition(IndexLineSet dataSet,
                                   IndexLineGroup dataProvider, float dataMin, float dataMax) {

            float fillMin = 0f;

			// if there are multiple DataSets that fill the background, the fill
			// position can
			// only be interpreted corectly when the different fill-positions
			// are equal in all DataSets. (-> equalTo())
			boolean anyFillMin = (dataSet.getYMax() > 0f && dataSet.getYMin() < 0f)
					|| KLineChart.this.getAxis(dataSet.getAxisDependency()).isStartAtZeroEnabled();

			if (!anyFillMin) {
				float min = dataProvider.getYMax() > 0.0f ? 0f : dataMin;
				float max = dataProvider.getYMin() < 0.0f ? 0f : dataMax;
				fillMin = dataSet.getYMin() >= 0f ? max : min;
			}

			return fillMin;
		}
	}

    /**
     * The field is assigned before removeView, so removeView receives the new view; a null
     * argument only clears the field.
     */
    public void setButtonView(MarkerView buttonView) {
        this.buttonView = buttonView;
		if (this.buttonView != null) {
			removeView(this.buttonView);
		}
		if (buttonView == null)
			return;
        this.buttonView = buttonView;
		// Mode 0 is MeasureSpec.UNSPECIFIED, so the view reports its natural size; a taller view
		// raises the extra top offset, passed in dp after converting from pixels.
		buttonView.measure(MeasureSpec.makeMeasureSpec(0, 0),
				MeasureSpec.makeMeasureSpec(0, 0));
		int height = buttonView.getMeasuredHeight();
		float xAxisHeight = getExtraTopOffset();
		if (height > xAxisHeight) {
			setExtraTopOffset(DensityUtils.convertPixelsToDp(height));
		}
	}

	public void setMaxVolumeMarkerView(MarkerView highVolumeSalesMarkerView) {
		this.maxVolumeMarkerView = highVolumeSalesMarkerView;
	}

    /**
     * The argument must not be null, since it is measured right away; like the button view, it can
     * raise the extra top offset.
     */
    public void setValueMarkerView(ValueMarkerView valueMarkerView) {
        this.valueMarkerView = valueMarkerView;
		valueMarkerView.measure(MeasureSpec.makeMeasureSpec(0, 0),
				MeasureSpec.makeMeasureSpec(0, 0));
		int height = valueMarkerView.getMeasuredHeight();
		float xAxisHeight = getExtraTopOffset();
		if (height > xAxisHeight) {
			setExtraTopOffset(DensityUtils.convertPixelsToDp(height));
		}
	}
    /**
     * The next touch overwrites this value in getHighlightByTouchPoint.
     */
    public void setValueMarkerViewPosition(int position) {
        valueMarkerPosition = position;
	}


	public void setXAxisMarkerView(MarkerView xAxisMarkerView) {
		this.xAxisMarkerView = xAxisMarkerView;
	}

	public void setLeftMarkerView(MarkerView leftMarkerView) {
		this.leftMarkerView = leftMarkerView;
    }

	/**
	 * Forwarded to whichever LoadingTouchListener is current, so it must be called again after
	 * setOnTouchListener installs another one.
	 */
	public void setOnLoadingViewListener(
			LoadingTouchListener.LoadingViewListener onLoadingViewListener) {
		this.touchListener.setOnLoadingViewListener(onLoadingViewListener);
	}

	public ScrollDataListener getOnScrollDataListener() {
		return onScrollDataListener;
	}

	public void setOnScrollDataListener(
			ScrollDataListener onScrollDataListener) {
		this.onScrollDataListener = onScrollDataListener;
	}

	public void setOnSyncChartListener(SyncChartListener onSyncChartListener) {
		this.touchListener.setOnSyncChartListener(onSyncChartListener);
	}

    /**
     * null is ignored; a previous loading view is removed before the new one is measured and added
     * as a child.
     */
    public void setLoadingMarkerView(LoadingMarkerView markerView) {
		if (markerView == null)
			return;
		if (loadingMarkerView != null)
			removeView(loadingMarkerView);
        this.loadingMarkerView = markerView;
		loadingMarkerView.remeasure();
		addView(loadingMarkerView);
	}

	@Override
	public void setOnTouchListener(ChartOnTouchListener listener) {
		// The base stores the listener first; the cast then requires a LoadingTouchListener, and
		// scroll, loading and sync setters afterwards go to this new object.
		super.setOnTouchListener(listener);
        this.touchListener = (LoadingTouchListener) listener;
	}

    public void setLoadingViewOpen(boolean open) {
        this.touchListener.setLoadingOpen(open);
    }

	public void setRightMarkerView(MarkerView rightMarkerView) {
		this.rightMarkerView = rightMarkerView;
    }

	public void setLastValueMarkerView(MarkerView lastValueMarkerView) {
		this.lastValueMarkerView = lastValueMarkerView;
	}

    /**
     * Passing null restores the default FillPositionFormatter rather than leaving the field empty.
     */
    public void setFillFormatter(FillFormatter formatter) {
        if (formatter == null)
			fillFormatter = new FillPositionFormatter();
		else
			fillFormatter = formatter;
	}

    /**
     * 设置高点的Marker
     *
     * @param highValue
     */
    public void setHighValueMarkerView(MarkerView highValue) {
        highValueMarkerView = highValue;
    }

    /**
     * 设置低点的Marker
     *
     * @param lowValue
     */
    public void setLowValueMarkerView(MarkerView lowValue) {
        lowValueMarkerView = lowValue;
    }

    /**
     * 设置高点Marker的可见性
     *
     * @param visible
     */
    public void setHighValueMarkerViewVisibility(boolean visible) {
        // The visibility applies only to the view set at the time of the call; a view passed later
        // to setHighValueMarkerView keeps its own visibility.
        highValueMarkerVisible = visible;
        if (highValueMarkerView != null) {
            if (highValueMarkerVisible) {
                highValueMarkerView.setVisibility(VISIBLE);
            } else {
                highValueMarkerView.setVisibility(GONE);
            }
        }
    }

    public void setHighLightCircleView(HightCircleMarkerView highLightCircleView) {
        this.highLightCircleView = highLightCircleView;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public DrawType[] getDrawOrder() {
        return drawOrder;
    }

    @Override
    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /**
     * Like the other data getters below, this returns null when no chart data is set, otherwise
     * the matching part of the combined data.
     */
    public IndexLineGroup getLineData() {
        if (chartData == null)
            return null;
        return chartData.getLineData();
    }

    public CandleData getCandleData() {
        if (chartData == null)
            return null;
        return chartData.getCandleData();
    }

    public IndexBarData getBarData() {
        if (chartData == null)
            return null;
        return chartData.getBarData();
    }

    public ScatterData getScatterData() {
        if (chartData == null)
            return null;
        return chartData.getScatterData();
    }

    public BubbleData getBubbleData() {
        if (chartData == null)
            return null;
        return chartData.getBubbleData();
    }

    public BollingerData getBollData() {
        if (chartData == null)
            return null;
        return chartData.getBollData();
    }

    public SarData getSarData() {
        if (chartData == null)
            return null;
        return chartData.getSarData();
    }

    public FillFormatter getFillFormatter() {
        return this.fillFormatter;
    }

    public boolean getHighLightStyle() {
        return this.highlightStyle;
    }

	public void setHighlightStyle(boolean highlightStyle) {
		this.highlightStyle = highlightStyle;
	}

    /**
     * 绘制valueMarkerView
     *
     * @param canvas
     */
	private void drawValueMarker(Canvas canvas) {
		// Nothing is drawn without the view, with no active highlights, or with no data.
		if (valueMarkerView == null || !valuesToHighlight() || chartData == null)
			return;
		for (int i = 0; i < indicesToHighlight.length; i++) {
			int xIndex = indicesToHighlight[i].getXIndex();
            int dataSetIndex = indicesToHighlight[i].getDataSetIndex();
            // Skips indices beyond deltaX or not yet revealed by the x animation. Example: deltaX
            // 100 and phase 0.5 allow indices up to 50.
            if (!(xIndex <= deltaX && xIndex <= deltaX * animator.getPhaseX())) {
				continue;
			}
			ChartEntry e = chartData.getEntryForHighlight(indicesToHighlight[i]);
			// Only an entry whose x index equals the highlight's is used.
			if (e == null || e.getXIndex() != indicesToHighlight[i].getXIndex()) {
				continue;
			}
			float[] pts = getMarkerPosition(e, dataSetIndex);
			if (!viewPortHandler.isInBounds(pts[0], pts[1])) {
				continue;
			}

			valueMarkerView.setMarkViewPosition(valueMarkerPosition);
            prepareMarkerView(valueMarkerView, dataSetIndex, e);
			// The draw position is fixed at the top-left of the content; only the content and
			// setMarkViewPosition change between highlights.
			valueMarkerView.draw(canvas, viewPortHandler.contentLeft(), viewPortHandler.contentTop() + 1);
		}
	}

	/**
	 * Prepares the markerview, the layouting, etc.
	 * 
	 * @param marker
	 * @param dataSetIndex
	 * @param e
	 */
    private void prepareMarkerView(MarkerView marker, int dataSetIndex,
			ChartEntry e) {
        // Content is refreshed before measuring, because new text can change the size; layout at
        // the origin only fixes the size, and callers pass the draw position separately.
        marker.refreshContent(e, dataSetIndex);
		marker.measure(MeasureSpec.makeMeasureSpec(0, 0),
				MeasureSpec.makeMeasureSpec(0, 0));
		marker.layout(0, 0, marker.getMeasuredWidth(),
				marker.getMeasuredHeight());
	}

    /**
     * 绘制选中点的各个MarkerView
     *
     * @param canvas
     */
	@Override
	protected void drawMarkers(Canvas canvas) {
		// Returns when none of these five views is set, so highLightCircleView is never drawn on
		// its own.
		if (quoteInfoMarkerView == null && leftMarkerView == null
				&& rightMarkerView == null && markerView == null
				&& xAxisMarkerView == null)
			return;
		// Also returns when the base drawMarkerViews flag is off or nothing is highlighted.
		if (!drawMarkerViews || !valuesToHighlight())
			return;
		for (int i = 0; i < indicesToHighlight.length; i++) {
			int xIndex = indicesToHighlight[i].getXIndex();
            int dataSetIndex = indicesToHighlight[i].getDataSetIndex();
			if (!(xIndex <= deltaX && xIndex <= deltaX * animator.getPhaseX())) {
				continue;
			}
			ChartEntry e = chartData.getEntryForHighlight(indicesToHighlight[i]);
			if (e == null || e.getXIndex() != indicesToHighlight[i].getXIndex())
				continue;

			float[] pts = getMarkerPosition(e, dataSetIndex);
            float[] drawPoints = new float[0];
            // Only the x bound is checked, unlike drawValueMarker; vertical overflow is handled
            // below by pinning each marker to the top or bottom edge.
            if (!viewPortHandler.isInBoundsX(pts[0])) {
				continue;
			}
			// k线图时计算收盘价对应的像素位置
            if ("kline".equals(chartType)) {
                // In kline mode the highlighted entry must be a KLineEntry, or this cast throws;
                // drawPoints stays empty for other types and is only read in kline branches.
                KLineEntry kLineEntry = (KLineEntry) chartData
                        .getEntryForHighlight(indicesToHighlight[i]);
                drawPoints = new float[] {xIndex, kLineEntry.getClose()};
                leftAxisTransformer.pointValuesToPixel(drawPoints);
            }

            // Left marker alone: in timeline mode it goes outside the content on the side opposite
            // the touch, and y is pinned within the content top and bottom using the y offset; in
            // kline mode it is centered on the close price.
            if (leftMarkerView != null && rightMarkerView == null) {
                prepareMarkerView(leftMarkerView, dataSetIndex, e);
                if ("timeline".equals(chartType)) {
                    float x = pts[0] > viewPortHandler.getContentRect().centerX() ?
                            viewPortHandler.contentLeft() - leftMarkerView.getXOffset()
                                    - leftMarkerView.getWidth() : viewPortHandler.contentRight()
                            + leftMarkerView.getXOffset();
                    float y = pts[1] + leftMarkerView.getYOffset() < viewPortHandler
                            .contentTop() ? viewPortHandler.contentTop()
                            - leftMarkerView.getYOffset()
                            : pts[1] - leftMarkerView.getYOffset() > viewPortHandler
                            .contentBottom() ? viewPortHandler.contentBottom()
                            + leftMarkerView.getYOffset()
                            : pts[1];
                    leftMarkerView.draw(canvas, x , y);
                } else if ("kline".equals(chartType)) {
                    if (drawPoints[1] + leftMarkerView.getYOffset() < viewPortHandler
                            .contentTop()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentTop()
                                - leftMarkerView.getYOffset());
                    } else if (drawPoints[1] - leftMarkerView.getYOffset() > viewPortHandler
                            .contentBottom()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentBottom()
                                + leftMarkerView.getYOffset());
                    } else {
                        leftMarkerView
                                .draw(canvas, viewPortHandler.contentLeft()
                                        - leftMarkerView.getWidth(),
                                        drawPoints[1]
                                                - leftMarkerView
                                                .getHeight() / 2);
                    }
                }
            }

            // With both side markers set, the left marker always goes at the left edge, using the
            // touch pixel (timeline) or the close-price pixel (kline).
            if (leftMarkerView != null && rightMarkerView != null) {
                prepareMarkerView(leftMarkerView, dataSetIndex, e);
                if ("timeline".equals(chartType)) {
                    if (pts[1] + leftMarkerView.getYOffset() < viewPortHandler
                            .contentTop()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentTop()
                                - leftMarkerView.getYOffset());
                    } else if (pts[1] - leftMarkerView.getYOffset() > viewPortHandler
                            .contentBottom()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentBottom()
                                + leftMarkerView.getYOffset());
                    } else {
                        leftMarkerView
                                .draw(canvas, viewPortHandler.contentLeft()
                                        - leftMarkerView.getWidth(),
                                        pts[1]
                                                - leftMarkerView
                                                .getHeight() / 2);
                    }
                } else if ("kline".equals(chartType)) {
                    if (drawPoints[1] + leftMarkerView.getYOffset() < viewPortHandler
                            .contentTop()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentTop()
                                - leftMarkerView.getYOffset());
                    } else if (drawPoints[1] - leftMarkerView.getYOffset() > viewPortHandler
                            .contentBottom()) {
                        leftMarkerView.draw(canvas, viewPortHandler.contentLeft()
                                - viewPortHandler.offsetLeft()
                                - leftMarkerView.getWidth(), viewPortHandler.contentBottom()
                                + leftMarkerView.getYOffset());
                    } else {
                        leftMarkerView
                                .draw(canvas, viewPortHandler.contentLeft()
                                        - leftMarkerView.getWidth(),
                                        drawPoints[1]
                                                - leftMarkerView
                                                .getHeight() / 2);
                    }
                }
            }
            // The right marker starts at contentRight and is centered on the price pixel; beyond
            // the top or bottom it is pinned with the y offset.
            if (rightMarkerView != null) {
                prepareMarkerView(rightMarkerView, dataSetIndex, e);
                if ("timeline".equals(chartType)) {
                    if (pts[1] + rightMarkerView.getYOffset() < viewPortHandler
                            .contentTop()) {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight()
                                - viewPortHandler.offsetLeft()
                                + rightMarkerView.getWidth(), viewPortHandler.contentTop()
                                - rightMarkerView.getYOffset());
                    } else if (pts[1] - rightMarkerView.getYOffset() > viewPortHandler
                            .contentBottom()) {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight()
                                - viewPortHandler.offsetLeft()
                                + rightMarkerView.getWidth(), viewPortHandler.contentBottom()
                                + rightMarkerView.getYOffset());
                    } else {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight(), pts[1]
                                - rightMarkerView.getHeight() / 2);
                    }
                } else if ("kline".equals(chartType)) {
                    if (drawPoints[1] + rightMarkerView.getYOffset() < viewPortHandler
                            .contentTop()) {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight()
                                - viewPortHandler.offsetLeft()
                                + rightMarkerView.getWidth(), viewPortHandler.contentTop()
                                - rightMarkerView.getYOffset());
                    } else if (drawPoints[1] - rightMarkerView.getYOffset() > viewPortHandler
                            .contentBottom()) {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight()
                                - viewPortHandler.offsetLeft()
                                + rightMarkerView.getWidth(), viewPortHandler.contentBottom()
                                + rightMarkerView.getYOffset());
                    } else {
                        rightMarkerView.draw(canvas, viewPortHandler.contentRight(),
                                drawPoints[1]
                                        - rightMarkerView.getHeight() / 2);
                    }
                }
            }

            // The general marker goes to the half opposite the touch, and y is clamped to the
            // content top and bottom the same way.
            if (markerView != null) {
                prepareMarkerView(markerView, dataSetIndex, e);
                float x = 0;
                if (pts[0] > viewPortHandler.getContentRect().centerX()) {
                    x = viewPortHandler.contentLeft() - markerView.getXOffset();
                } else {
                    x = viewPortHandler.contentRight() + markerView.getXOffset()
                            - markerView.getWidth();
                }
                float y = pts[1] + markerView.getYOffset() < viewPortHandler.contentTop() ? viewPortHandler
                        .contentTop() - markerView.getYOffset()
                        : pts[1] - markerView.getYOffset() > viewPortHandler.contentBottom() ? viewPortHandler
                        .contentBottom() + markerView.getYOffset() : pts[1];
                markerView.draw(canvas, x, y);
            }
            if (xAxisMarkerView != null) {
                prepareMarkerView(xAxisMarkerView, dataSetIndex, e);

                // The x-axis marker sits on the content bottom edge, and x is clamped to the
                // content's left and right bounds.
                float y = viewPortHandler.contentBottom();
                float x = pts[0] + xAxisMarkerView.getXOffset() < viewPortHandler.contentLeft() ? viewPortHandler
                        .contentLeft() - xAxisMarkerView.getXOffset()
                        : pts[0] - xAxisMarkerView.getXOffset() > viewPortHandler.contentRight() ? viewPortHandler
                        .contentRight() + xAxisMarkerView.getXOffset() : pts[0];
                xAxisMarkerView.draw(canvas, x, y);
            }

            // Offset up and left from the close-price pixel by its measured size.
            if (highLightCircleView != null && "kline".equals(chartType)) {
                highLightCircleView.draw(canvas,
                        drawPoints[0] - highLightCircleView.getMeasuredWidth(),
                        drawPoints[1] - highLightCircleView.getMeasuredHeight());
                highLightCircleView
                        .draw(canvas,
                                drawPoints[0]
                                        - highLightCircleView
                                        .getMeasuredWidth(), drawPoints[1]
                                        - highLightCircleView
                                        .getMeasuredHeight());
            }
            // 画quoteInfoMarkerView
            if (quoteInfoMarkerView != null)
                drawQuoteInfoMarker(canvas, i, xIndex, e, pts);
		}

	}

    public void setQuoteInfoMarkerView(MarkerView view) {
        this.quoteInfoMarkerView = view;
    }

    /**
     * The touch side is saved both in valueMarkerPosition, read by drawValueMarker, and in the
     * returned highlight; a null highlight still updates the field.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
		if (viewPortHandler.getContentCenter().x < x) {
            valueMarkerPosition = 1;
		} else {
            valueMarkerPosition = 2;
		}
		Highlight h = super.getHighlightByTouchPoint(x, y);
		if (h != null)
			h.setMarkerPosition(valueMarkerPosition);
		return h;
	}

    /**
     * 高亮指定的点；未找到对应的点时，mode为1则高亮最后一个点，否则取消高亮
     *
     * @param highlight
     * @param mode
     * @return 高亮的Entry
     */
    public ChartEntry highlightValue(Highlight highlight, int mode) {
        // With mode 1, a null or unmatched highlight falls back to the last x index in data set 0.
        // Example: 250 x values give Highlight(249, 0). Other modes clear all highlights.
        highlightMode = mode;
        ChartEntry entry = null;
        if (highlight == null) {
            if (mode == 1) {
                indicesToHighlight = new Highlight[] {new Highlight(chartData.getXValCount() - 1, 0)};
            } else {
                indicesToHighlight = null;
            }
        } else {
            if (logEnabled)
                Log.i("MPAndroidChart", "Highlighted: " + highlight.toString());
            // On an x-index mismatch the lookup result is still returned, not the entry of the
            // fallback highlight, so callers must check it.
            entry = chartData.getEntryForHighlight(highlight);
            if (entry != null && entry.getXIndex() == highlight.getXIndex()) {
                indicesToHighlight = new Highlight[] {highlight};
            } else if (mode == 1) {
                indicesToHighlight = new Highlight[] {new Highlight(chartData.getXValCount() - 1, 0)};
            } else {
                indicesToHighlight = null;
            }
        }
        invalidate();
        return entry;
    }

    /**
     * Returns a fresh copy of the matrix's nine values in Matrix index order.
     */
    private float[] getMatrixValues(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Override
    public void applyTranslateAndScale(float translateX, float scaleX, boolean refresh) {
        // The listener's deceleration and touch state are cleared before the matrix is written;
        // only x translation and x scale are replaced, and the other values are kept.
        touchListener.stopDeceleration();
        touchListener.resetState();
        Matrix matrix = viewPortHandler.getMatrixTouch();
        float[] values = getMatrixValues(matrix);
        values[Matrix.MTRANS_X] = translateX;
        values[Matrix.MSCALE_X] = scaleX;
        matrix.setValues(values);
        // Without refresh the new matrix is only redrawn and not passed through viewPortHandler.refresh.
        if (!refresh) {
            invalidate();
        } else {
            viewPortHandler.refresh(matrix, this, true);
        }
    }

	/**
	 * 渲染QuoteInfoMarkerView
	 *
	 * @param canvas
	 * @param dataSetIndex
	 *            传给MarkerView的索引值
	 * @param xIndex
	 *            选中点的索引值
	 * @param e
	 *            选中点的Entry
	 */
	private void drawQuoteInfoMarker(Canvas canvas, int dataSetIndex,
			int xIndex, ChartEntry e, float[] pts) {
		// The dataSetIndex received here is the loop index of the highlight, not the highlight's
		// data set index.
		if (quoteInfoMarkerView != null) {
			if ("timeline".equals(chartType)) {
                quoteInfoMarkerView.refreshContent(e, dataSetIndex);
                quoteInfoMarkerView
						.measure(MeasureSpec.makeMeasureSpec(0, 0),
								MeasureSpec.makeMeasureSpec(0, 0));
                quoteInfoMarkerView.layout(0, 0, quoteInfoMarkerView
						.getMeasuredWidth(), quoteInfoMarkerView
						.getMeasuredHeight());

                // Timeline mode chooses the side by x index: 100 draws the quote at the right edge
                // and 200 at contentLeft; a negative index draws nothing.
                if (xIndex >= 0 && xIndex < 180) {
                    quoteInfoMarkerView.draw(canvas, viewPortHandler.contentWidth()
                                    - quoteInfoMarkerView.getWidth()
                                    + viewPortHandler.offsetLeft(),
                            viewPortHandler.contentTop() - viewPortHandler.offsetTop());
                } else if (xIndex >= 180) {
                    quoteInfoMarkerView.draw(canvas, viewPortHandler.contentLeft(), viewPortHandler
                            .contentTop() - viewPortHandler.offsetTop());
                }
            } else if ("kline".equals(chartType)) {
                quoteInfoMarkerView.refreshContent(e, dataSetIndex);
                quoteInfoMarkerView
						.measure(MeasureSpec.makeMeasureSpec(0, 0),
								MeasureSpec.makeMeasureSpec(0, 0));
                quoteInfoMarkerView.layout(0, 0, quoteInfoMarkerView
						.getMeasuredWidth(), quoteInfoMarkerView
						.getMeasuredHeight());
                // Kline mode chooses the side by pixel x instead: below 500 it draws at the right,
                // otherwise at contentLeft, 60 px lower than in timeline mode; a negative pixel
                // draws nothing.
                if (pts[0] >= 0 && pts[0] < 500) {
                    quoteInfoMarkerView
                            .draw(canvas, viewPortHandler.contentWidth()
                                            - quoteInfoMarkerView.getWidth()
                                            + viewPortHandler.offsetLeft(),
                                    viewPortHandler.contentTop() - viewPortHandler.offsetTop() + 60);
                } else if (pts[0] >= 500) {
                    quoteInfoMarkerView.draw(canvas, viewPortHandler.contentLeft(), viewPortHandler
                            .contentTop()
                            - viewPortHandler.offsetTop() + 60);
                }
			}
		}
	}

    public void panHorizontally(float diffx) {
		// diffx is taken as an x value with y 0, turned into pixels through the left transformer,
		// and the viewport is centered on that point.
		float[] vertices = new float[] { diffx, 0f };

        getTransformer(AxisDependency.LEFT).pointValuesToPixel(vertices);

        viewPortHandler.centerViewPort(vertices, this);
	}

    /**
     * Overridden only to delegate; returns the axis built in init, or the one from resetAxisLeft.
     */
    @Override
    public YAxis getAxisLeft() {
        return super.getAxisLeft();
    }

    @Override
    public XAxis getXAxis() {
        return super.getXAxis();
    }

    @Override
    public void setData(IndexChartData data) {
        // The old renderer is cleared while the base stores the new data, then a fresh one is
        // built and its buffers set up through initBuffers.
        dataRenderer = null;
        super.setData(data);
        dataRenderer = new DataRenderer(this, animator, viewPortHandler);
        dataRenderer.initBuffers();
    }

	/**
	 * enum that allows to specify the order in which the different data objects should be drawn
	 * 绘制顺序
	 */
	public static enum DrawType {
		/**
		 * The default drawOrder lists every value except SCATTER.
		 */
		BAR, BUBBLE, LINE, CANDLE, SCATTER, SAR, POINT, BOLL
	}
}
