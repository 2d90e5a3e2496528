/*
 * Draws a two-hour candlestick chart with a switchable main overlay and a lower indicator chart,
 * fed by a streaming loader. refreshData creates a Hour2KlineStream that calls back into this
 * view. refreshKLines replaces the stored beans and renderKLines merges new ones in, and both go
 * through setupKlineData. That method rebuilds klineData, indexDataList and xLabels, then draws
 * the main chart with drawMainChart and the lower chart with setSubIndex. Gesture callbacks post
 * CheckState and EnableState events on EventBus and call loadMore once per drag. initContent must
 * run first, because it finds the chart views and reads the arguments that initChartStyle and the
 * loader depend on.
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

import chart.kline.core.data.CandleData;
import chart.kline.core.data.BarDataSet;
import chart.kline.core.data.BarEntry;
import chart.kline.core.data.ChartEntry;
import chart.kline.core.data.IndexBarData;
import chart.kline.core.data.IndexChartData;
import chart.kline.core.data.KLineItem;
import chart.kline.core.data.IndexLineGroup;
import chart.kline.core.data.IndexLineSet;
import chart.kline.core.data.KLineStyle;
import chart.kline.core.format.ColorUtils;
import chart.kline.core.format.DateAxisValueFormatter;
import chart.kline.core.format.DecimalValueFormatter;
import chart.kline.core.listener.OnChartGestureListener;
import chart.kline.core.util.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.Hour2KlineStream;
import com.ex55.app.chart.view.KLineDataView5;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.Indicators;
import com.ex55.app.util.LogUtil;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.view.widget.ProgressDialogHelper;
import com.mp.chart.charts.KLineChart;
import com.mp.chart.charts.KLineCombinedChart;
import com.mp.chart.components.YAxis;
import com.mp.chart.markerview.HighValueMarkerView;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.IndexMarkerView;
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
 * Acts as the loader's data callback, the chart's gesture and value listener, and the IndexView
 * selection listener, so chart, loader and selector all call back into one object.
 */
public class MarketHour2View extends BaseChartView implements KLineDataView5, OnChartGestureListener, IndexView.IndexSelectListener {
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    private TextView timeText, openText, highText, lowText, closeText, changeText;

    private boolean fullScreen;
    private View highlightView;

    private String endType;
    private String beginType;
    private Hour2KlineStream dataLoader;

    /**
     * Bars in drawing order, rebuilt on every setupKlineData; position 0 is the last bean used
     * from the source list, so the order is reversed relative to quoteList.
     */
    private ArrayList<KLineItem> klineData = new ArrayList<>();
    /**
     * Holds the list most recently passed to drawMainChart, which is currently klineData itself.
     */
    private List<KLineItem> displayData = new ArrayList<>();
    /**
     * Parallel to klineData: entry i describes the same bar as klineData entry i, and
     * drawVolumeAndMa relies on that pairing.
     */
    private List<KLineStyle> indexDataList = new ArrayList<>();
    private boolean pendingFlag = false;
    /**
     * Checked after drawing: when it is 0 the chart jumps to the latest bar. drawMainChart
     * overwrites it whenever it draws non-empty data.
     */
    int loadMode = 0;
    /**
     * "MA" draws candles as they are; any other value makes drawMainChart compute Bollinger values
     * first.
     */
    private String mainIndexType = "MA";
    private String subIndexType = "VOL";
    /**
     * X-axis labels keyed by bar position in klineData; cleared and refilled on each
     * setupKlineData.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Raw beans in loader order. renderKLines merges into it and refreshKLines replaces it. Its
     * last index is compared against chart indices to detect the newest bar.
     */
    List<QuoteKLineBean.DataBean> quoteList = new ArrayList<>();
    /**
     * Chart index of the current selection. 0 doubles as "no selection" in onScroll, and
     * onScrollEnd resets it to 0.
     */
    int selectedIndex = 0;
    /**
     * Highest visible bar index as sampled in onScroll, read again in onScrollEnd.
     */
    private int visibleMaxIndex = 0;
    /**
     * Allows at most one loadMore per drag; onScroll clears it and onScrollEnd sets it again.
     */
    boolean canRequestMore = true;

    /**
     * Mirrors setActive; while false, renderKLines stores incoming beans but does not redraw.
     */
    private boolean nestedScrollEnabled = true;

    private String textColorHex, labelColorHex, beginColorHex, endColorHex;
    private String unusedTextF = "";

    private List<Bounds> volumeList;
    private List<PriceBand> macdList;
    private List<PriceLevels> kdjList;
    private List<Triple> rsiList;
    private List<LabelValue> adxList;
    private List<TextValue> atrList;

