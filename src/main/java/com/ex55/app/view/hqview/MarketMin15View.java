/*
 * Shows 15-minute candlesticks on a combined chart: a main candle pane plus a lower pane for one
 * indicator (VOL, KDJ, MACD, RSI, ADX or ATR). The sequence must be initContent (reads the
 * arguments and configures the chart), then refreshData (creates a Min15KLineStream with this view
 * as callback and subscribes). Raw records arrive through renderKLines or refreshKLines into
 * klineData. buildCandles turns them into the parallel candleData and candleStyles lists in
 * reverse order, then draws both panes. Touch callbacks post CheckState and EnableState events on
 * EventBus about whether the newest candle is in view or selected, and a long drag at the left
 * edge asks the stream for more data.
 */
package com.ex55.app.view.hqview;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import chartlib.kline.core.data.CandleData;
import chartlib.kline.core.data.BarDataSet;
import chartlib.kline.core.data.BarEntry;
import chartlib.kline.core.data.ChartEntry;
import chartlib.kline.core.data.IndexBarData;
import chartlib.kline.core.data.IndexChartData;
import chartlib.kline.core.data.IndexLineGroup;
import chartlib.kline.core.data.IndexLineSet;
import chartlib.kline.core.data.KLineItem;
import chartlib.kline.core.data.KLineStyle;
import chartlib.kline.core.format.ColorUtils;
import chartlib.kline.core.format.DecimalValueFormatter;
import chartlib.kline.core.format.XAxisDateFormatter;
import chartlib.kline.core.listener.OnChartGestureListener;
import chartlib.kline.core.util.NumberUtils;
import chartlib.kline.core.util.ObjectUtils;

import com.ex55.app.R;
import com.ex55.app.kline.Min15KLineStream;
import com.ex55.app.chart.view.KLineDataView9;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.Indicators;
import com.ex55.app.util.LogUtil;
import com.ex55.app.view.widget.ProgressDialogHelper;
import com.mp.chart.charts.KLineChart;
import com.mp.chart.charts.KLineCombinedChart;
import com.mp.chart.components.YAxis;
import com.mp.chart.markerview.HighValueMarkerView;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.IndexMarkerView;
import com.mp.chart.markerview.LastValueMarkerView;
import com.mp.chart.markerview.LeftMarkerView;
import com.mp.chart.markerview.LowValueMarkerView;
import com.mp.chart.markerview.MAMarkerView;
import com.mp.chart.markerview.QuoteInfoMarkerView;
import com.mp.chart.markerview.RightMarkerView;
import com.mp.chart.markerview.XAxisMarkerView;
import com.mp.chart.model.Bounds;
import com.mp.chart.model.LabelValue;
import com.mp.chart.model.PriceBand;
import com.mp.chart.model.PriceLevels;
import com.mp.chart.model.TextValue;
import com.mp.chart.model.Triple;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the stream's data callback (KLineDataView9), the chart's gesture listener and the index
 * picker's selection listener, so every path that changes the chart runs through methods of this
 * one object.
 */
public class MarketMin15View extends BaseChartView implements KLineDataView9, OnChartGestureListener, IndexView.IndexSelectListener {


    /**
     * Combined chart whose main pane holds the candles and whose "affilate" pane holds the
     * selected lower indicator.
     */
    private KLineCombinedChart klineChart;

    private IndexView indexView;
    private String beginColorHex;
    private String endColorHex;
    private String mainFontColorHex;
    private String textColorHex;
    private View highlightView;
    private String chartName;
    private String period;
    private boolean scrollEnabled;
    private boolean fullScreen;
    private String beginType;
    private String endType;
    /**
     * The progress helper argument is not stored. The Bundle goes to the base class, and
     * initContent later reads its "name", "isScroll", "fullScreen", "beginType" and "endType"
     * entries.
     */
    public MarketMin15View(Context context, ProgressDialogHelper progressHelper, FrameLayout container, Bundle args, long id) {
        super(context, args);
        this.context = context;
        this.container = container;
        this.stockId = id;
    }

