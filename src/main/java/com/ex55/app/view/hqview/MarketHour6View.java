/*
 * Shows candlestick bars for the symbol formed from beginType and endType, for the period label
 * and Interval given to the constructor, in a combined chart with a main K-line chart and a
 * switchable sub chart. A presenter is created in refreshData and delivers bar lists through
 * refreshKLines (full replacement) and renderKLines (merge at the front). buildChartData turns up
 * to 1001 of those bars into chart items, drawing list index 0 on the far right, then hands them
 * to drawMainChart and switchSubIndex. Gesture callbacks keep parent views from taking touches,
 * track the rightmost visible bar, and post CheckState and EnableState events through EventBus.
 * Dragging past the left edge calls the presenter's onResume once. initContent must have bound the
 * views and read the arguments before refreshData runs.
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

import charting.kline.core.data.CandleData;
import charting.kline.core.data.BarDataSet;
import charting.kline.core.data.BarEntry;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.IndexBarData;
import charting.kline.core.data.IndexChartData;
import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.data.KLineItem;
import charting.kline.core.data.KLineStyle;
import charting.kline.core.format.ColorUtils;
import charting.kline.core.format.DecimalValueFormatter;
import charting.kline.core.format.XAxisValueFormatter;
import charting.kline.core.listener.OnMarketSelectValueListener;
import charting.kline.core.utils.CheckUtils;
import charting.kline.core.utils.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.SixHourKLinePresenter;
import com.ex55.app.chart.view.KLineDataView7;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.Indicators;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.view.widget.ProgressDialogHelper;
import com.mp.chart.charts.KLineChart;
import com.mp.chart.charts.KLineCombinedChart;
import charting.kline.core.components.YAxis.AxisDependency;
import charting.kline.core.components.YAxis.YAxisLabelPosition;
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
 * Candlestick view of one period (the label and Interval given to the constructor; every chart tab
 * uses this view). It draws a main K-line chart with a switchable sub chart (VOL, MACD,
 * KDJ, RSI, ADX, ATR), merges streamed bars, and reports through EventBus whether the newest bar
 * is in view.
 */
public class MarketHour6View extends BaseChartView implements KLineDataView7, OnMarketSelectValueListener, IndexView.IndexSelectListener
{

    /**
     * Combined chart. The sub chart that indicators draw into is reached through
     * getAffilateChart().
     */
    private KLineCombinedChart kLineChart;
    private FrameLayout containerLayout;
    /**
     * Rebuilt on every refreshData call, and closed in onHide and release.
     */
    private SixHourKLinePresenter quoteLoader;

    private String name, period; // 点击的商品的名称
    private Interval interval;
    /**
     * When false, picking a main or sub index resets the chart viewport before redrawing.
     */
    private boolean isScroll;
    private IndexView indexView;

    /**
     * Also decides whether the index view is shown and whether onGestureEnd clears the container
     * layout.
     */
    private boolean fullScreen;        // 是否全屏


    /**
     * Concatenated as beginType + endType for the marker views, and passed separately to the
     * presenter.
     */
    private String beginType, endType;

    /**
     * Latest result of each sub-chart indicator. Each list is cleared and replaced only when its
     * indicator is selected in switchSubIndex.
     */
    private List<Bounds> maList;
    private List<PriceBand> macdList;
    private List<PriceLevels> kdjList;
    private List<Triple> rsiList;
    private List<LabelValue> adxList;
    private List<TextValue> atrList;


    /**
     * Chart items in left-to-right order, rebuilt by buildChartData. It feeds the main chart and
     * every sub indicator except VOL.
     */
    private ArrayList<KLineItem> klineDataList = new ArrayList<KLineItem>();
    /**
     * Keyed by chart position: 0 is the leftmost bar.
     */
    private SparseArray<String> xLabels = new SparseArray<String>();
    private ArrayList<String> timeLabels = new ArrayList<String>();
    /**
     * The list last handed to drawMainChart.
     */
    private List<KLineItem> klineCache = new ArrayList<KLineItem>();
    /**
     * Runs parallel to klineDataList: position i describes the same bar. It carries the bar colour
     * and paint style and feeds the VOL bars and the moving averages.
     */
    private List<KLineStyle> klineInfoList = new ArrayList<KLineStyle>();

    private String beginColorHex;
    private String endColorHex;
    private String mainFontColorHex;
    private String axisTextColorHex;
    private View highlightView;
    private TextView highTimeView;
    private TextView highOpenView;
    private TextView highHighView;
    private TextView highLowView;
    private TextView highCloseView;
    private TextView highChangeView;

    private String knholder1 = "";
    private String knholder2 = "";
    private String knholder3 = "";
    private String knholder4 = "";
    private String knholder5 = "";

    private boolean knholder6 = false;

    /**
     * Raw bars as delivered. Index 0 is drawn rightmost, because buildChartData walks the list
     * backwards. refreshKLines replaces it and renderKLines merges into it.
     */
    List<QuoteKLineBean.DataBean> dataList = new ArrayList<>();
    /**
     * Offset from the latest refreshKLines or drawMainChart call. Zero makes the chart scroll to
     * its last bar after a build.
     */
    int dataOffset = 0;
    /**
     * "MA" draws plain candles. Any other value runs the Bollinger computation on the candles
     * first.
     */
    private String mainIndex = "MA";
    private String subIndex = "VOL";
    /**
     * Chart position of the last tapped bar. 0 is treated as "no selection" by onChartTranslate
     * and is restored by onGestureEnd.
     */
    int lastSelectedIndex = 0;
    /**
     * Rightmost visible chart position, refreshed on each translate gesture.
     */
    private int visibleMaxIndex = 0;
    /**
     * Guards the load-more request in onChartTranslate so one drag triggers it only once while the
     * flag is false.
     */
    boolean canLoadMore = true;

