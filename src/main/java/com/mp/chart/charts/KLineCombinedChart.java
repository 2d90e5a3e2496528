/*
 * Builds a vertical layout of two KLineChart views split 3:1, with the lower chart wrapped in a
 * FrameLayout so a caption TextView can sit over its top-left corner. Each chart gets a ValueSync,
 * which copies its highlight to the other chart by x index, and a MatrixSync, which copies its
 * touch matrix to the other chart so pan and zoom stay aligned. Every data setter, and moveToEnd,
 * ends with syncSubChart, which pushes the main chart's matrix onto the sub chart, so the sub
 * chart follows the main one whichever data arrives first. Most style setters apply to both
 * charts. The paint styles and MA colours are only stored, and take effect on the next
 * setKLineData.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import charting.kline.core.components.MarkerView;
import charting.kline.core.components.XAxis;
import charting.kline.core.components.YAxis;
import charting.kline.core.data.CandleData;
import charting.kline.core.data.CandleDataSet;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.IndexChartData;
import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.KLineItem;
import charting.kline.core.format.DecimalValueFormatter;
import charting.kline.core.format.XAxisValueFormatter;
import charting.kline.core.listener.OnChartGestureListener;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.listener.OnMarketSelectValueListener;
import charting.kline.core.listener.SyncChartListener;
import charting.kline.core.utils.ViewPortHandler;
import charting.kline.core.utils.Highlight;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.IndexSettingStore;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.MAMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The K-line chart of the market screen (inflated from R.layout.chart_kline as R.id.klineChart):
 * the main chart with candles and MA or BOLL lines above a smaller sub chart for the chosen
 * indicator, with the sub chart's volume caption over it. Both charts pan, zoom and highlight
 * together: a highlight on either highlights the same slot on the other and is reported to the
 * market-select listener with both entries; the end of a touch gesture is reported too.
 */
public class KLineCombinedChart extends LinearLayout {

    /**
     * The main chart, with candles and the three index lines, given three quarters of the height.
     */
    private KLineChart mKLineChart;
    /**
     * The indicator chart in the bottom quarter; its x labels are turned off in init, so times
     * show only under the main chart.
     */
    private KLineChart affilateChart;
    /**
     * Caption drawn over the sub chart; setBottomChartIndexStr makes it visible only for VOL.
     */
    private TextView volumeView;

    /**
     * Receives every highlight from either chart, and every gesture end; while it is null, nothing
     * is reported.
     */
    private OnMarketSelectValueListener marketSelectListener;
    /**
     * Read by setKLineData when it builds the line sets. Under MA, index 0 goes to MA5, 1 to MA10
     * and 2 to MA30. Under BOLL, 1 goes to UPPER, 0 to MID and 2 to LOWER.
     */
    private int[] maColors = new int[]{Color.YELLOW, Color.MAGENTA, Color.CYAN};
    /**
     * Applied to the candle set only when setKLineData next runs.
     */
    private Paint.Style increasingPaintStyle = Paint.Style.FILL;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private String bottomChartIndex = "VOL";
    private boolean fullScreen;
    /**
     * The value -1 means no range has been set yet; setInitScale reapplies the range only when
     * both bounds are positive.
     */
    private float visibleMin = -1;
    private float visibleMax = -1;

    public KLineCombinedChart(Context context) {
        super(context);
        init(context);
    }