    /**
     * Candles in drawing order, rebuilt by buildCandles; index j comes from klineData.get(length -
     * j), so the order is the reverse of klineData.
     */
    private ArrayList<KLineItem> candleData = new ArrayList<>(); // KLineItem集合
    /**
     * Maps a candle index in candleData to its x-axis label; SparseArray.put replaces an existing
     * key instead of adding a duplicate.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> xLabelTexts = new ArrayList<>();
    private Context context;
    private FrameLayout container;
    private long stockId;

    /**
     * Fills the lower pane with MACD: a bar series from each band's lower value plus two lines
     * from upper (dif) and middle (dea), all indexed by list position.
     */
    private void drawMacd(List<PriceBand> bands) {

        // A fixed-size list of nulls; only its size matters, because it tells the chart data how
        // many x slots there are.
        List<String> xAxisValues = Arrays.asList(new String[bands.size()]);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<ChartEntry> difEntries = new ArrayList<>();
        ArrayList<ChartEntry> deaEntries = new ArrayList<>();

        int size = bands.size();
        // With no bands, only the no-data text is set and the lower pane's previous data is not
        // replaced.
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            PriceBand bb = bands.get(i);
            KLineStyle si = new KLineStyle();
            // The sign of the bar value picks its color: below zero uses the stored begin color,
            // zero or above uses the end color; for example -0.02 takes begin and 0.0 takes end.
            si.color = bb.lower < 0 ? LocalSp.getInstance(getContext()).getBeginColor() : LocalSp.getInstance(getContext()).getEndColor();
            si.paintStyle = Paint.Style.FILL;
            barEntries.add(new BarEntry(bb.lower, i, si));
            difEntries.add(new ChartEntry(bb.upper, i, bb));
            deaEntries.add(new ChartEntry(bb.middle, i, bb));
        }

        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        IndexChartData data = new IndexChartData(xAxisValues);
        BarDataSet bds = new BarDataSet(barEntries, "macd");

        IndexBarData barData = new IndexBarData(xAxisValues, bds);
        barData.setDrawValues(false);
        IndexLineSet difSet = new IndexLineSet(difEntries, "dif");
        IndexLineSet deaSet = new IndexLineSet(deaEntries, "dea");

        setLineDateSetStyle(difSet);
        setLineDateSetStyle(deaSet);
        difSet.setColor(getResources().getColor(R.color.dif));
        deaSet.setColor(getResources().getColor(R.color.dea));
        ArrayList<IndexLineSet> setList = new ArrayList<>();
        setList.add(difSet);
        setList.add(deaSet);

        IndexLineGroup lineData = new IndexLineGroup(xAxisValues, setList);
        lineData.setDrawValues(false);
        data.setLineData(lineData);
        data.setBarData(barData);
        data.setCandleData(new CandleData());