    /**
     * Assigned only after the super constructor returns. Code reached from initContent therefore
     * uses getContext() instead.
     */
    private Context context;

    private CountDownTimer dayTimer = new MarketHour6TickTimer(this, 86400000L, 500L);
    /**
     * Passed to the presenter's updateSymbol on every refreshData.
     */
    private long timestamp;
    /**
     * Set through setActive. While false, renderKLines still merges new bars into dataList but
     * does not redraw.
     */
    private boolean isActive = true;

    /**
     * The period and interval are packed into args before the base class sees the bundle.
     */
    public MarketHour6View(Context context, ProgressDialogHelper progressHelper, FrameLayout containerLayout, Bundle args, long timestamp, String period, Interval interval) {
        // initContent, which reads the period and interval, runs inside the super constructor, so
        // they travel in args.
        super(context, withPeriod(args, period, interval));
        // These assignments run after the base constructor, and with it after initContent. Nothing
        // those calls reach may depend on these three fields.
        this.context = context;
        this.containerLayout = containerLayout;
        this.timestamp = timestamp;
    }


    /**
     * Puts the period label ("6hour", "day", ...) and the Interval of the bars into args.
     */
    private static Bundle withPeriod(Bundle args, String period, Interval interval) {
        // Writes into the caller's bundle and returns that same object, so the caller's args also
        // gain the "period" and "interval" keys.
        args.putString("period", period);
        args.putSerializable("interval", interval);
        return args;
    }

    /**
     * Builds the MACD sub chart from one PriceBand per bar: lower becomes the histogram bar, upper
     * the DIF line and middle the DEA line, all at the same x index i.
     */
    private void drawMacd(List<PriceBand> macdList) {

        IndexBarData barData;
        List<String> xValues;
        List<BarEntry> barEntries;
        List<ChartEntry> DIFEntries;
        List<ChartEntry> DEAEntries;
        IndexLineGroup indexLineGroup;
        IndexChartData indexChartData;

        // A fixed-size list of null labels. Only its length matters, since it sizes the chart data
        // to one slot per entry.
        xValues = Arrays.asList(new String[macdList.size()]);
        barEntries = new ArrayList<BarEntry>();
        DIFEntries = new ArrayList<ChartEntry>();
        DEAEntries = new ArrayList<ChartEntry>();

        barData = null;
        indexChartData = null;

        int size = macdList.size();
        // With no MACD values, only the no-data text is set. The early return leaves the sub
        // chart's existing data untouched.
        if (size == 0) {
            kLineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {

            PriceBand quote = macdList.get(i);
            KLineStyle info = new KLineStyle();
            // A negative histogram value takes the end (falling) colour. Zero and positive values
            // take the begin (rising) colour, as rising candles do.
            if (quote.lower < 0)
                info.color = LocalSp.getInstance(getContext()).getEndColor();
            else
                info.color = LocalSp.getInstance(getContext()).getBeginColor();

            info.paintStyle = Paint.Style.FILL;
            // The histogram value is the bar height. For example, a value of -0.3 is drawn in the
            // end colour below zero.
            barEntries.add(new BarEntry(quote.lower, i, info));
            DIFEntries.add(new ChartEntry(quote.upper, i, quote));
            DEAEntries.add(new ChartEntry(quote.middle, i, quote));

        }
        // The zero line gives the histogram a baseline that DIF and DEA crossings can be read
        // against.
        kLineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        kLineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        kLineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        indexChartData = new IndexChartData(xValues);
        BarDataSet barDataSet = new BarDataSet(barEntries, "macd");
        barData = new IndexBarData(xValues, barDataSet);
        barData.setDrawValues(false);

        IndexLineSet DIFDataSet = new IndexLineSet(DIFEntries, "dif");
        IndexLineSet DEADataSet = new IndexLineSet(DEAEntries, "dea");
        setLineDateSetStyle(DIFDataSet);
        setLineDateSetStyle(DEADataSet);
        DIFDataSet.setColor(getResources().getColor(R.color.dif));
        DEADataSet.setColor(getResources().getColor(R.color.dea));
        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(DIFDataSet);
        lineDataSets.add(DEADataSet);
        indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setBarData(barData);
        // An empty CandleData is set so the sub chart has no candles alongside the lines and bars.
        indexChartData.setCandleData(new CandleData());
        kLineChart.setAffilateChartData(indexChartData);
        // Scales the sub chart to the number of x slots, so it lines up with the main chart.
        kLineChart.setInitScale(xValues);

    }

    /**
     * Draws three RSI lines from each Triple: x goes to rsi1, y to rsi2 and z to rsi3, one point
     * per bar index.
     */
    private void drawRsi(List<Triple> rsiList) {
        List<String> xValues = Arrays.asList(new String[rsiList.size()]);
        List<ChartEntry> RSI1Entries = new ArrayList<ChartEntry>();
        List<ChartEntry> RSI2Entries = new ArrayList<ChartEntry>();
        List<ChartEntry> RSI3Entries = new ArrayList<ChartEntry>();
        IndexChartData indexChartData = null;
        if (rsiList.size() == 0) {
            kLineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < rsiList.size(); i++) {
            Triple rsi = rsiList.get(i);
            // All three entries keep the whole Triple as their data object, so a marker can show
            // every value for the bar.
            RSI1Entries.add(new ChartEntry(rsi.x, i, rsi));
            RSI2Entries.add(new ChartEntry(rsi.y, i, rsi));
            RSI3Entries.add(new ChartEntry(rsi.z, i, rsi));
        }

        IndexLineSet rsi1Entry = new IndexLineSet(RSI1Entries, "rsi1");
        IndexLineSet rsi2Entry = new IndexLineSet(RSI2Entries, "rsi2");
        IndexLineSet rsi3Entry = new IndexLineSet(RSI3Entries, "rsi3");
        setLineDateSetStyle(rsi1Entry);
        setLineDateSetStyle(rsi2Entry);
        setLineDateSetStyle(rsi3Entry);
        rsi1Entry.setColor(getResources().getColor(R.color.rsi1));
        rsi2Entry.setColor(getResources().getColor(R.color.rsi2));
        rsi3Entry.setColor(getResources().getColor(R.color.rsi3));
        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(rsi1Entry);
        lineDataSets.add(rsi2Entry);
        lineDataSets.add(rsi3Entry);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        indexChartData = new IndexChartData(xValues);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        kLineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        kLineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        kLineChart.getAffilateChart().getAxisLeft().setDrawGridLines(false);
        kLineChart.setAffilateChartData(indexChartData);
        kLineChart.setInitScale(xValues);
    }

    /**
     * 功能简述:初始化基本参数
     */

    private void initChart() {

        // The rising and falling colours come from LocalSp on each call, so a user setting takes
        // effect the next time the chart is initialised.
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        mainFontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        axisTextColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));