    public KLineCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KLineCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mKLineChart = new KLineChart(context, "kline");
        affilateChart = new KLineChart(context, "affilate");
        // A height of 0 with weights 3f and 1f divides the vertical space 3:1 between the main
        // chart and the bottom frame.
        addView(mKLineChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3f));

        FrameLayout bottom = new FrameLayout(context);
        bottom.addView(affilateChart, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        volumeView = new TextView(context);
        volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        volumeView.setTextColor(Color.GRAY);
        FrameLayout.LayoutParams volumeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        volumeParams.gravity = Gravity.TOP | Gravity.START;
        // Added after the chart, so the FrameLayout draws the caption on top of it.
        bottom.addView(volumeView, volumeParams);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Both charts get the same axis setup, with only the left axis, 5f space above and below
        // the data and no legend.
        for (KLineChart chart : new KLineChart[]{mKLineChart, affilateChart}) {
            chart.getAxisRight().setEnabled(false);
            chart.getAxisLeft().setSpaceTop(5f);
            chart.getAxisLeft().setSpaceBottom(5f);
            chart.getLegend().setEnabled(false);
        }
        affilateChart.getXAxis().setDrawLabels(false);

        // The main flag fixes the argument order for the market listener, so the main chart's
        // entry always comes first whichever chart was touched.
        mKLineChart.setOnChartValueSelectedListener(new ValueSync(mKLineChart, affilateChart, true));
        affilateChart.setOnChartValueSelectedListener(new ValueSync(affilateChart, mKLineChart, false));
        // Each chart pushes its own touch matrix to the other, so a drag or pinch on either chart
        // moves both.
        mKLineChart.setOnSyncChartListener(new MatrixSync(affilateChart));
        affilateChart.setOnSyncChartListener(new MatrixSync(mKLineChart));
    }

    /** Copies one chart's highlight to the other and reports both entries. */
    private class ValueSync implements OnChartValueSelectedListener {
        private final KLineChart source;
        private final KLineChart other;
        private final boolean main;

        ValueSync(KLineChart source, KLineChart other, boolean main) {
            this.source = source;
            this.other = other;
            this.main = main;
        }

        @Override
        public void onValueSelected(ChartEntry e, int dataSetIndex, Highlight h) {
            ChartEntry otherEntry = null;
            if (other.getData() != null) {
                // Uses the same x index, with data set 0 of the other chart.
                Highlight otherHighlight = new Highlight(h.getXIndex(), 0);
                otherEntry = other.getData().getEntryForHighlight(otherHighlight);
                // When the other chart has no entry at that x index, its highlight is cleared
                // rather than left on an older slot.
                other.highlightValues(otherEntry == null ? null : new Highlight[]{otherHighlight});
            }
            if (marketSelectListener != null) {
                // Arguments are the x index, the main entry and the sub entry. Either entry can be
                // null, because otherEntry stays null when the other chart has no data or no entry
                // at that index.
                marketSelectListener.onValueSelected(h.getXIndex(), main ? e : otherEntry, main ? otherEntry : e);
            }
        }

        @Override
        public void onNothingSelected() {
            // Clearing one chart's highlight clears the other's too; the market listener is not
            // told.
            other.highlightValues(null);
        }
    }

    /** Lets one chart follow the other's pan and zoom, and reports the end of a gesture. */
    private class MatrixSync implements SyncChartListener {
        private final KLineChart other;

        MatrixSync(KLineChart other) {
            this.other = other;
        }

        @Override
        public void onSyncChart(Matrix touchMatrix) {
            // Copied so the other chart gets its own Matrix instance rather than sharing the
            // source chart's object.
            Matrix copy = new Matrix();
            copy.set(touchMatrix);
            other.getViewPortHandler().refresh(copy, other, true);
        }

        @Override
        public void onGestureEnd() {
            // Each chart reports the end of its own gesture; pan and zoom themselves are not
            // reported.
            if (marketSelectListener != null) {
                marketSelectListener.onGestureEnd();
            }
        }
    }

    /**
     * One-way copy of the main chart's scale and translation onto the sub chart. It runs after
     * every data change, because replacing data resets the affected chart's view.
     */
    private void syncSubChart() {
        Matrix copy = new Matrix();
        copy.set(mKLineChart.getViewPortHandler().getMatrixTouch());
        affilateChart.getViewPortHandler().refresh(copy, affilateChart, true);
    }

    // ---------------------------------------------------------------- charts and viewport

    public KLineChart getmKLineChart() {
        return mKLineChart;
    }

    public KLineChart getAffilateChart() {
        return affilateChart;
    }

    public XAxis getKLineChartXAxis() {
        return mKLineChart.getXAxis();
    }

    public ViewPortHandler getViewPortHandler() {
        return mKLineChart.getViewPortHandler();
    }

    /** Index of the rightmost slot in view. */
    public int getVisiableMax() {
        return mKLineChart.getHighestVisibleXIndex();
    }

    public void setVisibleXRange(int minXRange, int maxXRange) {
        // Stored so setInitScale can reapply the range to the sub chart after its data is
        // replaced. For example, setVisibleXRange(20, 80) keeps 20 and 80 here.
        visibleMin = minXRange;
        visibleMax = maxXRange;
        mKLineChart.setVisibleXRange(minXRange, maxXRange);
        affilateChart.setVisibleXRange(minXRange, maxXRange);
    }

    /** Gives the sub chart, whose data has these x values, the main chart's range and position. */
    public void setInitScale(List<String> xVals) {
        // Skipped while both values are still -1, i.e. before setVisibleXRange has been called;
        // the xVals argument is not read.
        if (visibleMin > 0 && visibleMax > 0) {
            affilateChart.setVisibleXRange(visibleMin, visibleMax);
        }
        syncSubChart();
    }

    /** Scrolls both charts to the newest slot, once the charts have a size. */
    public void moveToEnd() {
        // Before the first layout the chart has no size. The method then re-posts itself to the
        // view's queue and retries on each pass until a size exists.
        if (!mKLineChart.getViewPortHandler().hasChartDimens()) {
            post(new Runnable() {
                @Override
                public void run() {
                    moveToEnd();
                }
            });
            return;
        }
        // Scrolls only the main chart to the last x value, then copies its matrix to the sub
        // chart.
        mKLineChart.moveViewToX(mKLineChart.getXChartMax());
        syncSubChart();
    }

    /** Stops a running fling and forgets the unfinished gesture on both charts. */
    public void resetViewport() {
        for (KLineChart chart : new KLineChart[]{mKLineChart, affilateChart}) {
            // Runs on both charts so that neither keeps flinging or keeps a half-finished gesture.
            chart.getOnTouchListener().stopDeceleration();
            chart.getOnTouchListener().resetState();
        }
    }

    public void notifyDataChanged() {
        mKLineChart.notifyDataSetChanged();
        affilateChart.notifyDataSetChanged();
        // Recalculating the main chart may change its matrix, so the sub chart is re-synced
        // afterwards.
        syncSubChart();
    }

    public void calculateOffsets() {
        mKLineChart.calculateOffsets();
        affilateChart.calculateOffsets();
    }

    @Override
    public void invalidate() {
        // Overridden so that one invalidate on the container also redraws both child charts.
        super.invalidate();
        mKLineChart.invalidate();
        affilateChart.invalidate();
    }

    // ---------------------------------------------------------------- data

    /**
     * Shows the bars: a candle per item, with the MA lines, or the Bollinger band when BOLL is the
     * saved main indicator (IndexSettingStore). offset is the number of bars added at the left, by
     * which the view keeps its place.
     */
    public void setKLineData(List<KLineItem> items, int offset, String period) {
        // Read before setData replaces the data, so the previous right-hand slot is still known.
        int highestBefore = mKLineChart.getHighestVisibleXIndex();
        List<String> xVals = new ArrayList<String>();
        List<KLineEntry> candles = new ArrayList<KLineEntry>();
        List<ChartEntry> line1 = new ArrayList<ChartEntry>();
        List<ChartEntry> line2 = new ArrayList<ChartEntry>();
        List<ChartEntry> line3 = new ArrayList<ChartEntry>();
        // Any saved type other than "MA", including null, selects the Bollinger band.
        boolean boll = !"MA".equals(new IndexSettingStore(getContext()).getMaType());
        for (int i = 0; i < items.size(); i++) {
            KLineItem item = items.get(i);
            // The x label of each slot is the item's time as text. Slot i holds items.get(i), and
            // every entry keeps the item as its data.
            xVals.add(String.valueOf(item.time));
            candles.add(new KLineEntry(i, item.high.floatValue(), item.low.floatValue(),
                    item.open.floatValue(), item.close.floatValue(), item));
            if (boll) {
                // Missing or zero band values become NaN rather than 0.
                line1.add(new ChartEntry(orNaN(item.upper), i, item));
                line2.add(new ChartEntry(orNaN(item.middle), i, item));
                line3.add(new ChartEntry(orNaN(item.lower), i, item));
            } else {
                line1.add(new ChartEntry(orNaN(item.ma5), i, item));
                line2.add(new ChartEntry(orNaN(item.ma10), i, item));
                // ma30 is a float here, not a BigDecimal, so it is checked against 0f directly;
                // the NaN rule is the same as in orNaN.
                line3.add(new ChartEntry(item.ma30 == 0f ? Float.NaN : item.ma30, i, item));
            }
        }
        CandleDataSet candleSet = new CandleDataSet(candles, "kline");
        LocalSp sp = LocalSp.getInstance(getContext());
        // Candle colours are read from LocalSp on every call, so a changed colour setting shows on
        // the next load.
        candleSet.setIncreasingColor(sp.getBeginColor());
        candleSet.setDecreasingColor(sp.getEndColor());
        candleSet.setIncreasingPaintStyle(increasingPaintStyle);
        candleSet.setDecreasingPaintStyle(decreasingPaintStyle);
        candleSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        CandleData candleData = new CandleData(xVals, candleSet);

        List<IndexLineSet> lines = new ArrayList<IndexLineSet>();
        // Under BOLL the first two colours swap, so MID takes maColors[0], the colour MA5 uses.
        lines.add(lineSet(line1, boll ? "UPPER" : "MA5", boll ? maColors[1] : maColors[0]));
        lines.add(lineSet(line2, boll ? "MID" : "MA10", boll ? maColors[0] : maColors[1]));
        lines.add(lineSet(line3, boll ? "LOWER" : "MA30", maColors[2]));
        IndexLineGroup lineData = new IndexLineGroup(xVals, lines);
        lineData.setDrawValues(false);

        // Candles and lines share one xVals list, so the same index means the same bar in both.
        IndexChartData data = new IndexChartData(xVals);
        data.setCandleData(candleData);
        data.setLineData(lineData);
        mKLineChart.setData(data);
        // offset > 0 means older bars were added at the left. highestBefore > 0 skips the first
        // load, when nothing was in view. For example, with highestBefore 99 and 50 bars
        // prepended, the target is 149, the same bar as before.
        if (offset > 0 && highestBefore > 0) {
            mKLineChart.moveViewToX(highestBefore + offset);
        }
        syncSubChart();
    }

    private static float orNaN(BigDecimal value) {
        // signum treats zero at any scale ("0", "0.00") as zero, where equals(BigDecimal.ZERO)
        // would not.
        return value == null || value.signum() == 0 ? Float.NaN : value.floatValue();
    }

    private static IndexLineSet lineSet(List<ChartEntry> entries, String label, int color) {
        IndexLineSet set = new IndexLineSet(entries, label);
        set.setColor(color);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        // Lines take no highlight, so only candle entries are highlighted on the main chart.
        set.setHighlightEnabled(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }

    public void setAffilateChartData(IndexChartData data) {
        affilateChart.setData(data);
        // New sub data resets the sub chart's view, so the main chart's matrix is copied back onto
        // it.
        syncSubChart();
    }

    public void setAffilateChartNoDataText(String text) {
        affilateChart.setNoDataText(text);
        // Invalidated so the text appears at once, without waiting for a data change.
        affilateChart.invalidate();
    }

    public void setNoDataText(String text) {
        mKLineChart.setNoDataText(text);
        mKLineChart.invalidate();
    }

    /** The sub chart's indicator name; the volume caption shows only under VOL. */
    public void setBottomChartIndexStr(String index) {
        this.bottomChartIndex = index;
        // Any other indicator hides the caption with GONE.
        volumeView.setVisibility("VOL".equals(index) ? VISIBLE : GONE);
    }

    /** The caption over the sub chart, e.g. "VOL:1234.5". */
    public void setVolume(String volume) {
        volumeView.setText(volume);
    }

    /** Clears the sub chart and its highlight before another indicator is drawn. */
    public void clearBottomChart() {
        affilateChart.clear();
    }

    /** Clears the sub chart's data and the volume caption. */
    public void clearVolumeData() {
        affilateChart.clear();
        // Unlike clearBottomChart, this also empties the caption.
        volumeView.setText("");
    }

    /** Clears both charts; new data can be set afterwards. */
    public void destroyChart() {
        mKLineChart.clear();
        affilateChart.clear();
        // The listeners and style set in init stay in place, so data can be set again afterwards.
        volumeView.setText("");
    }

    /** Clears the main chart's highlight. */
    public void resetMainChart() {
        mKLineChart.highlightValues(null);
    }

    /** Clears the sub chart's highlight. */
    public void resetSubChart() {
        affilateChart.highlightValues(null);
    }

    public void setShowXLabels(SparseArray<String> labels) {
        mKLineChart.getXAxis().setLabelValues(labels);
        affilateChart.getXAxis().setLabelValues(labels);
    }

    public void setIsFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    // ---------------------------------------------------------------- style

    public void setXAxisValueFormat(XAxisValueFormatter formatter) {
        mKLineChart.getXAxis().setValueFormatter(formatter);
        affilateChart.getXAxis().setValueFormatter(formatter);
    }

    public void setYValueFormatter(DecimalValueFormatter formatter) {
        // Only the main chart's axis gets this formatter.
        mKLineChart.getAxisLeft().setValueFormatter(formatter);
    }

    /** The colour and width of the chart borders (the axis lines). */
    public void setBorderStyle(int color, float width) {
        for (KLineChart chart : new KLineChart[]{mKLineChart, affilateChart}) {
            chart.getXAxis().setAxisLineColor(color);
            chart.getXAxis().setAxisLineWidth(width);
            chart.getAxisLeft().setAxisLineColor(color);
            chart.getAxisLeft().setAxisLineWidth(width);
        }
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public void setDrawXLabels(boolean enabled) {
        // Main chart only, because the sub chart's x labels stay off.
        mKLineChart.getXAxis().setDrawLabels(enabled);
    }

    public void setDrawYLabels(boolean enabled) {
        mKLineChart.getAxisLeft().setDrawLabels(enabled);
    }

    public void setGridLineColor(int color) {
        for (KLineChart chart : new KLineChart[]{mKLineChart, affilateChart}) {
            chart.getXAxis().setGridColor(color);
            chart.getAxisLeft().setGridColor(color);
        }
    }

    public void setHighlightColor(int color) {
        mKLineChart.setHighlightColor(color);
        affilateChart.setHighlightColor(color);
    }

    /** The colours of the MA5, MA10 and MA30 lines (MID, UPPER and LOWER under BOLL). */
    public void setMaColors(int ma5Color, int ma10Color, int ma30Color) {
        // A new array, read only by the next setKLineData; lines already drawn keep their colours.
        maColors = new int[]{ma5Color, ma10Color, ma30Color};
    }

    public void setXAxisLabelColor(int color) {
        mKLineChart.getXAxis().setTextColor(color);
        affilateChart.getXAxis().setTextColor(color);
    }

    public void setYAxixLabelColor(int color) {
        mKLineChart.getAxisLeft().setTextColor(color);
        affilateChart.getAxisLeft().setTextColor(color);
        // The caption uses the same colour as the y labels.
        volumeView.setTextColor(color);
    }

    public void setYAxisLabelCount(int count) {
        // Main chart only; the sub chart keeps its own label count.
        mKLineChart.getAxisLeft().setLabelCount(count);
    }

    /** The distance of the y labels from the axis, in dp. */
    public void setYAxisOffset(float offset) {
        mKLineChart.getAxisLeft().setXOffset(offset);
        affilateChart.getAxisLeft().setXOffset(offset);
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition position) {
        mKLineChart.getAxisLeft().setPosition(position);
        affilateChart.getAxisLeft().setPosition(position);
    }

    // ---------------------------------------------------------------- markers

    public void setHighLightCircle(HightCircleMarkerView circle) {
        mKLineChart.setHighLightCircleView(circle);
    }

    /** The markers at the highest high and the lowest low in view. */
    public void setHighLowMarkerViews(MarkerView high, MarkerView low) {
        mKLineChart.setHighValueMarkerView(high);
        mKLineChart.setLowValueMarkerView(low);
    }

    /** The markers of a highlighted bar: the quote box, the price at both sides, the time below. */
    public void setMarkerViews(MarkerView quoteInfo, MarkerView left, MarkerView right, MarkerView xAxis,
                               boolean fullScreen) {
        // Stores the flag and sets the four markers on the main chart only.
        this.fullScreen = fullScreen;
        mKLineChart.setQuoteInfoMarkerView(quoteInfo);
        mKLineChart.setLeftMarkerView(left);
        mKLineChart.setRightMarkerView(right);
        mKLineChart.setXAxisMarkerView(xAxis);
    }

    /** The price marker of a highlighted bar, drawn on the half of the main chart away from it. */
    public void setLMarkerView(MarkerView left) {
        // Set through the chart's general marker slot, not the left marker slot used by
        // setMarkerViews.
        mKLineChart.setMarkerView(left);
    }

    /** The time marker under a highlighted bar. */
    public void setXMarkerView(MarkerView xAxis) {
        mKLineChart.setXAxisMarkerView(xAxis);
    }

    /** The MA (or BOLL) values of the highlighted bar, drawn over the main chart. */
    public void setMaMarkerView(MAMarkerView maMarkerView, boolean fullScreen) {
        this.fullScreen = fullScreen;
        mKLineChart.setValueMarkerView(maMarkerView);
    }

    // ---------------------------------------------------------------- listeners

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        // The same listener is registered on both charts, so it hears gestures from either one.
        mKLineChart.setOnChartGestureListener(listener);
        affilateChart.setOnChartGestureListener(listener);
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener listener) {
        this.marketSelectListener = listener;
    }

    public void setTouchEnable(boolean enabled) {
        // Turning touch off on both charts also stops the highlight and matrix syncing, because
        // that syncing starts from touches.
        mKLineChart.setTouchEnabled(enabled);
        affilateChart.setTouchEnabled(enabled);
    }
}