        klineChart.setAffilateChartData(data);
        // Gives the chart the new x-slot count so its initial zoom matches the indicator length.
        klineChart.setInitScale(xAxisValues);
    }

    /**
     * Plots three RSI lines from each Triple's x, y and z, using the same per-position x slots and
     * empty-list handling as drawMacd.
     */
    private void drawRsi(List<Triple> triples) {
        List<String> xAxisValues = Arrays.asList(new String[triples.size()]);
        ArrayList<ChartEntry> rsiSet1 = new ArrayList<>();
        ArrayList<ChartEntry> rsiSet2 = new ArrayList<>();
        ArrayList<ChartEntry> rsiSet3 = new ArrayList<>();
        if (triples.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < triples.size(); i++) {
            Triple triple = triples.get(i);
            rsiSet1.add(new ChartEntry(triple.x, i, triple));
            rsiSet2.add(new ChartEntry(triple.y, i, triple));
            rsiSet3.add(new ChartEntry(triple.z, i, triple));
        }
        IndexLineSet setA = new IndexLineSet(rsiSet1, "rsi1");
        IndexLineSet setB = new IndexLineSet(rsiSet2, "rsi2");
        IndexLineSet setC = new IndexLineSet(rsiSet3, "rsi3");
        setLineDateSetStyle(setA);
        setLineDateSetStyle(setB);
        setLineDateSetStyle(setC);
        setA.setColor(getResources().getColor(R.color.rsi1));
        setB.setColor(getResources().getColor(R.color.rsi2));
        setC.setColor(getResources().getColor(R.color.rsi3));

        ArrayList<IndexLineSet> datasets = new ArrayList<>();
        datasets.add(setA);
        datasets.add(setB);
        datasets.add(setC);
        IndexLineGroup lineGroup = new IndexLineGroup(xAxisValues, datasets);
        lineGroup.setDrawValues(false);
        IndexChartData data = new IndexChartData(xAxisValues);
        data.setLineData(lineGroup);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        // Not forcing zero lets the axis fit the actual line range; the volume pane, by contrast,
        // sets this to true.
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(xAxisValues);
    }

    /**
     * Configures the chart's colors, formatters, marker views and listeners once. It depends on
     * period, beginType, endType and fullScreen, which initContent assigns before calling it.
     */
    private void initChart() {
        beginColorHex = ColorUtils.toHexString(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHexString(LocalSp.getInstance(getContext()).getEndColor());

        mainFontColorHex = ColorUtils.toHexString(getResources().getColor(R.color.mainFontColor));
        textColorHex = ColorUtils.toHexString(getResources().getColor(R.color.mainFontColor));
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.setBorder(getResources().getColor(R.color.main_new_E39), 0.5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        klineChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        klineChart.setYAxisOffset(2);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        // The date formatter receives the period string, so period must already be "15min" when
        // this runs.
        klineChart.setXAxisValueFormat(new XAxisDateFormatter(period));
        //最大最小markview
        HighValueMarkerView shareMarkerViewUp = new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType);
        LowValueMarkerView shareMarkerViewDown = new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType);
        LastValueMarkerView lastValueMarkerView = new LastValueMarkerView(getContext(), R.layout.last_marker_view, beginType + endType);

        klineChart.setValueMarkerViews(shareMarkerViewUp, shareMarkerViewDown, lastValueMarkerView);
        //高亮markview
        klineChart.setHighlightMarkerViews(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false)
                , new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period), fullScreen);
        //左边markview
        klineChart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.setMaMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));

        // Registers this view for value selection and gestures; onValueSelected and the onChart*
        // methods below are driven by these two calls.
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);

        klineChart.resetMainHighlight();
        klineChart.resetAffilateHighlight();
    }

    /**
     * Inflates the highlight layout and keeps references to its six TextViews.
     */
    private void initHighlightViews() {
        // With a null parent the inflated view is not attached to this view by inflation.
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = highlightView.findViewById(R.id.highTime);
        highOpenView = highlightView.findViewById(R.id.highOpen);
        highHighView = highlightView.findViewById(R.id.highHigh);
        highCloseView = highlightView.findViewById(R.id.highClose);
        highLowView = highlightView.findViewById(R.id.highLow);
        highFuView = highlightView.findViewById(R.id.highFu);
    }

    /**
     * Style and price data kept one-to-one with candleData; drawVolume reads volumes from it by
     * the same index.
     */
    private List<KLineStyle> candleStyles = new ArrayList<>();

    /**
     * Shared look for every indicator line: left axis, no point circles, no value text, width 1.
     */
    private void setLineDateSetStyle(IndexLineSet set) {
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(1.0f);
    }

    /**
     * Shows the loading state, applies the full-screen layout (index picker visible, five y
     * labels), then starts a new data stream; drawing happens later when the stream calls back.
     */
    @Override
    public void refreshData() {
        showLoading();
        if (!fullScreen) {
            indexView.setVisibility(GONE);
            klineChart.setDrawYLabels(false);
        } else {
            indexView.setVisibility(VISIBLE);
            klineChart.setDrawYLabels(false);
            klineChart.setYAxisLabelCount(5);
        }
        klineChart.setIsFullScreen(fullScreen);
        // Passes this view as the callback, so data comes back through the KLineDataView9 methods
        // such as renderKLines and refreshKLines.
        presenter = new Min15KLineStream(getContext(), beginType, endType, period, this);
        presenter.subscribe(period, stockId);

    }

    /**
     * Releases the stream and the chart when the view is hidden; both checks allow this to run
     * before refreshData or initContent.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (presenter != null) {
            presenter.release();
        }
        if (klineChart!=null){
            klineChart.release();
        }

    }


    private TextView highTimeView;
    private TextView highOpenView;
    private TextView highHighView;
    private TextView highLowView;
    private TextView highCloseView;
    private TextView highFuView;

    //************************************K线图单独刷新页面

    private String mainIndex = "MA";
    private String subIndex = "VOL";
    /**
     * Raw records from the stream. renderKLines replaces element 0 with each new batch, and
     * buildCandles reads the list from the end backward.
     */
    List<QuoteKLineBean.DataBean> klineData = new ArrayList<>();
    /**
     * Last load mode passed to drawKLine or refreshKLines; 0 means the chart jumps to the newest
     * candle after drawing.
     */
    int loadMode = 0;
    private List<KLineItem> candleList = new ArrayList<>();
    /**
     * Index of the last highlighted candle; 0 is also used as the reset value after a gesture
     * ends.
     */
    int lastSelectedIndex = 0;
    private int visibleMaxIndex = 0;
    /**
     * Guards the load-more request in onChartMove; this view clears it before requesting and
     * doesn't set it back to true.
     */
    boolean canLoadMore = true;
    private CountDownTimer countDownTimer = new MarketMin15CountDownTimer(this, 86400000L, 500L);
    private Min15KLineStream presenter;

    private String emptyText1 = "";
    private String emptyText2 = "";
    private String emptyText3 = "";
    private String emptyText4 = "";
    private String emptyText5 = "";
    /**
     * Keeps the active state in active4 so renderKLines can skip drawing while the view is
     * inactive.
     */
    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
        this.active4 = isActive;
        LogUtil.error("HOUR: nestedScrollView =" + active4);
    }
    /**
     * Starts true, so data that arrives before any setActive call is drawn.
     */
    private boolean active4 = true;
    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Finds the chart and index picker, reads the launch arguments, fixes period to "15min", and
     * only then configures the chart.
     */
    @Override
    public void initContent(Context context) {
        klineChart = findViewById(R.id.klineChart);
        indexView = findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        chartName = args.getString("name");
        period = "15min";
        scrollEnabled = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");
        // Must follow the argument reads above, because initChart uses period, beginType, endType
        // and fullScreen.
        initChart();

        initHighlightViews();



    }

    private boolean unusedFlag = false;

    /**
     * Keeps parent views from taking the touch while a value is highlighted, and reports whether
     * the newest candle is the one selected.
     */
    @Override
    public void onValueSelected(int i, ChartEntry ce, ChartEntry ce2) {
        lastSelectedIndex = i;
        klineChart.requestDisallowInterceptTouchEvent(true);
        // With up to 1000 records, candle index size - 1 is the candle built from
        // klineData.get(0), the element renderKLines replaces.
        if (i == klineData.size() - 1) { //最后一个展示盘口
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * 最新数据
     *
     * @param list
     * @param loadMode
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> list, int loadMode) {
        // Sets the visible candle count to between 10 and 200 before any early return, so it
        // applies even when the list is null.
        klineChart.setVisibleXRange(10, 200);
        if (list == null) {
            return;
        }
        if (klineData == null) {
            return;
        }
        // Merging example: klineData [A, B, C] with list [A2] becomes [A2, B, C]; with list [X, Y]
        // it becomes [X, Y, B, C]. When klineData is empty, the incoming list object itself
        // becomes klineData.
        if (klineData.size() > 0) {
            klineData.remove(0);
            klineData.addAll(0, list);
        } else {
            klineData = list;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // While inactive, the merged data is kept but not drawn; the HUD is still dismissed below.
        if (active4) {
            buildCandles(klineData, loadMode);
        } else {
            LogUtil.error("HOUR: 没有画K线");
        }
        HudManager.getInstance().dismiss();
    }

    /**
     * Rebuilds candleData and candleStyles from the raw records, adds moving-average values, draws
     * the main pane and the selected lower indicator, then refreshes the chart.
     */
    private void buildCandles(List<QuoteKLineBean.DataBean> klineData, int loadMode) {
        candleData.clear();
        candleStyles.clear();

        //最多只取1000
        int length = (klineData.size() <= 1000 ? klineData.size() - 1 : 1000);

        // length is size - 1 for up to 1000 records, otherwise 1000, and the loop runs from length
        // down to 0. For example, 300 records give 300 candles, 1500 records give 1001 (indices
        // 1000 through 0), and an empty list gives length -1, so nothing is built.
        for (int i = length; i >= 0; i--) {
            KLineItem item = new KLineItem();
            KLineStyle candleStyle = new KLineStyle();
            item.close = klineData.get(i).getClose();
            candleStyle.close = klineData.get(i).getClose();
            item.open = klineData.get(i).getOpen();
            candleStyle.open = klineData.get(i).getOpen();
            item.high = klineData.get(i).getHigh();
            candleStyle.high = klineData.get(i).getHigh();
            item.low = klineData.get(i).getLow();
            candleStyle.low = klineData.get(i).getLow();
            item.volume = klineData.get(i).getVolume();
            candleStyle.volume = klineData.get(i).getVolume();
            // Colors are read from LocalSp for each record, so a color setting changed there
            // applies on the next build.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();

            //k线颜色
            if (item.close.floatValue() == item.open.floatValue() && item.high.floatValue() == item.low.floatValue()
                    && item.close.floatValue() == item.high.floatValue()) {
                // Comparisons use float values of the BigDecimal prices. A candle with close equal
                // to open, flat or not, is drawn in the begin color.
                candleStyle.color = beginColor;
                candleStyle.paintStyle = Paint.Style.FILL;

            } else if (item.close.floatValue() == item.open.floatValue()) { //收盘价等于开盘价
                candleStyle.color = beginColor;
                candleStyle.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() < item.open.floatValue()) { //跌
                // Only a falling candle (close below open, e.g. open 10.5, close 10.2) uses the
                // end color; rising and unchanged candles share the begin color.
                candleStyle.color = endColor;
                candleStyle.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() > item.open.floatValue()) {//涨
                candleStyle.color = beginColor;
                candleStyle.paintStyle = Paint.Style.FILL;
            }
            // The first candle built, the one at index length in klineData, has no earlier candle,
            // so its change is 0 and its previous close is its own open.
            if (i == length) {
                item.change = new BigDecimal(0);
                item.preClose = klineData.get(i).getOpen();

                candleStyle.change = new BigDecimal(0);
                candleStyle.preClose = klineData.get(i).getOpen();
            } else {
                // If the record has no previous close, the open is used instead.
                if (klineData.get(i).getPreviousClose() != null) {
                    item.preClose = klineData.get(i).getPreviousClose();
                    candleStyle.preClose = klineData.get(i).getPreviousClose();
                } else {
                    item.preClose = klineData.get(i).getOpen();
                    candleStyle.preClose = klineData.get(i).getOpen();
                }

                // If the record has no change percent, the change becomes the absolute difference
                // close minus open; for example, open 10.5 and close 10.2 give -0.3.
                if (klineData.get(i).getChangePercent() != null) {
                    item.change = klineData.get(i).getChangePercent();
                    candleStyle.change = klineData.get(i).getChangePercent();
                } else {
                    item.change = klineData.get(i).getClose().subtract(klineData.get(i).getOpen());
                    candleStyle.change = klineData.get(i).getClose().subtract(klineData.get(i).getOpen());
                }
            }
            item.date = DateUtil.formatDateTime(klineData.get(i).getOpenDateTime());
            candleStyle.date = DateUtil.formatDateTime(klineData.get(i).getOpenDateTime());
            //保存日期
            xLabels.put(length - i, DateUtil.parseDateTime(DateUtil.formatMonthDayTimeShort(item.date)));
            // The label stored just above is keyed by length - i, the candle's position in
            // candleData; xLabelTexts only grows here and is not cleared with the other lists.
            String date = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(item.date));
            xLabelTexts.add("" + date);
            candleData.add(item);
            candleStyles.add(candleStyle);
        }
        // Three moving-average passes over the candles, each with a different ChartSizes value,
        // fill in the overlay values the main pane draws.
        Indicators.applyMovingAverage(candleData, 3, 0, ChartSizes.smallPadding);
        Indicators.applyMovingAverage(candleData, 3, 0, ChartSizes.largePadding);
        Indicators.applyMovingAverage(candleData, 3, 0, ChartSizes.topMargin);
        klineChart.setShowXLabels(xLabels);

        // Syncs the index picker's highlighted entries with the current mainIndex and subIndex.
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);

        // The main pane is drawn before the lower indicator is applied; drawKLine also copies its
        // loadMode argument into the loadMode field when there are candles.
        if (!ObjectUtils.isEmpty(mainIndex != null)) {
            drawKLine(candleData, mainIndex, loadMode);
        }

        if (!ObjectUtils.isEmpty(subIndex != null)) {
            applyIndicator(subIndex);
        }

        // Reads the field just set by drawKLine, so passing 0 into buildCandles scrolls the chart
        // to the newest candle.
        if (this.loadMode == 0) {
            klineChart.moveToLast();
        }
        klineChart.notifyMainChartChanged();
        klineChart.notifyAffilateChartChanged();
        klineChart.invalidate();

        hideLoading();
    }

    /**
     * Replaces all data instead of merging it: it clears the chart, narrows the visible range to
     * 10–50 candles, adopts the list directly and rebuilds.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> list, int loadMode) {
        klineChart.setVisibleXRange(10, 50);
        this.loadMode = loadMode;

        klineChart.clearData();
        candleData = new ArrayList<>();

        klineData = list;
        // buildCandles is passed 0, and drawKLine stores that into loadMode when there are
        // candles, so the check below then sees 0.
        buildCandles(klineData, 0);

        if (this.loadMode == 0) {
            klineChart.moveToLast();
        }

        klineChart.notifyMainChartChanged();
        klineChart.notifyAffilateChartChanged();
        klineChart.invalidate();

    }

    /**
     * Returns the picker found in initContent; before initContent runs, this is null.
     */
    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * Re-enables outer scrolling and reports the newest candle as in view if the last visible
     * index is the last record. Any exception inside is printed, not rethrown.
     */
    @Override
    public void onGestureEnd() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (klineData != null && klineData.size() > 0) {
                if (visibleMaxIndex == klineData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            lastSelectedIndex = 0;
            // In full-screen mode the end of a gesture empties the container passed to the
            // constructor.
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the main-pane overlay and redraws the candles with loadMode 0; if scrolling is
     * disabled, the zoom is reset first.
     */
    @Override
    public void onAdjustSelected(IndexModel model) {
        if (!this.scrollEnabled) {
            klineChart.fitScreen();
        }
        klineChart.resetMainHighlight();
        mainIndex = model.displayName;
        if (klineData == null) {
            return;
        }
        // The redraw uses candleData from the last build; mainIndex is stored even when klineData
        // is null or empty.
        if (klineData.size() > 0) {
            drawKLine(candleData, mainIndex, 0);
        }
    }

    /**
     * Switches the lower-pane indicator: it clears that pane, sets its title and recomputes from
     * candleData.
     */
    @Override
    public void onIndexSelected(IndexModel model) {

        if (!this.scrollEnabled) {
            klineChart.fitScreen();
        }

        klineChart.resetAffilateHighlight();
        subIndex = model.displayName;
        // The pane is cleared before the null check, so a null candleData leaves it empty.
        klineChart.clearAffilateChart();
        klineChart.setBottomChartIndexStr(subIndex);
        if (candleData == null) {
            return;
        }

        applyIndicator(subIndex);

        klineChart.notifyMainChartChanged();
        klineChart.notifyAffilateChartChanged();
    }

    /**
     * Asks parent views not to intercept touches, so an enclosing scroll container doesn't take
     * the chart's gestures; the same call is repeated in the other touch callbacks below.
     */
    @Override
    public void onChartTouchDown(MotionEvent e) {
        super.onChartTouchDown(e);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Tracks the last visible candle while dragging, posts CheckState for the order-book panel,
     * and requests older data once when the chart is pulled past its left edge.
     */
    @Override
    public void onChartMove(final MotionEvent e, float dX, float dY) {
        super.onChartMove(e, dX, dY);

        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            // The label is built from the lower pane's maximum y value whatever indicator is shown
            // there.
            float max = this.klineChart.getAffilateChart().getYMax();
            this.klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
            visibleMaxIndex = klineChart.getVisiableMax();
            // The newest candle being out of view posts false; exactly at the end, only the
            // default MA/VOL pair posts an update.
            if (visibleMaxIndex < klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == klineData.size() - 1) {
                // At the end with default indicators, it posts true if nothing is selected (0) or
                // the newest candle is selected, and false otherwise.
                if ("MA".equals(mainIndex) && "VOL".equals(subIndex)) {//默认指标
                    if (lastSelectedIndex == 0 || lastSelectedIndex == klineData.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                // A transX of 0 means the view is at its left boundary; the drag distance dX must
                // also exceed 300 before more data is requested.
                if (klineChart.getViewPortHandler().getTransX() == 0 && dX > 300) {
                    if (canLoadMore) { //屏蔽滑到尽头了都能加载更多的情况
                        EventBus.getDefault().post(new CheckState(false));
                        // Cleared before calling the stream so that later move events at the edge
                        // do not start another request. An exception here, such as a null
                        // presenter, is caught and printed below.
                        canLoadMore = false;
                        presenter.onStart();
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onChartTouchUp(MotionEvent e) {
        super.onChartTouchUp(e);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartFling(MotionEvent e1, MotionEvent e2, float veX, float veY) {
        super.onChartFling(e1, e2, veX, veY);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Re-clamps the visible range to 10–200 candles and thins the x labels to about five across
     * the view.
     */
    @Override
    public void onChartScaled(MotionEvent e, float sx, float sy) {
        super.onChartScaled(e, sx, sy);
        klineChart.setVisibleXRange(10, 200);
        klineChart.requestDisallowInterceptTouchEvent(true);
        int max = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int min = klineChart.getmKLineChart().getLowestVisibleXIndex();
        int rang = max - min;
        // Example: visible indices 20 to 80 give rang 60, so 12 labels are skipped between each
        // one drawn; a range under 5 gives 0, so every label is drawn.
        klineChart.getKLineChartXAxis().setLabelsToSkip(rang / 5);
    }

    /**
     * Most recent results for each lower indicator; applyIndicator clears the previous list before
     * replacing it.
     */
    private List<PriceBand> macdList;
    private List<PriceLevels> kdjList;
    private List<Triple> rsiList;
    private List<LabelValue> adxList;
    private List<Bounds> volumeBars;
    private List<TextValue> atrList;

    /**
     * Computes the named indicator from the current candles and draws it in the lower pane; a name
     * outside the six cases does nothing, and a null name throws NullPointerException at the
     * switch.
     */
    private void applyIndicator(String indicatory) {
        switch (indicatory) {
            case "VOL":
                if (volumeBars != null && volumeBars.size() > 0) {
                    volumeBars.clear();
                }
                // Volume averages come from candleStyles, not candleData, because drawVolume pairs
                // each result with the style at the same index.
                volumeBars = Indicators.computeMovingAverages(candleStyles, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolume(volumeBars, candleStyles);
                try {
                    float max = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "KDJ":
                if (kdjList != null && kdjList.size() > 0) {
                    kdjList.clear();
                }
                // The raw cast passes the KLineItem list where computeStochastic's parameter type
                // requires it.
                kdjList = Indicators.computeStochastic((List) candleData, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjList);
                break;
            case "MACD":
                if (macdList != null && macdList.size() > 0) {
                    macdList.clear();
                }
                macdList = Indicators.computeMacd(candleData, ChartSizes.macdFast, ChartSizes.macdSlow, ChartSizes.macdSignal);
                drawMacd(macdList);
                break;
            case "RSI":
                if (rsiList != null && rsiList.size() > 0) {
                    rsiList.clear();
                }
                rsiList = Indicators.computeRsi(candleData, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiList);
                break;
            case "ADX":
                if (adxList != null && adxList.size() > 0) {
                    adxList.clear();
                }

                adxList = Indicators.computeAdx(candleData, 9);
                drawAdx(adxList);
                break;
            case "ATR":
                if (atrList != null && atrList.size() > 0) {
                    atrList.clear();
                }
                atrList = Indicators.computeAtr(candleData,15);
                drawAtr(atrList);
                break;
        }
    }

    /**
     * Draws a single ATR line from each value's weight field; empty input only sets the no-data
     * text.
     */
    private void drawAtr(List<TextValue> values) {
        List<String> xAxisValues = Arrays.asList(new String[values.size()]);
        ArrayList<ChartEntry> atrSet = new ArrayList<>();
        if (values.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            TextValue tv = values.get(i);
            atrSet.add(new ChartEntry(tv.weight, i, tv));
        }
        IndexLineSet atrSetA = new IndexLineSet(atrSet, "atr");
        setLineDateSetStyle(atrSetA);
        atrSetA.setColor(getResources().getColor(R.color.atr));

        ArrayList<IndexLineSet> datasets = new ArrayList<>();
        datasets.add(atrSetA);
        IndexLineGroup lineGroup = new IndexLineGroup(xAxisValues, datasets);
        lineGroup.setDrawValues(false);
        IndexChartData data = new IndexChartData(xAxisValues);
        data.setLineData(lineGroup);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(data);
    }

    /**
     * Stops updates when loading completes: it releases the stream, closes the stream registered
     * under "STREAM_SSE_TYPE_TIME_RANGE" and releases the chart.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (presenter != null) {
            presenter.release();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");//关闭流
        if (klineChart!=null){
            klineChart.release();
        }

    }

    /**
     * Stores the candle list and overlay name, then hands a new list to the chart; with no candles
     * it sets the no-data text and returns before loadMode or mainIndex change.
     */
    private void drawKLine(List<KLineItem> candleData, String mainIndex, int loadMode) {
        this.candleList = candleData;
        if (candleList.size() == 0) {
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.loadMode = loadMode;
        this.mainIndex = mainIndex;
        klineChart.setShowXLabels(xLabels);
        // The copy is a new list holding the same KLineItem objects, so changes to the items
        // themselves are visible through candleData too.
        ArrayList<KLineItem> copy = new ArrayList<>(candleData);
        if ("MA".equals(mainIndex)) {
            klineChart.setKLineData(copy, loadMode, period);
        } else {
            // For any overlay other than "MA", Bollinger values are computed on the copy before it
            // is given to the chart.
            Indicators.applyBollinger(copy, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            klineChart.setKLineData(copy, loadMode, period);
        }
        klineChart.performClick();
        klineChart.notifyMainChartChanged();
        klineChart.notifyAffilateChartChanged();
        klineChart.invalidate();
    }

    @Override
    public void onChartTouchMove(MotionEvent e) {
        super.onChartTouchMove(e);
        klineChart.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Draws K, D and J lines taken from each PriceLevels entry's high, low and close fields
     * respectively.
     */
    private void drawKdj(List<PriceLevels> levels) {

        List<String> xAxisValues = Arrays.asList(new String[levels.size()]);
        ArrayList<ChartEntry> kSet = new ArrayList<>();
        ArrayList<ChartEntry> dSet = new ArrayList<>();
        ArrayList<ChartEntry> jSet = new ArrayList<>();

        int size = levels.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            PriceLevels bb = levels.get(i);
            kSet.add(new ChartEntry(bb.high, i, bb));
            dSet.add(new ChartEntry(bb.low, i, bb));
            jSet.add(new ChartEntry(bb.close, i, bb));
        }

        IndexLineSet kLine = new IndexLineSet(kSet, "k");
        IndexLineSet dLine = new IndexLineSet(dSet, "d");
        IndexLineSet jLine = new IndexLineSet(jSet, "j");
        setLineDateSetStyle(kLine);
        setLineDateSetStyle(dLine);
        setLineDateSetStyle(jLine);
        kLine.setColor(getResources().getColor(R.color.k));
        dLine.setColor(getResources().getColor(R.color.d));
        jLine.setColor(getResources().getColor(R.color.j));
        ArrayList<IndexLineSet> setList = new ArrayList<>();
        setList.add(kLine);
        setList.add(dLine);
        setList.add(jLine);
        IndexLineGroup lineGroup = new IndexLineGroup(xAxisValues, setList);
        lineGroup.setDrawValues(false);
        IndexChartData data = new IndexChartData(xAxisValues);
        data.setLineData(lineGroup);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(xAxisValues);
    }

    /**
     * Draws volume bars with three average lines and sets the pane title to the largest volume.
     */
    private void drawVolume(List<Bounds> boundss, List<KLineStyle> styles) {
        KLineChart affilateChart = klineChart.getAffilateChart();
        affilateChart.getAxisLeft().setStartAtZero(true);
        affilateChart.getAxisLeft().enableGridDashedLine(3, 3, 3);
        affilateChart.getAxisLeft().setDrawGridLines(true);

        // The loop runs over boundss, but styles is read by the same index, so styles must have at
        // least as many entries as boundss.
        int length = boundss.size();
        List<String> histAxis = Arrays.asList(new String[length]);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<ChartEntry> ma5Set = new ArrayList<>();
        ArrayList<ChartEntry> ma10Set = new ArrayList<>();
        ArrayList<ChartEntry> ma30Set = new ArrayList<>();
        float volume = 0;
        for (int i = 0; i < length; i++) {// 处理volume
            // The bar reuses the candle's style object, so each volume bar has the same color as
            // its candle.
            KLineStyle style = styles.get(i);
            Bounds bounds = boundss.get(i);
            barEntries.add(new BarEntry(style.volume.floatValue(), i, style));
            volume = Math.max(volume, style.volume.floatValue());
            ma5Set.add(new ChartEntry(bounds.ma5, i, bounds));
            ma10Set.add(new ChartEntry(bounds.ma10, i, bounds));
            ma30Set.add(new ChartEntry(bounds.ma30, i, bounds));
        }
        // With all volumes zero the unit and title are left unchanged; otherwise the title shows
        // the maximum, e.g. volumes 1200 and 3400 give one-decimal formatting of 3400.
        if (volume > 0) {
            affilateChart.getAxisLeft().setUnit(" ");
            klineChart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(volume), 1));
        }
        BarDataSet bds = new BarDataSet(barEntries, "VOL");
        bds.setAxisDependency(YAxis.AxisDependency.LEFT);

        IndexLineSet ma5 = new IndexLineSet(ma5Set, "MA5");
        IndexLineSet ma10 = new IndexLineSet(ma10Set, "MA10");
        IndexLineSet ma30 = new IndexLineSet(ma30Set, "MA30");
        setLineDateSetStyle(ma5);
        setLineDateSetStyle(ma10);
        setLineDateSetStyle(ma30);
        ma5.setColor(getResources().getColor(com.ex55.app.R.color.ma5));
        ma10.setColor(getResources().getColor(com.ex55.app.R.color.ma10));
        ma30.setColor(getResources().getColor(R.color.ma30));
        ArrayList<IndexLineSet> setlist = new ArrayList<>();
        setlist.add(ma5);
        setlist.add(ma10);
        setlist.add(ma30);
        IndexLineGroup lineData = new IndexLineGroup(histAxis, setlist);
        lineData.setDrawValues(false);
        IndexBarData barData = new IndexBarData(histAxis, bds);
        IndexChartData data = new IndexChartData(histAxis);
        data.setBarData(barData);
        data.setLineData(lineData);
        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(histAxis);
    }

    /**
     * 画ADX指标
     */
    private void drawAdx(List<LabelValue> values) {

        // Draws one ADX line from each value's value field, colored with the first RSI color;
        // empty input only sets the no-data text.
        List<String> xAxisValues = Arrays.asList(new String[values.size()]);
        ArrayList<ChartEntry> adxSet = new ArrayList<>();
        if (values.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            LabelValue mv = values.get(i);
            adxSet.add(new ChartEntry(mv.value, i, mv));
        }
        IndexLineSet adxSetA = new IndexLineSet(adxSet, "adx");
        setLineDateSetStyle(adxSetA);
        adxSetA.setColor(getResources().getColor(R.color.rsi1));

        ArrayList<IndexLineSet> datasets = new ArrayList<>();
        datasets.add(adxSetA);
        IndexLineGroup lineGroup = new IndexLineGroup(xAxisValues, datasets);
        lineGroup.setDrawValues(false);
        IndexChartData data = new IndexChartData(xAxisValues);
        data.setLineData(lineGroup);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(data);
    }

    private void onKLineDataSelected(int position, QuoteKLineBean.DataBean dataBean) {
    }
}