        kLineChart.setDrawYLabels(false);
        kLineChart.setDrawXLabels(true);
        kLineChart.setTouchEnable(true);
        kLineChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        kLineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        kLineChart.setBorderStyle(getResources().getColor(R.color.main_new_E39), 0.5f);
        kLineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        kLineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        kLineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        kLineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        kLineChart.setYAxixPosition(YAxisLabelPosition.INSIDE_CHART);
        kLineChart.setYAxisOffset(2);
        kLineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        kLineChart.setDecreasingPaintStyle(Paint.Style.FILL);

        XAxisValueFormatter timeValueFormat = new XAxisValueFormatter(period);
        kLineChart.setXAxisValueFormat(timeValueFormat);
        // The high and low markers get the concatenated symbol string, and the period label drives
        // how the other markers format time.
        kLineChart.setHighLowMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType), new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        kLineChart.setMarkerViews(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period),fullScreen);
        kLineChart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        kLineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        kLineChart.setMaMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType),fullScreen);
        kLineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));

        kLineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));

        // This view receives both value selection and gesture callbacks. Those callbacks drive the
        // CheckState and EnableState events.
        kLineChart.setOnMarketSelectValueListener(this);
        kLineChart.setOnChartGestureListener(this);
        // Clears both charts, so a fresh layout starts empty until the first build.
        kLineChart.resetMainChart();
        kLineChart.resetSubChart();

    }

    /**
     * 功能简述:初始化高亮显示区域（一般用于K线的头部和数据的tv显示）
     */

    private void bindHighlightViews() {
        //初始化highSheet
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        // The views are taken from a layout inflated without a parent. The layout is not attached
        // anywhere in this class.
        highTimeView = (TextView) highlightView.findViewById(R.id.highTime);
        highOpenView = (TextView) highlightView.findViewById(R.id.highOpen);
        highHighView = (TextView) highlightView.findViewById(R.id.highHigh);
        highCloseView = (TextView) highlightView.findViewById(R.id.highClose);
        highLowView = (TextView) highlightView.findViewById(R.id.highLow);
        highChangeView = (TextView) highlightView.findViewById(R.id.highFu);
    }


    /**
     * Shared look for every indicator line: left axis, no point circles, no value text, width 1.
     */
    private void setLineDateSetStyle(IndexLineSet dateSet) {
        dateSet.setAxisDependency(AxisDependency.LEFT);
        dateSet.setDrawCircles(false);
        dateSet.setDrawValues(false);
        dateSet.setLineWidth(1);
    }

    /**
     * The layout must contain the ids klineChart and indexView, which initContent looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * 功能简述:刷新数据
     */
    @Override
    public void refreshData() {
        // An existing presenter is closed, and a new one is created for the current beginType,
        // endType and period, and it is asked for data at the stored timestamp.
        showLoading();
        //根据全屏作出视图的更改
        if (false == fullScreen) {
            // The index picker is hidden outside full screen and shown in it. Y labels stay off in
            // both cases, and full screen also asks for 5 Y-axis labels.
            indexView.setVisibility(View.GONE);
            kLineChart.setDrawYLabels(false);

        } else {
            indexView.setVisibility(View.VISIBLE);
            kLineChart.setDrawYLabels(false);
            kLineChart.setYAxisLabelCount(5);
        }
        // The chart gets the mode too, because the marker views were built with it in initChart.
        kLineChart.setIsFullScreen(fullScreen);
        // 拉取数据
        if (quoteLoader != null) {
            // The old presenter is closed before being replaced, so only the new one feeds this
            // view.
            quoteLoader.close();
            quoteLoader = new SixHourKLinePresenter(getContext(), beginType, endType, period, interval, this);
        } else
            quoteLoader = new SixHourKLinePresenter(getContext(), beginType, endType, period, interval, this);
        // Starts loading. The presenter calls back refreshKLines or renderKLines on this view.
        quoteLoader.updateSymbol(period, timestamp);
    }

    @Override
    public void onHide() {
        // Stops the presenter and tears down the chart. refreshData must run again to rebuild the
        // presenter.
        super.onHide();
        if (null != quoteLoader)
            quoteLoader.close();
        if (null != kLineChart)
            kLineChart.destroyChart();

    }

    /**
     * 功能简述:设置是否画线K线
     */
    @Override
    public void setActive(boolean active) {
        // The flag only gates drawing in renderKLines. Full loads through refreshKLines draw
        // regardless.
        super.setActive(active);
        this.isActive = active;
        LogUtil.error("HOUR: nestedScrollView =" + isActive);
    }


    /**
     * 功能简述:实例化相关的View
     */
    @Override
    public void initContent(Context context) {
        // Runs inside the base constructor. None of the fields assigned here may get a field
        // initializer, because initializers run after the base constructor and would overwrite
        // these values.
        kLineChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);

        // args is the bundle passed up by the constructor, which already holds "period" and
        // "interval".
        name = args.getString("name");
        // The period label and Interval come from the constructor. initChart below passes the
        // label to the x-axis formatter and marker views, so it must be set first.
        period = args.getString("period");
        interval = (Interval) args.getSerializable("interval");
        isScroll = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");

        // beginType and endType must be read before initChart, which builds marker views from
        // beginType + endType.
        beginType = args.getString("beginType");
        endType = args.getString("endType");

        // initChart needs period, beginType, endType and fullScreen already set.
        // bindHighlightViews only inflates views.
        initChart();
        bindHighlightViews();
    }


    @Override
    public void onValueSelected(int pos, ChartEntry e, ChartEntry h) {
        // The chart keeps the touch, so a scrolling parent cannot take over while a bar is
        // highlighted.
        lastSelectedIndex = pos;
        kLineChart.requestDisallowInterceptTouchEvent(true);
        // The last index of dataList marks the rightmost bar when all bars are drawn. Tapping it
        // reports CheckState(true), and any other bar reports false.
        if (pos == dataList.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));

        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * 功能简述:下拉加载更多后的数据显示
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> dataList, int offset) {
        // The visible range is widened to 10–200 bars before the null checks, so it changes even
        // when the call draws nothing.
        kLineChart.setVisibleXRange(10, 200);
        if (dataList == null)
            return;
        if (this.dataList == null) {
            return;
        }
        // The first stored bar is dropped and the incoming list is put in front. For example,
        // stored [A, B, C] plus incoming [X, Y] gives [X, Y, B, C], so X becomes the rightmost bar
        // and A is replaced.
        if (this.dataList.size() > 0) {

            this.dataList.remove(0);
            this.dataList.addAll(0, dataList);
        } else
            this.dataList = dataList;
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // While inactive, the merged data waits in dataList until the next build.
        if (isActive) {
            buildChartData(this.dataList, offset);
        } else
            LogUtil.error("HOUR: 没有画K线");
        // The progress HUD is dismissed after any non-null delivery, whether or not a redraw
        // happened.
        HudManager.getInstance().dismiss();
    }

    /**
     * 功能简述:计算和加载K线相关的数据
     */
    private void buildChartData(List<QuoteKLineBean.DataBean> dataList, int offset) {
        // The item lists and time labels are rebuilt from scratch. xLabels is not cleared, but
        // keys 0 to number are overwritten below.
        this.klineDataList.clear();
        klineInfoList.clear();
        timeLabels.clear();
        // number is the index of the oldest bar drawn. With 5 bars it is 4; with 1500 bars it is
        // 1000, so dataList indices 1001 to 1499 are left out. An empty list gives -1, so the loop
        // is skipped and drawMainChart shows the no-data text.
        int number = 1000;
        // at most 1001 bars (indices 0..1000) are drawn
        if (dataList.size() <= 1000) {
            number = dataList.size() - 1;
        }
        // Walking from number down to 0 adds the highest index first, so dataList index 0 ends up
        // as the last, rightmost chart item.
        for (int i = number; i >= 0; i--) {
            KLineItem kLineItem = new KLineItem();
            KLineStyle kLineInfo = new KLineStyle();
            QuoteKLineBean.DataBean quoteClose = dataList.get(i);

            kLineItem.close = quoteClose.getClose();
            kLineInfo.close = quoteClose.getClose();
            kLineItem.open = quoteClose.getOpen();
            kLineInfo.open = quoteClose.getOpen();
            kLineItem.high = quoteClose.getHigh();
            kLineInfo.high = quoteClose.getHigh();
            kLineItem.low = quoteClose.getLow();
            kLineInfo.low = quoteClose.getLow();
            kLineItem.volume = quoteClose.getVolume();
            kLineInfo.volume = quoteClose.getVolume();
            // Colours are read for every bar. A colour change in LocalSp therefore shows on the
            // next build.
            int upColor = LocalSp.getInstance(getContext()).getBeginColor();
            int downColor = LocalSp.getInstance(getContext()).getEndColor();
            // Bars are compared as floats. Flat bars (open = high = low = close) and dojis (open =
            // close) take the rising colour, close below open takes the falling colour, and close
            // above open takes the rising colour.
            if (kLineItem.close.floatValue() == kLineItem.open.floatValue() && kLineItem.high.floatValue() == kLineItem.low.floatValue()
                    && kLineItem.close.floatValue() == kLineItem.high.floatValue()) {//一字板
                kLineInfo.color = upColor;
                kLineInfo.paintStyle = Paint.Style.FILL;
            } else if (kLineItem.close.floatValue() == kLineItem.open.floatValue()) {//十字线
                kLineInfo.color = upColor;
                kLineInfo.paintStyle = Paint.Style.FILL;

            } else if (kLineItem.close.floatValue() < kLineItem.open.floatValue()) {//跌
                kLineInfo.color = downColor;

                kLineInfo.paintStyle = Paint.Style.FILL;
            } else if (kLineItem.close.floatValue() > kLineItem.open.floatValue()) {//涨
                kLineInfo.color = upColor;
                kLineInfo.paintStyle = Paint.Style.FILL;
            }
            // The leftmost drawn bar has nothing before it. Its change is 0 and its open stands in
            // for the previous close.
            if (i == number) {
                kLineItem.changePercent = new BigDecimal(0);
                kLineItem.previousClose = quoteClose.getOpen();
                kLineInfo.changePercent = new BigDecimal(0);
                kLineInfo.previousClose = quoteClose.getOpen();
            } else {

                // A missing previous close falls back to the bar's own open.
                if (null != quoteClose.getPreviousClose()) {
                    kLineItem.previousClose = quoteClose.getPreviousClose();
                    kLineInfo.previousClose = quoteClose.getPreviousClose();
                } else {
                    kLineItem.previousClose = quoteClose.getOpen();
                    kLineInfo.previousClose = quoteClose.getOpen();
                }
                // Without a changePercent from the data, close minus open is stored instead. For
                // example, open 10.5 and close 11.0 give 0.5.
                if (null != quoteClose.getChangePercent()) {
                    kLineItem.changePercent = quoteClose.getChangePercent();
                    kLineInfo.changePercent = quoteClose.getChangePercent();
                } else {

                    kLineItem.changePercent = quoteClose.getClose().subtract(quoteClose.getOpen());
                    kLineInfo.changePercent = quoteClose.getClose().subtract(quoteClose.getOpen());
                }
            }


            // Time is converted from the bar's open date-time. Both the item and its style copy
            // get the same value.
            kLineItem.time = DateUtil.toTimestamp(dataList.get(i).getOpenDateTime());
            kLineInfo.time = DateUtil.toTimestamp(dataList.get(i).getOpenDateTime());

            // The label key mirrors the loop index (number - i), so keys count up from the left
            // of the chart while i counts down.
            xLabels.put(number - i, DateUtil.formatMonthDayTimeShort(DateUtil.toUtcDateTime(kLineItem.time)));
            String column2 = DateUtil.formatYearMonth(DateUtil.toUtcDateTime(kLineItem.time).getMillis());
            timeLabels.add("" + column2);
            // Both lists grow in the same step, which keeps position i of each describing the same
            // bar.
            klineDataList.add(kLineItem);
            klineInfoList.add(kLineInfo);
        }


        // The same moving-average routine runs on the item list three times, differing only in its
        // last argument. result and klineDataList stay the same list object throughout.
        ArrayList<KLineItem> result = klineDataList;

        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.smallPadding);
        klineDataList = result;

        result = klineDataList;
        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.largePadding);
        klineDataList = result;

        result = klineDataList;
        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.topMargin);
        klineDataList = result;


        // The index picker is synced to the current selections before redrawing, so it matches
        // what is drawn.
        kLineChart.setShowXLabels(xLabels);
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);
        // A main chart draw also runs drawMainChart's own notify, offset and invalidate steps.
        // They are repeated below after the sub chart is drawn.
        if (!CheckUtils.isEmpty(Boolean.valueOf(mainIndex != null))) {
            drawMainChart(klineDataList, mainIndex, offset);
        }
        if (!CheckUtils.isEmpty(Boolean.valueOf(subIndex != null))) {
            switchSubIndex(subIndex);
        }
        // Only a zero offset jumps to the newest bar. A non-zero offset keeps the scroll position.
        if (dataOffset == 0) {
            kLineChart.moveToEnd();//移动到最后
        }
        kLineChart.notifyDataChanged();
        kLineChart.calculateOffsets();
        kLineChart.invalidate();
        hideLoading();


    }


    /**
     * 功能简述:第一次加载或者分时切换刷新加载
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> list, int offset) {
        // A full load shows 10–50 bars and replaces all data. Old volume data is cleared first so
        // the sub chart does not mix old and new bars.
        kLineChart.setVisibleXRange(10, 50);
        dataOffset = offset;
        // Cleared before the rebuild, so a failed or empty delivery leaves no old volume bars
        // behind.
        kLineChart.clearVolumeData();//清空KlineChartVolume数据

        klineDataList = new ArrayList<KLineItem>();
        // The incoming list itself becomes dataList. A later renderKLines edits that same list
        // object.
        dataList = list;
        buildChartData(dataList, offset);
        if (dataOffset == 0) {
            kLineChart.moveToEnd();//移动到最后
        }

        kLineChart.notifyDataChanged();
        kLineChart.calculateOffsets();
        kLineChart.invalidate();

    }

    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * 功能简述:滑动结束后进行清空数据的一些动作
     */
    @Override
    public void onGestureEnd() {
        // Allows parent views to intercept touches again and posts EnableState(true) once the
        // gesture ends.
        EventBus.getDefault().post(new EnableState(true));
        kLineChart.requestDisallowInterceptTouchEvent(false);

        try {
            // If the last translate left the rightmost bar visible, the end state is re-posted as
            // CheckState(true).
            if (dataList != null && dataList.size() > 0)
            {
                if (visibleMaxIndex == dataList.size() - 1)
                {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }

            // Ending a gesture drops any highlight selection, so the next translate treats the
            // view as unselected.
            lastSelectedIndex = 0;
            // In full screen the end of a gesture also empties the container layout given to the
            // constructor.
            if (fullScreen)
                containerLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onBarSelected(int index, QuoteKLineBean.DataBean data) {
    }

    @Override
    public void onAdjustSelected(IndexModel adjustModel) {
        // 点击后加载调整的数据
        //拉取历史数据
        if (!isScroll){
            // The main chart is cleared before mainIndex changes. It is redrawn only if bars are
            // loaded, with offset 0.
            kLineChart.resetViewport();
        }
        kLineChart.resetMainChart();
        mainIndex = adjustModel.displayName;
        if (dataList == null) {
            return;
        }
        // An empty dataList leaves the main chart cleared.
        if (dataList.size() > 0) {
            drawMainChart(klineDataList, mainIndex, 0);
        }
    }

    @Override
    public void onIndexSelected(IndexModel indexModel) {

        //拉取历史数据
        if (!isScroll) {
            // Clearing first means a later no-data return from a draw method leaves an empty sub
            // chart.
            kLineChart.resetViewport();
        }
        kLineChart.resetSubChart();

        subIndex = indexModel.displayName;
        // The bottom chart's label is set before drawing, so it names the new indicator even when
        // the draw finds no data.
        kLineChart.clearBottomChart();
        kLineChart.setBottomChartIndexStr(subIndex);
        // With items present, the chosen indicator is recomputed from the current klineDataList
        // and redrawn.
        if (klineDataList == null) {
            return;
        }
        // 切换副图
        switchSubIndex(subIndex);
        kLineChart.notifyDataChanged();
        kLineChart.calculateOffsets();


    }

    @Override
    public void onChartDoubleTapped(MotionEvent e)
    {
        // Each gesture callback keeps the touch inside the chart, so a surrounding scroll view
        // does not take over mid-gesture.
        super.onChartDoubleTapped(e);
        kLineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartTranslate(MotionEvent e1, float distanceX, float distanceY)
    {
        super.onChartTranslate(e1, distanceX, distanceY);

        kLineChart.requestDisallowInterceptTouchEvent(true);
        try {
            // The VOL label shows the sub chart's current Y maximum. The value is refreshed on
            // every move, whatever sub index is active.
            float max = kLineChart.getAffilateChart().getYMax();
            kLineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
            // Stored so onGestureEnd can tell whether the gesture ended on the newest bar.
            visibleMaxIndex = kLineChart.getVisiableMax();

            // If any bar right of the visible range is hidden, CheckState(false) is posted. At the
            // right edge, true is posted only with MA and VOL selected and no selection in the
            // middle. Other index pairs post nothing there.
            if (visibleMaxIndex < dataList.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == dataList.size() - 1 && "MA".equals(mainIndex) &&
                    "VOL".equals(subIndex)) {
                if (lastSelectedIndex != 0 && lastSelectedIndex != dataList.size() - 1)//点击十字线在中间时需要自己滑到最后
                {
                    EventBus.getDefault().post(new CheckState(false));
                } else
                    EventBus.getDefault().post(new CheckState(true));
            }

            // A load-more request needs a move event, an x translation of exactly 0, and a
            // horizontal distance above 300 px. CheckState(false) is posted first.
            if (e1.getAction() == MotionEvent.ACTION_MOVE && kLineChart.getViewPortHandler().getTransX() == 0 && distanceX > 300 && canLoadMore) {
                EventBus.getDefault().post(new CheckState(false));
                // Cleared before calling the presenter, so further move events in the same drag do
                // not repeat the request.
                canLoadMore = false;
                quoteLoader.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onChartLongPressed(MotionEvent me)
    {
        super.onChartLongPressed(me);
        kLineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        super.onChartFling(e1, e2, velocityX, velocityY);
        kLineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartScale(MotionEvent e1, float distanceX, float distanceY)
    {
        super.onChartScale(e1, distanceX, distanceY);
        kLineChart.requestDisallowInterceptTouchEvent(true);

        // The X label spacing follows the zoom, aiming at about five labels across the visible
        // bars.
        int highestVisibleXIndex = kLineChart.getmKLineChart().getHighestVisibleXIndex();
        int lowestVisibleXIndex = kLineChart.getmKLineChart().getLowestVisibleXIndex();
        // For example, visible indices 20 to 70 give (70 − 20) / 5 = 10, so every tenth bar gets a
        // label. Fewer than 5 visible bars give 0 through integer division.
        int labelCount = (highestVisibleXIndex - lowestVisibleXIndex) / 5;
        kLineChart.getKLineChartXAxis().setLabelInterval(labelCount);
    }


    private void switchSubIndex(String labels) {


        // Maps the label to a case number. An unknown label keeps -1 and reaches the default
        // branch, which draws nothing.
        int value = -1;
        switch (labels) {
            case "VOL":
                value = 0;
                break;
            case "MACD":
                value = 1;
                break;
            case "KDJ":
                value = 2;
                break;
            case "RSI":
                value = 3;
                break;

            case "ADX":
                value = 4;
                break;
            case "ATR":
                value = 5;
                break;

        }
        // Each branch clears that indicator's previous list, recomputes it from the current items
        // and draws it. The other indicators' lists are not touched.
        switch (value) {
            case 5:

                // ATR is computed from klineDataList with 15 as its second argument.
                if (atrList != null && atrList.size() > 0)
                    atrList.clear();
                atrList = Indicators.computeAtr(klineDataList, 15);
                drawAtr(atrList);
                break;
            case 4:
                if (adxList != null && adxList.size() > 0)
                    adxList.clear();
                adxList = Indicators.computeAdx(klineDataList, 9);
                drawAdx(adxList);
                break;
            case 3:
                if (rsiList != null && rsiList.size() > 0)
                    rsiList.clear();
                rsiList = Indicators.computeRsi(klineDataList, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiList);
                break;
            case 2:
                if (kdjList != null && kdjList.size() > 0)
                    kdjList.clear();
                kdjList = Indicators.computeStochastic(klineDataList, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjList);
                break;
            case 1:
                if (macdList != null && macdList.size() > 0)
                    macdList.clear();
                macdList = Indicators.computeMacd(klineDataList, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdList);
                break;
            case 0:
                if (maList != null && maList.size() > 0)
                    maList.clear();
                // VOL works from klineInfoList, the style list, because volume bars need each
                // bar's colour and paint style.
                maList = Indicators.computeMovingAverages(klineInfoList, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolumeAndMa(maList, klineInfoList);
                try {
                    // After drawing, the label is reset to the sub chart's Y maximum. Any
                    // exception is printed and the switch still finishes.
                    float max = kLineChart.getAffilateChart().getYMax();

                    kLineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(max), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void drawAtr(List<TextValue> atrList) {
        // Draws a single ATR line, taking each TextValue's weight as the y value at bar index i.
        List<String> xValues = Arrays.asList(new String[atrList.size()]);

        List<ChartEntry> atrEntries = new ArrayList<ChartEntry>();
        IndexChartData indexChartData = null;
        if (atrList.size() == 0) {
            kLineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < atrList.size(); i++) {

            TextValue quote = atrList.get(i);
            // The TextValue is kept as the entry's data, so the marker can read it back.
            atrEntries.add(new ChartEntry(quote.weight, i, quote));
        }
        IndexLineSet atrIndexDataSet = new IndexLineSet(atrEntries, "atr");

        setLineDateSetStyle(atrIndexDataSet);
        atrIndexDataSet.setColor(getResources().getColor(R.color.atr));
        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(atrIndexDataSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        indexChartData = new IndexChartData(xValues);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        kLineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        kLineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        kLineChart.getAffilateChart().getAxisLeft().setDrawGridLines(false);
        kLineChart.setAffilateChartData(indexChartData);

    }


    @Override
    public void release() {
        // Closes the presenter, closes the stream registered under this key, and destroys the
        // chart. The view is not usable afterwards without a new setup.
        super.release();
        if (null != quoteLoader)
            quoteLoader.close();
        // The stream is closed by this fixed key on the shared CommonNetData instance.
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");

        if (null != kLineChart)
            kLineChart.destroyChart();
    }


    /**
     * 功能简述:进行主线K线的视图加载，还有传入K线所含的数据
     */
    private void drawMainChart(List<KLineItem> klineDataList, String mainIndex, int offset) {
        // Stores the list in klineCache even when it is empty, then shows the no-data text and
        // stops.
        klineCache = klineDataList;
        if (klineCache.size() == 0) {
            kLineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        // The offset and index name are saved, so later builds and onAdjustSelected can reuse
        // them.
        dataOffset = offset;
        this.mainIndex = mainIndex;
        kLineChart.setShowXLabels(xLabels);
        // A new list holding the same item objects is drawn, so klineDataList itself is not the
        // list handed to the chart.
        ArrayList<KLineItem> result = new ArrayList<KLineItem>(klineDataList);
        if ("MA".equals(mainIndex)) {
            kLineChart.setKLineData(result, offset, period);
        } else {
            // For non-MA main indexes, the Bollinger computation runs on the copy before it is set
            // as chart data.
            Indicators.computeBollinger(result, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            kLineChart.setKLineData(result, offset, period);
        }
        // The notify, offset and invalidate steps make the chart re-measure and redraw with the
        // new data at once.
        kLineChart.performClick();
        kLineChart.notifyDataChanged();
        kLineChart.calculateOffsets();
        kLineChart.invalidate();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me)
    {
        // A single tap keeps the touch in the chart, like the other gestures.
        super.onChartSingleTapped(me);
        kLineChart.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Draws K, D and J lines from each PriceLevels: high goes to K, low to D and close to J, one
     * point per bar index.
     */
    private void drawKdj(List<PriceLevels> kdjList) {
        List<String> xValues = Arrays.asList(new String[kdjList.size()]);
        List<ChartEntry> KEntries = new ArrayList<ChartEntry>();
        List<ChartEntry> DEntries = new ArrayList<ChartEntry>();
        List<ChartEntry> JEntries = new ArrayList<ChartEntry>();
        IndexChartData indexChartData = null;
        int size = kdjList.size();
        if (size == 0) {
            kLineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {

            PriceLevels quote = kdjList.get(i);
            // Every entry carries the whole PriceLevels, so one marker can show all three values.
            KEntries.add(new ChartEntry(quote.high, i, quote));
            DEntries.add(new ChartEntry(quote.low, i, quote));
            JEntries.add(new ChartEntry(quote.close, i, quote));
        }
        IndexLineSet KIndexDataSet = new IndexLineSet(KEntries, "k");
        IndexLineSet DIndexDataSet = new IndexLineSet(DEntries, "d");
        IndexLineSet JIndexDataSet = new IndexLineSet(JEntries, "j");
        setLineDateSetStyle(KIndexDataSet);
        setLineDateSetStyle(DIndexDataSet);
        setLineDateSetStyle(JIndexDataSet);
        KIndexDataSet.setColor(getResources().getColor(R.color.k));
        DIndexDataSet.setColor(getResources().getColor(R.color.d));
        JIndexDataSet.setColor(getResources().getColor(R.color.j));
        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(KIndexDataSet);
        lineDataSets.add(DIndexDataSet);
        lineDataSets.add(JIndexDataSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        indexChartData = new IndexChartData(xValues);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        kLineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        kLineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        kLineChart.getAffilateChart().getAxisLeft().setDrawGridLines(false);
        kLineChart.setAffilateChartData(indexChartData);
        kLineChart.setInitScale(xValues);
    }

    /**
     * Draws volume bars plus three moving-average lines. infoList1 must have at least as many
     * items as maList, since both are read at the same index i.
     */
    private void drawVolumeAndMa(List<Bounds> maList, List<KLineStyle> infoList1) {
        KLineChart affilateKLineChart = kLineChart.getAffilateChart();
        affilateKLineChart.getAxisLeft().setDrawGridLines(true);
        affilateKLineChart.getAxisLeft().enableGridDashedLine(3, 3, 3);
        affilateKLineChart.getAxisLeft().setDrawAxisLine(true);
        // The x-slot count comes from maList, so bars past its length in infoList1 are not drawn.
        int size = maList.size();
        List<String> xValues = Arrays.asList(new String[size]);

        List<BarEntry> volumeEntries = new ArrayList<BarEntry>();
        List<ChartEntry> ma5Entries = new ArrayList<ChartEntry>();
        List<ChartEntry> ma10Entries = new ArrayList<ChartEntry>();
        List<ChartEntry> ma30Entries = new ArrayList<ChartEntry>();
        float max = 0;
        for (int i = 0; i < size; i++) {
            KLineStyle info = infoList1.get(i);
            Bounds quote = maList.get(i);
            volumeEntries.add(new BarEntry(info.volume.floatValue(), i, info));
            // Tracks the largest volume. For example, volumes 120, 340 and 90 give 340 for the
            // label.
            max = Math.max(max, info.volume.floatValue());
            ma5Entries.add(new ChartEntry(quote.top, i, quote));
            ma10Entries.add(new ChartEntry(quote.right, i, quote));
            ma30Entries.add(new ChartEntry(quote.bottom, i, quote));
        }
        // With every volume at zero, the VOL label and axis unit are left as they were.
        if (max > 0) {
            affilateKLineChart.getAxisLeft().setUnit(" ");
            kLineChart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(max), 1));
        }

        // Volume bars use the colour and paint style stored on each KLineStyle, which is attached
        // as the entry data.
        BarDataSet volumeValues = new BarDataSet(volumeEntries, "VOL");
        volumeValues.setAxisDependency(AxisDependency.LEFT);
        IndexLineSet ma5DataSet = new IndexLineSet(ma5Entries, "MA5");
        IndexLineSet ma10DataSet = new IndexLineSet(ma10Entries, "MA10");
        IndexLineSet ma30DataSet = new IndexLineSet(ma30Entries, "MA30");
        setLineDateSetStyle(ma5DataSet);
        setLineDateSetStyle(ma10DataSet);
        setLineDateSetStyle(ma30DataSet);

        ma5DataSet.setColor(getResources().getColor(R.color.ma5));
        ma10DataSet.setColor(getResources().getColor(R.color.ma10));
        ma30DataSet.setColor(getResources().getColor(R.color.ma30));

        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(ma5DataSet);
        lineDataSets.add(ma10DataSet);
        lineDataSets.add(ma30DataSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        IndexChartData indexChartData = new IndexChartData(xValues);
        IndexBarData indexBarData = new IndexBarData(xValues, volumeValues);
        indexChartData.setBarData(indexBarData);
        indexChartData.setLineData(indexLineGroup);
        kLineChart.setAffilateChartData(indexChartData);
        kLineChart.setInitScale(xValues);
    }


    /**
     * Draws a single ADX line from each LabelValue's value at bar index i.
     */
    private void drawAdx(List<LabelValue> adxList) {
        List<String> xValues = Arrays.asList(new String[adxList.size()]);

        List<ChartEntry> AdxEntries = new ArrayList<ChartEntry>();
        IndexChartData indexChartData = null;
        if (adxList.size() == 0) {
            kLineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adxList.size(); i++) {
            LabelValue quote = adxList.get(i);
            // The LabelValue is kept as the entry data for the value marker.
            AdxEntries.add(new ChartEntry(quote.value, i, quote));
        }
        IndexLineSet adxEntry = new IndexLineSet(AdxEntries, "adx");
        setLineDateSetStyle(adxEntry);
        // The ADX line reuses the first RSI colour resource.
        adxEntry.setColor(getResources().getColor(R.color.rsi1));
        List<IndexLineSet> lineDataSets = new ArrayList<IndexLineSet>();
        lineDataSets.add(adxEntry);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xValues, lineDataSets);
        indexLineGroup.setDrawValues(false);
        indexChartData = new IndexChartData(xValues);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        kLineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        kLineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        kLineChart.getAffilateChart().getAxisLeft().setDrawGridLines(false);
        kLineChart.setAffilateChartData(indexChartData);

    }
}