    private boolean scrollable;
    private String klinePeriod;
    private String stockName;
    private String unusedTextG = "";
    /**
     * Timer with a total span of 86,400,000 ms (24 hours) and a 500 ms tick interval, constructed
     * with this view.
     */
    private CountDownTimer countDownTimer = new com.ex55.app.view.hqview.MarketHour2TickTimer(this, 86400000L, 500L);

    /**
     * Compared in drawMainChart to choose plain candles over the Bollinger path.
     */
    private final static String INDEX_MA = "MA";
    private String unusedTextH = "";
    private String unusedTextI = "";
    private String unusedTextJ = "";
    private FrameLayout container;
    private long codeId;
    private Context context;
    private ProgressDialogHelper progressHelper;

    /**
     * Only stores collaborators; args go to the base class, and initContent later reads the keys
     * name, isScroll, fullScreen, beginType and endType from it.
     */
    public MarketHour2View(Context context, ProgressDialogHelper progressHelper, FrameLayout container, Bundle args, long codeId) {
        super(context, args);
        this.context = context;
        this.progressHelper = progressHelper;
        this.container = container;
        this.codeId = codeId;
    }

    /**
     * Builds the MACD lower chart. For each band, the bar height comes from lower, the "dif" line
     * from upper and the "dea" line from middle. An empty list sets the no-data text and returns
     * before any chart data is replaced.
     */
    private void drawMacd(List<PriceBand> bands) {
        // A fixed-size list of null strings whose length equals the number of bands, giving every
        // data object the same x count.
        List<String> xValues = Arrays.asList(new String[bands.size()]);
        ArrayList<BarEntry> deaEntries = new ArrayList<>();
        ArrayList<ChartEntry> difEntries = new ArrayList<>();
        ArrayList<ChartEntry> macdEntries = new ArrayList<>();
        int size = bands.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            PriceBand band = bands.get(i);
            KLineStyle style = new KLineStyle();
            // The colour follows the sign of lower: -0.2 takes the begin colour, while 0 or 0.3
            // takes the end colour.
            style.color = band.lower < 0f ? LocalSp.getInstance(getContext()).getBeginColor()
                    : LocalSp.getInstance(getContext()).getEndColor();
            style.paintStyle = Paint.Style.FILL;
            BarEntry barEntry = new BarEntry(band.lower, i, style);
            deaEntries.add(barEntry);
            ChartEntry entry = new ChartEntry(band.upper, i, band);
            difEntries.add(entry);
            ChartEntry entry1 = new ChartEntry(band.middle, i, band);
            macdEntries.add(entry1);
        }
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        IndexChartData macdChartData = new IndexChartData(xValues);
        BarDataSet barDateSet = new BarDataSet(deaEntries, "macd");
        IndexBarData macdBarDate = new IndexBarData(xValues, barDateSet);
        macdBarDate.setHighlightEnabled(false);
        IndexLineSet dif = new IndexLineSet(difEntries, "dif");
        IndexLineSet dea = new IndexLineSet(macdEntries, "dea");
        setLineDateSetStyle(dif);
        setLineDateSetStyle(dea);
        dif.setColor(getResources().getColor(R.color.dif));
        dea.setColor(getResources().getColor(R.color.dea));
        ArrayList<IndexLineSet> lineSetList = new ArrayList<>();
        lineSetList.add(dif);
        lineSetList.add(dea);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, lineSetList);
        lineGroup.setHighlightEnabled(false);
        macdChartData.setLineData(lineGroup);
        macdChartData.setBarData(macdBarDate);
        // An empty CandleData is attached next to the bar and line data so the combined data
        // object has all three parts set.
        macdChartData.setCandleData(new CandleData());
        klineChart.setAffilateChartData(macdChartData);
        klineChart.setInitScale(xValues);
    }

    /**
     * Builds the RSI lower chart as three lines taken from each Triple's x, y and z, in that
     * order. An empty list only sets the no-data text.
     */
    private void drawRsi(List<Triple> triples) {
        List<String> xValues = Arrays.asList(new String[triples.size()]);
        ArrayList<ChartEntry> rsiO = new ArrayList<>();
        ArrayList<ChartEntry> rsiT = new ArrayList<>();
        ArrayList<ChartEntry> rsiL = new ArrayList<>();
        if (triples.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));

            return;
        }
        for (int i = 0; i < triples.size(); i++) {
            Triple band = triples.get(i);
            rsiO.add(new ChartEntry(band.x, i, band));
            rsiT.add(new ChartEntry(band.y, i, band));
            rsiL.add(new ChartEntry(band.z, i, band));
        }

        IndexLineSet rsiOne = new IndexLineSet(rsiO, "rsi1");
        IndexLineSet rsiTwo = new IndexLineSet(rsiT, "rsi2");
        IndexLineSet rsiLast = new IndexLineSet(rsiL, "rsi3");
        setLineDateSetStyle(rsiOne);
        setLineDateSetStyle(rsiTwo);
        setLineDateSetStyle(rsiLast);
        rsiOne.setColor(getResources().getColor(R.color.rsi1));
        rsiTwo.setColor(getResources().getColor(R.color.rsi2));
        rsiLast.setColor(getResources().getColor(R.color.rsi3));
        ArrayList<IndexLineSet> sets = new ArrayList<>();
        sets.add(rsiOne);
        sets.add(rsiTwo);
        sets.add(rsiLast);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, sets);
        lineGroup.setHighlightEnabled(false);
        IndexChartData chartData = new IndexChartData(xValues);
        chartData.setLineData(lineGroup);
        chartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        // The lower chart is given three left-axis labels and no zero line before the new data is
        // attached.
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(false);
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xValues);
    }

    /**
     * Applies colours, formatters and marker views to the chart once. It needs klinePeriod,
     * beginType, endType and fullScreen to be set already, which initContent does before calling
     * it. Several markers receive the plain concatenation beginType + endType.
     */
    private void initChartStyle() {
        // Hex forms of the stored begin and end colours and the main font colour, kept in fields.
        beginColorHex = ColorUtils.toHexString(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHexString(LocalSp.getInstance(getContext()).getEndColor());
        labelColorHex = ColorUtils.toHexString(getResources().getColor(R.color.mainFontColor));
        textColorHex = ColorUtils.toHexString(getResources().getColor(R.color.mainFontColor));
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.setBorder(getResources().getColor(R.color.main_new_E39), .5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        // Y values show two decimals, so 1234.5 renders as 1234.50.
        klineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        klineChart.setYAxixPosition(YAxis.YAxisPosition.INSIDE_CHART);
        klineChart.setYAxisOffset(2f);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        klineChart.setXAxisValueFormat(new DateAxisValueFormatter(klinePeriod));
        // High and low value markers, both built from the same layout and the same beginType +
        // endType string.
        klineChart.addMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        // The trailing fullScreen argument goes to addMarkerViews together with the four marker
        // views.
        klineChart.addMarkerViews(new QuoteInfoMarkerView(beginType + endType, klinePeriod, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(klinePeriod, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, klinePeriod, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, klinePeriod), fullScreen);

        klineChart.setLMarkerView(new LeftMarkerView(klinePeriod, getContext(), R.layout.share_marker_view, true, "#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.addMarkerViews(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, klinePeriod));
        // Registers this view to receive onValueSelected and the gesture callbacks below.
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        // applyStyle runs after every setter above so that they all take effect, and the lower
        // chart is then reset.
        klineChart.applyStyle();
        klineChart.resetBottomChart();
    }

    /**
     * Inflates the highlight layout without a parent, so it is not attached anywhere here, and
     * keeps its six TextViews in fields.
     */
    private void initHighlightView() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        timeText = highlightView.findViewById(R.id.highTime);
        openText = highlightView.findViewById(R.id.highOpen);
        highText = highlightView.findViewById(R.id.highHigh);
        closeText = highlightView.findViewById(R.id.highClose);
        lowText = highlightView.findViewById(R.id.highLow);
        changeText = highlightView.findViewById(R.id.highFu);
    }

    /**
     * Shared line styling for every indicator line: left axis, no value labels, no highlight,
     * width 1.
     */
    private void setLineDateSetStyle(IndexLineSet set) {
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setLineWidth(1f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Starts a fresh load. It shows loading indicators, sets up full-screen or normal layout, then
     * replaces the stream and asks it for this period and codeId.
     */
    @Override
    public void refreshData() {
        showLoading();
        // The HUD is given a timeout argument of 5; renderKLines dismisses it once data arrives.
        HudManager.getInstance().showLoadingWithTimeout(getContext(), getResources().getString(R.string.loading), false, 5);
        // Y labels are turned off in both modes; full screen differs only by showing the index
        // selector and setting five Y labels.
        if (!fullScreen) {
            this.indexView.setVisibility(View.GONE);
            this.klineChart.setDrawYLabels(false);
        } else {
            this.indexView.setVisibility(View.VISIBLE);
            this.klineChart.setDrawYLabels(false);
            this.klineChart.setYAxisLabelCount(5);
        }
        this.klineChart.setIsFullScreen(fullScreen);
        // The previous stream is closed before its only reference is overwritten.
        if (this.dataLoader != null) {
            this.dataLoader.close();
        }
        this.dataLoader = new Hour2KlineStream(getContext(), beginType, endType, klinePeriod, this);
        dataLoader.switchSymbol(klinePeriod, codeId);
    }

    /**
     * Stops the stream and frees chart resources when the view is hidden; both calls are
     * null-guarded, since either object may not exist yet.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (dataLoader != null) {
            dataLoader.close();
        }
        if (klineChart != null) {
            klineChart.releaseResources();
        }
    }

    /**
     * The active flag is copied into nestedScrollEnabled, which decides whether renderKLines
     * redraws.
     */
    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        nestedScrollEnabled = active;

        LogUtil.error("HOUR: nestedScrollView =" + nestedScrollEnabled);
    }

    /**
     * Runs the setup in a required order: views are looked up, arguments are read, then the chart
     * is styled and the highlight views are inflated. The period is fixed to "2hour" and is not
     * read from args.
     */
    @Override
    public void initContent(Context context) {
        klineChart = findViewById(com.ex55.app.R.id.klineChart);
        indexView = this.findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        stockName = args.getString("name");
        klinePeriod = "2hour";
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");

        beginType = args.getString("beginType");
        endType = args.getString("endType");
        this.initChartStyle();
        this.initHighlightView();
    }

    /**
     * Marks the selection as the newest bar when index equals quoteList.size() - 1. That matches
     * the last chart position whenever quoteList has at most 1001 beans, for example 300 beans and
     * index 299.
     */
    @Override
    public void onValueSelected(int index, ChartEntry entry, ChartEntry chartEntry) {
        selectedIndex = index;
        klineChart.requestDisallowInterceptTouchEvent(true);
        if (index == quoteList.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * Merges an update into stored beans. If the stored list is [A,B,C] and the update is [X,Y],
     * the result is [X,Y,B,C], so the first stored bean is replaced and the batch is prepended. An
     * empty stored list simply adopts the caller's list.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> quoteList, int loadMode) {
        // The visible range is set before the null checks, so it changes even when the update is
        // ignored.
        klineChart.setVisibleRange(10, 200);

        if (quoteList == null) return;
        if (this.quoteList == null) return;
        if (this.quoteList.size() > 0) {
            this.quoteList.remove(0);
            this.quoteList.addAll(0, quoteList);
        } else {
            this.quoteList = quoteList;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // While inactive, the merge above still happens but nothing is drawn; the HUD is dismissed
        // either way.
        if (nestedScrollEnabled) {
            setupKlineData(this.quoteList, loadMode);
        } else {
            LogUtil.error("HOUR: 没有画K线");
        }
        HudManager.getInstance().dismiss();
    }

    /**
     * Full reload: clears the chart, drops the old bars, adopts the new list as is, and redraws
     * with a visible range of 10 to 50 bars.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> quoteList, int loadMode) {
        klineChart.setVisibleRange(10, 50);

        this.loadMode = loadMode;
        klineChart.clearData();
        klineData = new ArrayList<>();
        this.quoteList = quoteList;
        LogUtil.error("Test：=== 》》》开始画K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // setupKlineData receives 0, and drawMainChart then sets this.loadMode to 0 for any
        // non-empty list. So the check below keeps the caller's loadMode only when no bars were
        // built.
        setupKlineData(this.quoteList, 0);
        if (this.loadMode == 0) {
            klineChart.moveToLatest();
        }
        klineChart.notifyDataChanged();
        klineChart.calcOffsets();
        klineChart.invalidate();
    }

    /**
     * Converts beans into chart bars, labels and style entries, then redraws both charts. At most
     * beans 0 to 1000 are used, walked from the highest index down, so bar k comes from bean init
     * - k.
     */
    private void setupKlineData(List<QuoteKLineBean.DataBean> list, int loadMode) {
        klineData.clear();
        this.indexDataList.clear();
        xLabels.clear();
        // Example: 5 beans give init 4 and five bars. 3000 beans give init 1000, so 1001 bars are
        // built and the rest are ignored. An empty list gives -1, and the loop does not run.
        int init = 1000;
        if (list.size() <= init) {
            init = list.size() - 1;
        }

        for (int j = init; j >= 0; j--) {
            KLineItem item = new KLineItem();
            KLineStyle indexData = new KLineStyle();
            QuoteKLineBean.DataBean bean = list.get(j);
            item.close = bean.getClose();
            indexData.closeValue = bean.getClose();
            item.open = bean.getOpen();
            indexData.openValue = bean.getOpen();
            item.high = bean.getHigh();
            indexData.highValue = bean.getHigh();
            item.low = bean.getLow();
            indexData.lowValue = bean.getLow();
            item.volume = bean.getVolume();
            indexData.volumeValue = bean.getVolume();
            // Colour rule: close equal to or above open uses the begin colour, and close below
            // open uses the end colour, all filled. The comparisons use floatValue, so BigDecimals
            // that differ below float precision count as equal.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();
            // 开盘价 = 收盘价 = 最高价 = 最低价
            if (item.close.floatValue() == item.open.floatValue() &&
                    item.high.floatValue() == item.low.floatValue() &&
                    item.close.floatValue() == item.high.floatValue()) {
                indexData.color = beginColor;//蜡烛颜色
                indexData.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() == item.open.floatValue()) {
                indexData.color = beginColor;//蜡烛颜色
                indexData.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() < item.open.floatValue()) {
                indexData.color = endColor;//蜡烛颜色
                indexData.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() > item.open.floatValue()) {
                indexData.color = beginColor;//蜡烛颜色
                indexData.paintStyle = Paint.Style.FILL;
            }

            // The first bar built has no earlier bar in the window, so its change is 0 and its
            // previous close is its own open.
            if (j == init) {
                item.change = new BigDecimal(0);
                item.previousClose = bean.getOpen();
                indexData.changePercentValue = new BigDecimal(0);
                indexData.previousCloseValue = bean.getOpen();
            } else {
                // Falls back to the bean's open when previousClose is missing. Change falls back
                // to close minus open, so open 10 and close 10.5 give 0.5.
                item.previousClose = bean.getPreviousClose() != null ? bean.getPreviousClose() : bean.getOpen();
                indexData.previousCloseValue = bean.getPreviousClose() != null ? bean.getPreviousClose() : bean.getOpen();
                item.change = bean.getChangePercent() != null ? bean.getChangePercent() : bean.getClose().subtract(bean.getOpen());
                indexData.changePercentValue = bean.getChangePercent() != null ? bean.getChangePercent() : bean.getClose().subtract(bean.getOpen());
            }
            // The open date-time is parsed once for the item and again for the style entry.
            item.time = DateUtil.parseOpenDateTime(list.get(j).getOpenDateTime());
            indexData.timeValue = DateUtil.parseOpenDateTime(list.get(j).getOpenDateTime());
            // The label key equals the bar's position in
            // klineData. With 5 beans, j 4 maps to key 0 and j 0 maps to key 4.
            xLabels.put(init - j, DateUtil.parseDateTime(DateUtil.formatMonthDayTimeShort(item.time)));
            String date = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(item.time));
            dateLabels.add("" + date);
            klineData.add(item);
            this.indexDataList.add(indexData);
        }


        // Moving averages are computed on klineData three times, each with a different ChartSizes
        // constant as the last argument.
        Indicators.applyMovingAverage(klineData, 3, 0, ChartSizes.smallPadding);
        Indicators.applyMovingAverage(klineData, 3, 0, ChartSizes.largePadding);
        Indicators.applyMovingAverage(klineData, 3, 0, ChartSizes.topMargin);

        this.klineChart.setShowXLabels(xLabels);

        // The selector is synced to the current main and lower types before drawing, so its state
        // matches what is rendered.
        indexView.selectAdjust(mainIndexType);
        indexView.selectIndex(subIndexType);
        // Both types start non-null and are only replaced with an IndexModel displayName.
        if (mainIndexType != null) {
            drawMainChart(klineData, mainIndexType, loadMode);
        }

        if (subIndexType != null) {
            setSubIndex(subIndexType);
        }
        // By now drawMainChart has stored this call's loadMode when bars exist, so a loadMode of 0
        // moves the chart to the latest bar.
        if (this.loadMode == 0) {
            klineChart.moveToLatest();
        }
        klineChart.notifyDataChanged();
        klineChart.calcOffsets();
        klineChart.invalidate();
        LogUtil.error("Test：=== 》》》K线画图成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        hideLoading();
    }

    /**
     * Returns the view found in initContent; before initContent runs it is null.
     */
    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * When a gesture ends, the lock is released: EnableState(true) is posted and the parent may
     * intercept touches again. CheckState(true) is posted if the latest bar was visible, selection
     * and the load-more guard are reset, and full screen empties the container. Any exception is
     * only printed.
     */
    @Override
    public void onScrollEnd() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (quoteList != null && quoteList.size() > 0) {
                if (visibleMaxIndex == quoteList.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            selectedIndex = 0;
            canRequestMore = true;
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Redraws the main chart with the chosen overlay from the existing bars and loadMode 0.
     * Nothing is drawn while quoteList is null or empty.
     */
    @Override
    public void onAdjustSelected(IndexModel indexModel) {
        if (!scrollable) {
            klineChart.disableTouchScroll();
        }
        klineChart.applyStyle();
        mainIndexType = indexModel.displayName;
        if (quoteList == null) {
            return;
        }
        if (quoteList.size() > 0) {
            drawMainChart(klineData, mainIndexType, 0);
        }
    }

    /**
     * Switches the lower indicator: the bottom chart is reset, any highlight is cleared and the
     * label is set, then the indicator is recomputed from the current bars.
     */
    @Override
    public void onIndexSelected(IndexModel model) {
        if (!scrollable) {
            klineChart.disableTouchScroll();
        }
        klineChart.resetBottomChart();
        subIndexType = model.displayName;
        klineChart.clearHighlight();
        klineChart.setBottomChartIndexStr(subIndexType);
        if (klineData == null) {
            return;
        }
        setSubIndex(subIndexType);
        klineChart.notifyDataChanged();
        klineChart.calcOffsets();
    }

    /**
     * Each touch callback asks parent views not to intercept, so the chart keeps receiving the
     * rest of the gesture.
     */
    @Override
    public void onTouchUp(MotionEvent event) {
        super.onTouchUp(event);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Keeps the VOL label and CheckState in step with scrolling, and asks for older data on a long
     * drag. CheckState(true) is posted only with the newest bar visible, MA and VOL selected, and
     * no selection or the last bar selected.
     */
    @Override
    public void onScroll(MotionEvent e1, float distanceX, float distanceY) {
        super.onScroll(e1, distanceX, distanceY);

        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            float max = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
            visibleMaxIndex = klineChart.getVisiableMax();
            if (visibleMaxIndex < klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == klineData.size() - 1 && "MA".equals(mainIndexType) && "VOL".equals(subIndexType)) {
                if (selectedIndex == 0 || selectedIndex == klineData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                } else {
                    EventBus.getDefault().post(new CheckState(false));
                }
            }

            // Loads more only for a move while the viewport X translation is exactly 0 and
            // distanceX exceeds 300. Example: 320 triggers one loadMore; a later 400 in the same
            // drag does nothing, because canRequestMore is false until onScrollEnd.
            if (e1.getAction() == MotionEvent.ACTION_MOVE) {
                if (klineChart.getViewPortHandler().getTransX() == 0f) {
                    if (distanceX > 300 && canRequestMore) {
                        EventBus.getDefault().post(new CheckState(false));
                        canRequestMore = false;
                        dataLoader.loadMore();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        super.onFling(e1, e2, velocityX, velocityY);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onZoom(MotionEvent e, float scaleX, float scaleY) {
        super.onZoom(e, scaleX, scaleY);

        klineChart.requestDisallowInterceptTouchEvent(true);
        int highestVisibleXIndex = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int lowestVisibleXIndex = klineChart.getmKLineChart().getLowestVisibleXIndex();
        // Sets one X label per five visible bars using integer division: indices 20 to 120 give 20
        // labels, and a span under 5 gives 0.
        klineChart.getKLineChartXAxis().setLabelCount((highestVisibleXIndex - lowestVisibleXIndex) / 5);
    }

    /**
     * Maps the indicator name to a code, recomputes that indicator and draws it. An unknown name
     * leaves -1, so nothing is drawn. index must be non-null, since a switch on a null String
     * throws NullPointerException.
     */
    private void setSubIndex(String index) {

        int select = -1;

        switch (index) {
            case VOL:
                select = 0;
                break;
            case MACD:
                select = 1;
                break;
            case KDJ:
                select = 2;
                break;
            case RSI:
                select = 3;
                break;
            case ADX:
                select = 4;
                break;
            case ATR:
                select = 5;
                break;
        }

        switch (select) {
            case 0:
                // Each case empties its previous result list before the field is replaced by the
                // newly computed one.
                if (volumeList != null && volumeList.size() > 0) {
                    volumeList.clear();
                }
                // Volume works from indexDataList; every other indicator works from klineData.
                volumeList = Indicators.computeMovingAverages(indexDataList, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolumeAndMa(volumeList, indexDataList);
                try {
                    // The label is read from the lower chart's Y maximum after drawing, formatted
                    // to one decimal place.
                    float max = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                if (macdList != null && macdList.size() > 0) {
                    macdList.clear();
                }
                macdList = Indicators.computeMacd(klineData, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdList);
                break;
            case 2:
                if (kdjList != null && kdjList.size() > 0) {
                    kdjList.clear();
                }
                kdjList = Indicators.computeStochastic(klineData, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjList);
                break;
            case 3:
                if (rsiList != null && rsiList.size() > 0) {
                    rsiList.clear();
                }
                rsiList = Indicators.computeRsi(klineData, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiList);
                break;
            case 4:
                if (adxList != null && adxList.size() > 0) {
                    adxList.clear();
                }
                // ADX and ATR take a single literal argument, 9 and 15 respectively, instead of
                // ChartSizes constants.
                adxList = Indicators.computeAdx(klineData, 9);
                drawAdx(adxList);
                break;
            case 5:
                if (atrList != null && atrList.size() > 0) {
                    atrList.clear();
                }
                atrList = Indicators.computeAtr(klineData, 15);
                drawAtr(atrList);
                break;
        }
    }

    /**
     * Builds a single ATR line from each TextValue's weight; an empty list only sets the no-data
     * text.
     */
    private void drawAtr(List<TextValue> textValues) {
        List<String> xValues = Arrays.asList(new String[textValues.size()]);
        ArrayList<ChartEntry> error = new ArrayList<>();
        if (textValues.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));

            return;
        }
        for (int i = 0; i < textValues.size(); i++) {
            TextValue band = textValues.get(i);
            error.add(new ChartEntry(band.weight, i, band));
        }

        IndexLineSet rsiOne = new IndexLineSet(error, "atr");
        setLineDateSetStyle(rsiOne);
        rsiOne.setColor(getResources().getColor(R.color.atr));
        ArrayList<IndexLineSet> sets = new ArrayList<>();
        sets.add(rsiOne);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, sets);
        lineGroup.setHighlightEnabled(false);
        IndexChartData chartData = new IndexChartData(xValues);
        chartData.setLineData(lineGroup);
        chartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(false);
        klineChart.setAffilateChartData(chartData);
    }

    /**
     * Closes the stream and the SSE channel named "STREAM_SSE_TYPE_TIME_RANGE", then releases
     * chart resources, with null guards on the stream and the chart.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (dataLoader != null) {
            dataLoader.close();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) {
            klineChart.releaseResources();
        }
    }

    /**
     * 画主区域图
     */
    private void drawMainChart(List<KLineItem> displayData, String mainIndex, int loadMode) {
        // An empty list sets the no-data text and returns before loadMode and mainIndexType are
        // stored.
        this.displayData = displayData;
        if (this.displayData.size() == 0) {
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.loadMode = loadMode;
        this.mainIndexType = mainIndex;
        klineChart.setShowXLabels(this.xLabels);
        // A shallow copy: the chart gets a new list, but the KLineItem objects are the same ones
        // held in klineData.
        ArrayList<KLineItem> list = new ArrayList<>(displayData);
        if (INDEX_MA.equals(mainIndex)) {
            klineChart.setKLineData(list, loadMode, klinePeriod);
        } else {
            Indicators.computeBollinger(list, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            klineChart.setKLineData(list, loadMode, klinePeriod);
        }
        // After the data is set, a click is performed and the chart is notified, offsets are
        // recomputed and it is redrawn.
        klineChart.performClick();
        klineChart.notifyDataChanged();
        klineChart.calcOffsets();
        klineChart.invalidate();
    }

    private void onIndexChanged(int position, QuoteKLineBean.DataBean bean) {
    }

    @Override
    public void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Builds the KDJ lower chart: K comes from each PriceLevels' high, D from low and J from
     * close. An empty list only sets the no-data text.
     */
    private void drawKdj(List<PriceLevels> levelsList) {
        List<String> xValues = Arrays.asList(new String[levelsList.size()]);
        ArrayList<ChartEntry> levelsEntryK = new ArrayList<>();
        ArrayList<ChartEntry> levelsEntryD = new ArrayList<>();
        ArrayList<ChartEntry> levelsEntryJ = new ArrayList<>();
        int size = levelsList.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));

            return;
        }
        for (int i = 0; i < size; i++) {
            PriceLevels levels = levelsList.get(i);
            ChartEntry entryK = new ChartEntry(levels.high, i, levels);
            levelsEntryK.add(entryK);
            ChartEntry entryD = new ChartEntry(levels.low, i, levels);
            levelsEntryD.add(entryD);
            ChartEntry entryJ = new ChartEntry(levels.close, i, levels);
            levelsEntryJ.add(entryJ);
        }
        IndexLineSet kdjK = new IndexLineSet(levelsEntryK, "k");
        IndexLineSet kdjD = new IndexLineSet(levelsEntryD, "d");
        IndexLineSet kdjJ = new IndexLineSet(levelsEntryJ, "j");
        setLineDateSetStyle(kdjK);
        setLineDateSetStyle(kdjD);
        setLineDateSetStyle(kdjJ);
        kdjK.setColor(getResources().getColor(R.color.k));
        kdjD.setColor(getResources().getColor(R.color.d));
        kdjJ.setColor(getResources().getColor(R.color.j));

        ArrayList<IndexLineSet> setList = new ArrayList<>();
        setList.add(kdjK);
        setList.add(kdjD);
        setList.add(kdjJ);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, setList);
        lineGroup.setHighlightEnabled(false);
        IndexChartData chartData = new IndexChartData(xValues);
        chartData.setLineData(lineGroup);
        chartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(false);
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xValues);
    }

    /**
     * Case labels for setSubIndex; they must match the displayName strings that IndexView reports.
     */
    private final static String VOL = "VOL";
    private final static String MACD = "MACD";
    private final static String KDJ = "KDJ";
    private final static String RSI = "RSI";
    private final static String ADX = "ADX";
    private final static String ATR = "ATR";


    /**
     * Draws volume bars from dataList and three lines named MA5, MA10 and MA30 from each Bounds'
     * left, top and right. dataList is indexed with the same i as volumeList, so it must be at
     * least as long.
     */
    private void drawVolumeAndMa(List<Bounds> volumeList, List<KLineStyle> dataList) {
        KLineChart chart = klineChart.getAffilateChart();
        chart.getAxisLeft().setDrawZeroLine(true);
        chart.getAxisLeft().setOffsets(3, 3, 3);
        chart.getAxisLeft().setDrawBorder(true);
        int size = volumeList.size();
        List<String> xValues = Arrays.asList(new String[size]);

        ArrayList<BarEntry> volEntries = new ArrayList<>();
        ArrayList<ChartEntry> ma5Entries = new ArrayList<>();
        ArrayList<ChartEntry> ma10Entries = new ArrayList<>();
        ArrayList<ChartEntry> ma30Entries = new ArrayList<>();

        // Tracks the largest volume. Volumes of 120, 340.5 and 90 give 340.5 for the label; when
        // every volume is 0 the unit and label are left unchanged.
        float max = 0f;
        for (int i = 0; i < size; i++) {
            KLineStyle data = dataList.get(i);
            Bounds volume = volumeList.get(i);
            BarEntry volEntry = new BarEntry(data.volumeValue.floatValue(), i, data);
            volEntries.add(volEntry);
            max = Math.max(max, data.volumeValue.floatValue());
            ChartEntry ma5Entry = new ChartEntry(volume.left, i, volume);
            ma5Entries.add(ma5Entry);
            ChartEntry ma10Entry = new ChartEntry(volume.top, i, volume);
            ma10Entries.add(ma10Entry);
            ChartEntry ma30Entry = new ChartEntry(volume.right, i, volume);
            ma30Entries.add(ma30Entry);
        }
        if (max > 0f) {
            chart.getAxisLeft().setUnit(" ");
            klineChart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(max), 1));
        }

        BarDataSet volBarDataSet = new BarDataSet(volEntries, "VOL");
        volBarDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        IndexLineSet ma5DateSet = new IndexLineSet(ma5Entries, "MA5");
        IndexLineSet ma10DateSet = new IndexLineSet(ma10Entries, "MA10");
        IndexLineSet ma30DateSet = new IndexLineSet(ma30Entries, "MA30");
        setLineDateSetStyle(ma5DateSet);
        setLineDateSetStyle(ma10DateSet);
        setLineDateSetStyle(ma30DateSet);
        ma5DateSet.setColor(getResources().getColor(R.color.ma5));
        ma10DateSet.setColor(getResources().getColor(R.color.ma10));
        ma30DateSet.setColor(getResources().getColor(R.color.ma30));
        ArrayList<IndexLineSet> setList = new ArrayList<>();
        setList.add(ma5DateSet);
        setList.add(ma10DateSet);
        setList.add(ma30DateSet);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, setList);
        lineGroup.setHighlightEnabled(false);
        IndexChartData chartData = new IndexChartData(xValues);
        IndexBarData bardata = new IndexBarData(xValues, volBarDataSet);
        chartData.setBarData(bardata);
        chartData.setLineData(lineGroup);
        klineChart.setAffilateChartData(chartData);
        // The initial scale follows the number of volume entries.
        klineChart.setInitScale(xValues);

    }

    /**
     * Builds a single ADX line from each LabelValue's value, drawn in the rsi1 colour; an empty
     * list only sets the no-data text.
     */
    private void drawAdx(List<LabelValue> labelValue) {
        List<String> xValues = Arrays.asList(new String[labelValue.size()]);
        ArrayList<ChartEntry> adx = new ArrayList<>();
        if (labelValue.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));

            return;
        }
        for (int i = 0; i < labelValue.size(); i++) {
            LabelValue triple = labelValue.get(i);
            adx.add(new ChartEntry(triple.value, i, triple));
        }

        IndexLineSet adxSet = new IndexLineSet(adx, "adx");
        setLineDateSetStyle(adxSet);
        adxSet.setColor(getResources().getColor(R.color.rsi1));

        ArrayList<IndexLineSet> sets = new ArrayList<>();
        sets.add(adxSet);
        IndexLineGroup lineGroup = new IndexLineGroup(xValues, sets);
        lineGroup.setHighlightEnabled(false);
        IndexChartData chartData = new IndexChartData(xValues);
        chartData.setLineData(lineGroup);
        chartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(false);
        klineChart.setAffilateChartData(chartData);
    }
}
