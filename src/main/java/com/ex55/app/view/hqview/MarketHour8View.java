/*
 * Draws an eight-hour candlestick chart with a main price pane and a lower indicator pane, and
 * reports touch and scroll state to the rest of the app through EventBus. initContent reads the
 * arguments bundle and calls initChart to style the chart. refreshData then creates an
 * EightHourKLinePresenter that receives this view as its callback. renderKLines and refreshKLines
 * put bars into quoteData, and renderKLine turns them into klineItems and indicatorItems before
 * drawMainIndex and switchSubIndex draw the two panes. Gesture callbacks read quoteData,
 * selectedIndex and visibleMaxIndex to decide whether to post CheckState(true) or
 * CheckState(false). A long drag while the chart's translation is zero asks the presenter for more
 * data once.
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

import chart.kline.lib.data.CandleData;
import chart.kline.lib.data.BarDataSet;
import chart.kline.lib.data.BarEntry;
import chart.kline.lib.data.ChartEntry;
import chart.kline.lib.data.IndexBarData;
import chart.kline.lib.data.IndexChartData;
import chart.kline.lib.data.IndexLineGroup;
import chart.kline.lib.data.IndexLineSet;
import chart.kline.lib.data.KLineItem;
import chart.kline.lib.data.KLineStyle;
import chart.kline.lib.formatter.ColorUtils;
import chart.kline.lib.formatter.DecimalValueFormatter;
import chart.kline.lib.formatter.PeriodXAxisFormatter;
import chart.kline.lib.listener.OnChartGestureListener;
import chart.kline.lib.util.EmptyUtils;
import chart.kline.lib.util.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.kline.EightHourKLinePresenter;
import com.ex55.app.chart.view.KLineDataView8;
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
 * 8小时K-line chart
 */

public class MarketHour8View extends BaseChartView implements KLineDataView8, OnChartGestureListener, IndexView.IndexSelectListener {

    // UI
    private Context hostContext;
    private FrameLayout container;
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    private View highlightView;
    private TextView highTimeView,highOpenView, highHighView,highLowView, highCloseView, highFuView;


    // Chart props
    private String periodType;
    private String beginType;
    private String endType;
    private long startTime;
    private String labelColorHex;
    private String fontColorHex;
    private String beginColorHex;
    private String endColorHex;

    private boolean fullScreen;
    /**
     * Recreated on every refreshData call and closed in onHide and onDestroy; onChartTranslate
     * calls its onResume to load more bars.
     */
    private EightHourKLinePresenter dataLoader;
    /**
     * Names of the selected main and sub indexes; "MA" and "VOL" are the defaults, and
     * onChartTranslate only posts CheckState(true) when both still hold these defaults.
     */
    private String mainIndexType="MA";
    private String subIndexType = "VOL";
    private String textF="";
    private String textG="";
    private String textH="";
    private String textI="";
    private String textJ="";

    // Data
    private ArrayList<KLineItem> klineItems = new ArrayList<>();
    /**
     * Maps each chart index to its short month-day-time label; renderKLine fills it and
     * drawMainIndex hands it to the chart.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> xLabelList = new ArrayList<>();
    private List<KLineItem> displayItems = new ArrayList<>();
    private List<KLineStyle> indicatorItems = new ArrayList<>();
    /**
     * Raw bars as received from the presenter; its last index is compared with the selected and
     * visible indexes to decide the CheckState events.
     */
    List<QuoteKLineBean.DataBean> quoteData = new ArrayList<>();
    private List<Bounds> volumeEntries;
    private List<PriceBand> macdEntries;
    private List<PriceLevels> kdjEntries;
    private List<Triple> rsiEntries;
    private List<LabelValue> adxEntries;
    private List<TextValue> atrEntries;
    private boolean scrollEnabled;
    private boolean loaded = false;

    // States
    private boolean active3 = true;
    /**
     * One-shot latch for the load-more drag in onChartTranslate; while false, further drags at the
     * edge do not call the presenter again.
     */
    boolean canTriggerLoad = true;
    /**
     * Highest visible x index, as read during the last translate gesture; onNothingSelected
     * compares it with the last index of quoteData.
     */
    private int visibleMaxIndex = 0;
    private CountDownTimer refreshTimer = new CountDownTimer(1 * 24 * 60 * 60 * 1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

        }
    };
    private String chartName;
    /**
     * Read in renderKLine and refreshKLines to decide whether to jump to the last bar;
     * drawMainIndex and refreshKLines overwrite it.
     */
    int dataOffset = 0;

    /**
     * Only stores the context, the container that full-screen mode clears in onNothingSelected,
     * and the start time later passed to the presenter; the bundle goes to the base class, which
     * exposes it as args.
     */
    public MarketHour8View(Context context, ProgressDialogHelper progressDialogHelper, FrameLayout container, Bundle bundle, long startTime) {
        super(context, bundle);
        this.hostContext = context;
        this.container = container;
        this.startTime = startTime;
    }

    /**
     * Builds the MACD sub pane: each PriceBand gives one bar from lower, a dif line from upper and
     * a dea line from middle, all at the same x index. An empty list only sets the no-data text
     * and returns, so the chart keeps whatever data it had.
     */
    private void drawMacd(List<PriceBand> macdEntries) {
        // A fixed-size list of n null strings; it supplies the index count for the data objects
        // without any label text, since the x labels come from xLabels.
        List<String> xVals = Arrays.asList((new String[macdEntries.size()]));
        ArrayList<BarEntry> macd = new ArrayList<>();
        ArrayList<ChartEntry> dif = new ArrayList<>();
        ArrayList<ChartEntry> dea = new ArrayList<>();
        int size = macdEntries.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            PriceBand priceBand = macdEntries.get(i);
            KLineStyle macdentry = new KLineStyle();
            // The bar colour follows the sign of the bar value: lower = -0.3 takes the begin
            // colour, while 0 or 0.3 takes the end colour.
            macdentry.color = priceBand.lower < 0 ? LocalSp.getInstance(getContext()).getBeginColor() :LocalSp.getInstance(getContext()).getEndColor();//价格KColor
            macdentry.paintStyle = Paint.Style.FILL;
            macd.add(new BarEntry(priceBand.lower,i, macdentry));
            dif.add(new ChartEntry(priceBand.upper,i,priceBand));
            dea.add(new ChartEntry(priceBand.middle,i,priceBand));
        }
        // The zero line and three left-axis labels let positive and negative bars be read against
        // zero.
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        IndexChartData indexChartData = new IndexChartData(xVals);
        BarDataSet set = new BarDataSet(macd,"macd");
        IndexBarData indexBarData = new IndexBarData(xVals,set);
        indexBarData.setHighlightEnabled(false);

        IndexLineSet dif1 = new IndexLineSet(dif,"dif");
        IndexLineSet dea1 = new IndexLineSet(dea,"dea");
        setLineDateSetStyle(dif1);
        setLineDateSetStyle(dea1);
        dif1.setColor(getResources().getColor(R.color.dif));
        dea1.setColor(getResources().getColor(R.color.dea));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(dif1);
        lineDateSets.add(dea1);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setBarData(indexBarData);
        // An empty CandleData is set so the combined data object carries no candles in the sub
        // pane.
        indexChartData.setCandleData(new CandleData());
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Builds the RSI sub pane as three lines taken from each Triple's x, y and z, sharing the
     * entry's index. An empty list sets the no-data text and returns early.
     */
    private void drawRsi(List<Triple> rsiEntries) {
        List<String> xVals = Arrays.asList((new String[rsiEntries.size()]));
        ArrayList<ChartEntry> rsi1Entries = new ArrayList<>();
        ArrayList<ChartEntry> rsi2Entries = new ArrayList<>();
        ArrayList<ChartEntry> rsi3Entries = new ArrayList<>();
        if (rsiEntries.size() == 0) {
            klineChart.setAffilateChartNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < rsiEntries.size(); i++) {
            Triple priceBand = rsiEntries.get(i);
            rsi1Entries.add(new ChartEntry(priceBand.x,i,priceBand));
            rsi2Entries.add(new ChartEntry(priceBand.y,i,priceBand));
            rsi3Entries.add(new ChartEntry(priceBand.z,i,priceBand));
        }
        IndexLineSet rsi1 = new IndexLineSet(rsi1Entries,"rsi1");
        IndexLineSet rsi2 = new IndexLineSet(rsi2Entries,"rsi2");
        IndexLineSet rsi3 = new IndexLineSet(rsi3Entries,"rsi3");
        setLineDateSetStyle(rsi1);
        setLineDateSetStyle(rsi2);
        setLineDateSetStyle(rsi3);
        rsi1.setColor(getResources().getColor(R.color.rsi1));
        rsi2.setColor(getResources().getColor(R.color.rsi2));
        rsi3.setColor(getResources().getColor(R.color.rsi3));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(rsi1);
        lineDateSets.add(rsi2);
        lineDateSets.add(rsi3);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);

        IndexChartData indexChartData = new IndexChartData(xVals);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        // Turning off start-at-zero lets the axis fit the line range rather than stretching down
        // to zero.
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Configures colours, axes, formatters and marker views once per view; it reads periodType,
     * beginType, endType and fullScreen, so initContent must set them first.
     */
    private void initChart() {

        //设置颜色
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        // Begin and end colours come from the user's stored preference and are reused for candle
        // and MACD bar colours.
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        fontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        labelColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        //线
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        //均线
        klineChart.setMALineColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        //highlight
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        //chart
        klineChart.setBorderStyle(getResources().getColor(R.color.main_new_E39), 0.5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        //轴线
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        //设置y轴
        klineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        // Y labels are drawn inside the chart area with a small offset; setDrawYLabels(false)
        // above is repeated in refreshData for both screen modes.
        klineChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        klineChart.setYAxisOffset(2);

        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        // The x-axis formatter gets periodType, here always "8hour", to format bar times.
        klineChart.setXAxisValueFormat(new PeriodXAxisFormatter(periodType));

        //十字线
        klineChart.setHighLowMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view,beginType+endType),
                new LowValueMarkerView(getContext(),R.layout.share_marker_view,beginType+endType));
        // Marker views receive beginType+endType joined as one symbol string, plus periodType;
        // fullScreen decides how the quote info marker is shown.
        klineChart.setMarkerViews(new QuoteInfoMarkerView(beginType+endType,periodType, getContext(), R.layout.quote_info_markerview,false),
                new LeftMarkerView(periodType,getContext(),R.layout.share_marker_view,false,"#0.00"),
                new RightMarkerView(beginType+endType,periodType,getContext(),R.layout.share_marker_view,false,"#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view,periodType),
                fullScreen);//中间显示内容
        klineChart.setLMarkerView(new LeftMarkerView(periodType,getContext(),R.layout.share_marker_view,true,"#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.setMAMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview,beginType+endType),fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));

        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view,periodType));
        // Registers this view for selection callbacks (onValueSelected, onNothingSelected) and
        // gesture callbacks, which drive the CheckState events.
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        // Both panes are reset after configuration so no earlier data remains before the first
        // render.
        klineChart.resetMainChart();
        klineChart.resetAffilateChart();
    }

    /**
     * Supplies the layout that the base class inflates; it must contain the klineChart and
     * indexView ids used in initContent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Starts a load: it shows the loading state, shows the index picker only in full screen, and
     * creates a fresh presenter that calls back into this view. The previous presenter is replaced
     * without being closed here.
     */
    @Override
    public void refreshData() {
        showLoading();
        if (!fullScreen) {
            indexView.setVisibility(View.GONE);
            klineChart.setDrawYLabels(false);
        } else {
            indexView.setVisibility(View.VISIBLE);
            klineChart.setDrawYLabels(false);
            klineChart.setYAxisLabelCount(5);
        }
        klineChart.setIsFullScreen(fullScreen);
        dataLoader = new EightHourKLinePresenter(getContext(), beginType, endType, periodType, this);
        // The presenter is asked for the "8hour" period from startTime; results come back through
        // the KLineDataView8 callbacks.
        dataLoader.updateSymbol(periodType, startTime);

    }

    /**
     * Stops data loading and releases the chart when the view is hidden; the null checks cover
     * hiding before refreshData or initContent has run.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (dataLoader != null)
            dataLoader.close();
        if (klineChart != null) {
            klineChart.release();
        }
    }

    /**
     * Besides the base class flag, keeps active3, which decides whether renderKLines draws
     * incoming data or only stores it.
     */
    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        this.active3 = active;
        LogUtil.error("HOUR: nestedScrollView =" + this.active3);
    }

    /**
     * Reads the arguments bundle, then styles the chart; initChart must come after these
     * assignments because it builds marker views from periodType, beginType, endType and
     * fullScreen.
     */
    @Override
    public void initContent(Context context) {
        klineChart = findViewById(R.id.klineChart);
        indexView = findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        chartName = args.getString("name");
        // The period is fixed here rather than taken from the arguments.
        periodType = "8hour";
        scrollEnabled = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");
        initChart();
        initHighlightViews();
    }

    /**
     * Inflates the highlight layout without a parent and keeps references to its time, open, high,
     * close, low and change text views.
     */
    private void initHighlightViews() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = highlightView.findViewById(R.id.highTime);
        highOpenView = highlightView.findViewById(R.id.highOpen);
        highHighView = highlightView.findViewById(R.id.highHigh);
        highCloseView = highlightView.findViewById(R.id.highClose);
        highLowView = highlightView.findViewById(R.id.highLow);
        highFuView = highlightView.findViewById(R.id.highFu);
    }

    int selectedIndex =0;
    /**
     * Called with the chart index of the touched bar. It stops the parent from taking the touch
     * and posts CheckState(true) only when that index equals the last index of quoteData, e.g.
     * index 99 of 100 bars.
     */
    @Override
    public void onValueSelected(int i, ChartEntry ce, ChartEntry ce2) {
        selectedIndex = i;
        klineChart.requestDisallowInterceptTouchEvent(true);
        if (i ==( quoteData.size() - 1)){
            EventBus.getDefault().post(new CheckState(true));
        }else{
            EventBus.getDefault().post(new CheckState(false));
        }

    }

    /**
     * Merges newly pushed bars into quoteData and redraws if the view is active. With quoteData
     * [a, b, c] and lists [x, y], element a is removed and the list becomes [x, y, b, c]; when
     * quoteData is empty it simply becomes lists, sharing the same list object.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> lists, int dataOffset) {
        // The visible range is set to between 10 and 200 bars here, while refreshKLines uses 10 to
        // 50.
        klineChart.setVisibleXRange(10,200);
        if (lists == null) return;
        if (quoteData == null) return;
        if (quoteData.size() > 0) {
            quoteData.remove(0);
            quoteData.addAll(0, lists);
        } else {
            quoteData = lists;
        }
        LogUtil.error("Test：" + "=== 》》》开始画最后一根K线-----" +DateUtil.formatTimeOfDay(System.currentTimeMillis()) );
        // While inactive the merge still happens, so the next render after reactivation includes
        // these bars.
        if (active3) {
            renderKLine(quoteData, dataOffset);
        }else{
            LogUtil.error("HOUR: 没有画K线");
        }
        // The progress indicator is dismissed even when nothing was drawn.
        HudManager.getInstance().dismiss();
    }

    /**
     * Rebuilds klineItems and indicatorItems from the raw bars, then draws the main pane, the
     * selected sub index and refreshes the chart. Both lists are cleared first, so each call
     * starts from scratch.
     */
    private void renderKLine(List<QuoteKLineBean.DataBean> lists, int dataOffset) {

        klineItems.clear();
        indicatorItems.clear();
        //TODO:截取数据折线图上不显示太多的数据
        int beginIndex = 1000;
        // With more than 1000 entries the loop covers indices 1000 down to 0, which is 1001 bars.
        // With 1000 or fewer it starts at the last index. An empty list gives -1, so no bar is
        // built and drawMainIndex later shows the no-data text.
        if (lists.size() <= 1000) {
            beginIndex = lists.size() - 1;
        }
        // KLine的实体数据 ,获取到每一个K线对象
        for (int i = beginIndex; i >= 0; i--) {
            // KLineItem feeds the price pane and KLineStyle feeds the sub-pane indicators; both
            // receive the same prices and volume.
            KLineItem item = new KLineItem();
            KLineStyle style = new KLineStyle();
            QuoteKLineBean.DataBean dataBean1 = lists.get(i);
            item.close = dataBean1.getClose();
            style.close = dataBean1.getClose();
            item.open = dataBean1.getOpen();
            style.open = dataBean1.getOpen();
            item.high = dataBean1.getHigh();
            style.high = dataBean1.getHigh();
            item.low = dataBean1.getLow();
            style.low = dataBean1.getLow();
            item.volume = dataBean1.getVolume();
            style.volume = dataBean1.getVolume();//成交量
            //TODO：蜡烛状态颜色 主要修改此处参数 例：increasingColor

            int increasingColor = LocalSp.getInstance(getContext()).getBeginColor();
            // Colours are read from the stored preference on every bar, so a changed preference
            // applies at the next render.
            int decreasingColor = LocalSp.getInstance(getContext()).getEndColor();
            // Compared as floats: a flat bar (close equals open, including a single-price bar) and
            // a rising bar take the increasing colour, and a falling bar takes the decreasing
            // colour; all are filled.
            if (item.close.floatValue() == item.open.floatValue() &&
                    item.high.floatValue() == item.low.floatValue() &&
                    item.close.floatValue() == item.high.floatValue())//一字收盘
            {
                style.color = increasingColor;//价格KColor
                style.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() == item.open.floatValue())//平盘
            {
                style.color = increasingColor;//价格KColor
                style.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() < item.open.floatValue())//下跌
            {
                style.color = decreasingColor;//价格KColor
                style.paintStyle = Paint.Style.FILL;
            } else if (item.close.floatValue() > item.open.floatValue())//上涨
            {
                style.color = increasingColor;//价格KColor
                style.paintStyle = Paint.Style.FILL;
            }

            // The first bar drawn (chart index 0) has no earlier bar, so its change is zero and
            // its open serves as previous close.
            if (i == beginIndex) {
                item.change = new BigDecimal(0); // 涨跌额
                item.preClose = dataBean1.getOpen();
                style.change = new BigDecimal(0); // 涨跌额
                style.preClose = dataBean1.getOpen();
            } else {
                // When the bean has no previous close, the bar's own open is used instead.
                if (dataBean1.getPreviousClose() != null) {
                    item.preClose = dataBean1.getPreviousClose();
                    style.preClose = dataBean1.getPreviousClose();
                } else {
                    item.preClose = dataBean1.getOpen();
                    style.preClose = dataBean1.getOpen();
                }
                // A supplied change percent wins; otherwise change is close minus open, e.g. open
                // 10.0 and close 10.5 give 0.5.
                if (dataBean1.getChangePercent()!=null) {
                    item.change = dataBean1.getChangePercent(); // 涨跌额
                    style.change = dataBean1.getChangePercent(); // 涨跌额
                }else{
                    item.change = dataBean1.getClose().subtract( dataBean1.getOpen());
                    style.change = dataBean1.getClose().subtract( dataBean1.getOpen());
                }
            }
            item.date = DateUtil.normalizeDateTime(lists.get(i).getOpenDateTime());
            style.date = DateUtil.normalizeDateTime(lists.get(i).getOpenDateTime());
            // The key beginIndex - i equals the bar's chart index. For 5 bars,
            // i = 4 maps to key 0 and i = 0 maps to key 4.
            xLabels.put(beginIndex - i, DateUtil.formatMonthDayTimeShort(DateUtil.parseDateTime(item.date)));
            // The year-month text is appended to xLabelList for every bar drawn.
            String time = DateUtil.formatYearMonth(DateUtil.parseDateTime(item.date));

            xLabelList.add( ""+time);
            klineItems.add(item);
            indicatorItems.add(style);
        }

        // 移动平均线
        ArrayList<KLineItem> items = klineItems;
        // applyMovingAverage is called three times on the same list with a different third
        // argument each time; its result is not assigned, so any effect lands on the list passed
        // in, and items and klineItems stay the same reference.
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.smallPadding);
        klineItems = (items);
        items = klineItems;
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.largePadding);
        klineItems = (items);
        items = klineItems;
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.topMargin);
        klineItems = (items);
        // xLabels is sent to the chart here and again in drawMainIndex.
        klineChart.setShowXLabels(xLabels);
        // Keeps the picker's highlighted entries in line with the current main and sub index
        // names.
        indexView.selectAdjust(mainIndexType);
        indexView.selectIndex(subIndexType);
        if (!EmptyUtils.isEmpty(mainIndexType != null)) {
            drawMainIndex(klineItems, mainIndexType, dataOffset);
        }
        if (!EmptyUtils.isEmpty(subIndexType != null)) {
            switchSubIndex(subIndexType);
        }
        // drawMainIndex has already copied its dataOffset argument into this field, so a zero
        // offset scrolls to the last bar; an empty data set skips that copy and keeps the older
        // value.
        if (this.dataOffset == 0) {
            klineChart.moveToLast();
        }
        // Both panes are notified and redrawn after the new data sets are in place, then the
        // loading state is hidden.
        klineChart.notifyMainDataChanged();
        klineChart.notifyAffilateDataChanged();
        klineChart.invalidate();
        hideLoading();
    }

    /**
     * Replaces all data with a fresh list instead of merging: it stores the offset, clears the
     * chart, drops klineItems and makes quoteData the given list before rendering. The jump and
     * notify steps repeat those already done inside renderKLine.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> lists, int dataOffset) {
        // A narrower range of 10 to 50 visible bars is used for a full refresh.
        klineChart.setVisibleXRange(10,50);
        this.dataOffset = dataOffset;
        klineChart.clearData();
        klineItems = new ArrayList<>();
        quoteData = lists;
        renderKLine(quoteData, dataOffset);
        if (this.dataOffset == 0) {
            klineChart.moveToLast();
        }
        klineChart.notifyMainDataChanged();
        klineChart.notifyAffilateDataChanged();
        klineChart.invalidate();
    }

    /**
     * Returns the picker found in initContent; before initContent runs the field is still null.
     */
    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * Called when the highlight is cleared. It posts EnableState(true), hands touch handling back
     * to the parent, and posts CheckState(true) if the last translate left the final bar visible.
     * It resets the selection to 0 and, in full screen, empties the container.
     */
    @Override
    public void onNothingSelected() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (quoteData != null && quoteData.size() > 0) {
                if (visibleMaxIndex == quoteData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            // 0 is used as "no selection", which onChartTranslate treats the same as selecting the
            // last bar.
            selectedIndex = 0;
            if (fullScreen){
                container.removeAllViews();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Switches the main pane index: the pane is reset, the name stored and, if bars exist, redrawn
     * from klineItems with offset 0, which also sets dataOffset to 0.
     */
    @Override
    public void onAdjustSelected(IndexModel model) {
        // Scrolling is stopped when the arguments did not allow it.
        if (!scrollEnabled) {
            klineChart.stopScroll();
        }
        klineChart.resetMainChart();
        mainIndexType = model.displayName;
        if (quoteData == null) return;
        if (quoteData.size() > 0) {
            drawMainIndex(klineItems, mainIndexType, 0);
        }
    }

    /**
     * Switches the sub pane index: the pane is reset and cleared, labelled with the new name, and
     * rebuilt by switchSubIndex from the current klineItems and indicatorItems.
     */
    @Override
    public void onIndexSelected(IndexModel model) {
        if (!scrollEnabled) {
            klineChart.stopScroll();
        }
        klineChart.resetAffilateChart();
        subIndexType = model.displayName;
        klineChart.clearAffilateData();
        klineChart.setBottomChartIndexStr(subIndexType);
        if (klineItems == null) return;
        switchSubIndex(subIndexType);
        klineChart.notifyMainDataChanged();
        klineChart.notifyAffilateDataChanged();
    }

    /**
     * Like the other gesture callbacks below, this stops the parent from intercepting the touch so
     * the chart keeps the whole gesture.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent event) {
        super.onChartDoubleTapped(event);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * During a drag it updates the volume label, records the highest visible index and posts
     * CheckState: false while the last bar is off screen, and true or false at the end depending
     * on the selection. Exceptions from the chart or events are printed and swallowed.
     */
    @Override
    public void onChartTranslate(MotionEvent events, float dx, float dy) {

        super.onChartTranslate(events, dx, dy);
        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            // The label shows the sub pane's current y maximum, not the largest volume found in
            // drawVolume.
            float binWidth = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(binWidth), 1));
            visibleMaxIndex = klineChart.getVisiableMax();
            // With 100 bars, a highest visible index of 97 posts false and 99 goes on to the
            // selection check.
            if (visibleMaxIndex < (quoteData.size() - 1)) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == (quoteData.size() - 1)) {
                // Only with the default MA and VOL indexes: a selected bar other than index 0 or
                // the last gives false, otherwise true.
                if ("MA".equals(mainIndexType) && "VOL".equals(subIndexType)) {
                    if (selectedIndex != 0 && selectedIndex != (quoteData.size() - 1)) {
                        EventBus.getDefault().post(new CheckState(false));
                    } else {
                        EventBus.getDefault().post(new CheckState(true));
                    }
                }
            }
            // 2 is MotionEvent.ACTION_MOVE, so only an ongoing drag can trigger loading more data.
            if (events.getAction() ==2){
                // dragged far enough at the chart's edge: load more data once
                if (klineChart.getViewPortHandler().getTransX() == 0
                                && dx > 300
                                && canTriggerLoad) {
                    // Before the presenter is asked for more data, CheckState(false) is posted and
                    // the latch is closed so the same drag cannot fire again.
                    EventBus.getDefault().post(new CheckState(false));
                    canTriggerLoad = false;
                    dataLoader.onResume();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onChartLongPressed(MotionEvent events) {
        super.onChartLongPressed(events);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartFling(MotionEvent events, MotionEvent events1, float dx, float dy) {
        super.onChartFling(events, events1, dx, dy);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * After a pinch, the x axis skips labels so about five stay visible. For visible indexes 20 to
     * 120, (120 - 20) / 5 = 20 labels are skipped; a span under 5 gives 0, so every label is
     * drawn.
     */
    @Override
    public void onChartScale(MotionEvent events, float scaleX, float scaleY) {
        super.onChartScale(events, scaleX, scaleY);
        klineChart.requestDisallowInterceptTouchEvent(true);

        int highleftIndex = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int leftIndex = klineChart.getmKLineChart().getLowestVisibleXIndex();
        int labelCount = 5;

        int position = (highleftIndex - leftIndex)/labelCount;
        klineChart.getKLineChartXAxis().setLabelsToSkip(position);
    }

    /**
     * Maps the sub index name to a code, recomputes that indicator and draws it. An unknown name
     * leaves -1, which matches no case, so nothing is redrawn.
     */
    private void switchSubIndex(String subIndexType) {
        int type = -1;
        switch (subIndexType) {
            case "VOL":
                type = 0;
                break;
            case "MACD":
                type = 1;
                break;
            case "KDJ":
                type = 2;
                break;
            case "RSI":
                type = 3;
                break;
            case "ADX":
                type = 4;
                break;
            case "ATR":
                type = 5;
                break;
        }
        switch (type) {
            case 0:
                // Each case clears the previous result list before replacing the field with a
                // newly computed one.
                if (volumeEntries != null && volumeEntries.size() > 0) {
                    volumeEntries.clear();
                }
                // Volume averages are computed from indicatorItems, the KLineStyle list; the other
                // indicators use klineItems.
                volumeEntries = Indicators.computeMovingAverages(indicatorItems, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolume(volumeEntries, indicatorItems);
                // The volume label is set again from the sub pane's y maximum; a failure there is
                // only printed so the pane stays drawn.
                try {
                    float binWidth = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(binWidth), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (macdEntries != null && macdEntries.size() > 0) {
                    macdEntries.clear();
                }
                // The three ChartSizes values are passed to the MACD computation as they stand.
                macdEntries = Indicators.computeMacd(klineItems, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdEntries);
                break;
            case 2:
                if (kdjEntries != null && kdjEntries.size() > 0) {
                    kdjEntries.clear();
                }
                kdjEntries = Indicators.computeStochastic(klineItems, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjEntries);
                break;
            case 3:
                if (rsiEntries != null && rsiEntries.size() > 0) {
                    rsiEntries.clear();
                }
                rsiEntries = Indicators.computeRsi(klineItems,ChartSizes.labelPadding ,ChartSizes.labelTextSize,ChartSizes.rowHeight);
                drawRsi(rsiEntries);
                break;
            case 4:
                if (adxEntries != null && adxEntries.size() > 0) {
                    adxEntries.clear();
                }
                // ADX and ATR take a single literal argument, 9 and 15, passed to Indicators
                // unchanged.
                adxEntries = Indicators.computeAdx(klineItems, 9);
                drawAdx(adxEntries);
                break;
            case 5:
                if (atrEntries != null && atrEntries.size() > 0) {
                    atrEntries.clear();
                }
                atrEntries = Indicators.computeAtr(klineItems, 15);
                drawAtr(atrEntries);
                break;
        }
    }

    /**
     * Builds the ATR sub pane as one line from each entry's weight. An empty list sets the no-data
     * text and returns; unlike MACD, RSI and KDJ, it does not call setInitScale.
     */
    private void drawAtr(List<TextValue> atrEntries) {
        List<String> xVals = Arrays.asList((new String[atrEntries.size()]));
        ArrayList<ChartEntry> atr = new ArrayList<>();
        if (atrEntries.size() == 0) {
            klineChart.setAffilateChartNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < atrEntries.size(); i++) {
            TextValue priceBand = atrEntries.get(i);
            atr.add(new ChartEntry(priceBand.weight,i,priceBand));
        }
        IndexLineSet lineDateSet = new IndexLineSet(atr,"atr");
        setLineDateSetStyle(lineDateSet);
        lineDateSet.setColor(getResources().getColor(R.color.atr));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(lineDateSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);

        IndexChartData indexChartData = new IndexChartData(xVals);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(indexChartData);
    }

    /**
     * Builds the ADX sub pane as one line from each entry's value, drawn in the rsi1 colour. An
     * empty list sets the no-data text and returns early.
     */
    private void drawAdx(List<LabelValue> adxEntries) {
        List<String> xVals = Arrays.asList((new String[adxEntries.size()]));
        ArrayList<ChartEntry> adx = new ArrayList<>();
        if (adxEntries.size() == 0) {
            klineChart.setAffilateChartNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adxEntries.size(); i++) {
            LabelValue priceBand = adxEntries.get(i);
            adx.add(new ChartEntry(priceBand.value,i,priceBand));
        }
        IndexLineSet lineDateSet = new IndexLineSet(adx,"adx");
        setLineDateSetStyle(lineDateSet);
        lineDateSet.setColor(getResources().getColor(R.color.rsi1));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(lineDateSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);

        IndexChartData indexChartData = new IndexChartData(xVals);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(indexChartData);
    }

    /**
     * Builds the volume pane: bars come from indicatorItems' volume and three lines from each
     * Bounds' top, right and bottom. indicatorItems must have at least as many entries as
     * volumeEntries, since both are read by the same index.
     */
    private void drawVolume(List<Bounds> volumeEntries, List<KLineStyle> indicatorItems) {
        KLineChart affilateChart = klineChart.getAffilateChart();
        // Volume starts at zero and uses dashed grid lines.
        affilateChart.getAxisLeft().setStartAtZero(true);
        affilateChart.getAxisLeft().enableGridDashedLine(3,3,3);
        affilateChart.getAxisLeft().setDrawGridLines(true);
        int size = volumeEntries.size();
        List<String> xVals = Arrays.asList((new String[size]));
        List<BarEntry> vol = new ArrayList<>();
        ArrayList<ChartEntry> ma5Entries = new ArrayList<>();
        ArrayList<ChartEntry> ma10Entries = new ArrayList<>();
        ArrayList<ChartEntry> ma30Entries = new ArrayList<>();
        // volMax tracks the largest bar; volumes 5, 12 and 8 leave 12. When every volume is 0, or
        // the list is empty, the unit text and label are left unchanged.
        float volMax = 0;
        for (int i = 0; i < size; i++) {
            KLineStyle item0 = indicatorItems.get(i);
            Bounds kLineChartEntry = volumeEntries.get(i);
            vol.add(new BarEntry(item0.volume.floatValue(),i, item0));
            volMax = Math.max(volMax, item0.volume.floatValue());
            ma5Entries.add(new ChartEntry(kLineChartEntry.top, i, kLineChartEntry));
            ma10Entries.add(new ChartEntry(kLineChartEntry.right, i, kLineChartEntry));
            ma30Entries.add(new ChartEntry(kLineChartEntry.bottom, i, kLineChartEntry));
        }
        if (volMax > 0) {
            affilateChart.getAxisLeft().setUnitText(" ");
            klineChart.setVolume("VOL："+NumberUtils.format(new BigDecimal(volMax),1));
        }
        // Bars use the left axis, as the MA lines do through setLineDateSetStyle, so both share
        // one scale.
        BarDataSet set = new BarDataSet(vol,"VOL");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        IndexLineSet lineDateSet5 = new IndexLineSet(ma5Entries,"MA5");
        IndexLineSet lineDateSet10 = new IndexLineSet(ma10Entries,"MA10");
        IndexLineSet lineDateSet30 = new IndexLineSet(ma30Entries,"MA30");
        setLineDateSetStyle(lineDateSet5);
        setLineDateSetStyle(lineDateSet10);
        setLineDateSetStyle(lineDateSet30);
        lineDateSet5.setColor(getResources().getColor(R.color.ma5));
        lineDateSet10.setColor(getResources().getColor(R.color.ma10));
        lineDateSet30.setColor(getResources().getColor(R.color.ma30));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(lineDateSet5);
        lineDateSets.add(lineDateSet10);
        lineDateSets.add(lineDateSet30);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);
        // No CandleData is set on this data object, unlike the other sub panes.
        IndexChartData indexBarData = new IndexChartData(xVals);
        IndexBarData indexData = new IndexBarData(xVals,set);
        indexBarData.setBarData(indexData);
        indexBarData.setLineData(indexLineGroup);
        klineChart.setAffilateChartData(indexBarData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Closes the presenter, closes the SSE stream registered under the
     * "STREAM_SSE_TYPE_TIME_RANGE" type through CommonNetData, and releases the chart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataLoader != null) {
            dataLoader.close();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) {
            klineChart.release();
        }
    }

    /**
     * Builds the KDJ sub pane as three lines from each entry's kValue, dValue and jValue at the
     * same index. An empty list sets the no-data text and returns early.
     */
    private void drawKdj(List<PriceLevels> kdjEntries) {
        List<String> xVals = Arrays.asList((new String[kdjEntries.size()]));
        ArrayList<ChartEntry> kEntries = new ArrayList<>();
        ArrayList<ChartEntry> dEntries = new ArrayList<>();
        ArrayList<ChartEntry> jEntries = new ArrayList<>();
        int size = kdjEntries.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            PriceLevels priceLevels = kdjEntries.get(i);
            kEntries.add(new ChartEntry(priceLevels.kValue, i, priceLevels));
            dEntries.add(new ChartEntry(priceLevels.dValue, i, priceLevels));
            jEntries.add(new ChartEntry(priceLevels.jValue, i, priceLevels));
        }
        IndexLineSet kSet = new IndexLineSet(kEntries,"k");
        IndexLineSet dSet = new IndexLineSet(dEntries,"d");
        IndexLineSet jSet = new IndexLineSet(jEntries,"j");
        setLineDateSetStyle(kSet);
        setLineDateSetStyle(dSet);
        setLineDateSetStyle(jSet);
        kSet.setColor(getResources().getColor(R.color.k));
        dSet.setColor(getResources().getColor(R.color.d));
        jSet.setColor(getResources().getColor(R.color.j));
        ArrayList<IndexLineSet> lineDateSets = new ArrayList<>();
        lineDateSets.add(kSet);
        lineDateSets.add(dSet);
        lineDateSets.add(jSet);
        IndexLineGroup indexLineGroup = new IndexLineGroup(xVals,lineDateSets);
        indexLineGroup.setHighlightEnabled(false);

        IndexChartData indexChartData = new IndexChartData(xVals);
        indexChartData.setLineData(indexLineGroup);
        indexChartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Shared line styling for every sub pane: left axis, no point values or circles, and a line
     * width of 1.
     */
    private void setLineDateSetStyle(IndexLineSet lineDateSet) {
        lineDateSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDateSet.setDrawValues(false);
        lineDateSet.setDrawCircles(false);
        lineDateSet.setLineWidth(1.0f);
    }

    @Override
    public void onChartSingleTapped(MotionEvent event) {
        super.onChartSingleTapped(event);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Draws the main pane from the given items: an empty list sets the no-data text and returns
     * before any field other than displayItems changes. Otherwise it stores the offset and index
     * name, then sends a copy of the list to the chart.
     */
    private void drawMainIndex(List<KLineItem> items, String indexType, int dataOffset) {
        displayItems = items;
        if (displayItems.size() == 0) {
            klineChart.setNoDataText(hostContext.getString(R.string.no_data));
            return;
        }
        this.dataOffset = dataOffset;
        mainIndexType = indexType;
        klineChart.setShowXLabels(xLabels);
        // The list is copied so applyMainIndex works on a separate list and klineItems keeps its
        // order and size for the sub indexes; the KLineItem objects themselves are shared.
        ArrayList<KLineItem> data = new ArrayList<>(items);
        // MA is drawn from the items as they are, other main indexes are computed first
        if ("MA".equals(indexType)) {
            klineChart.setKLineData(data, dataOffset, periodType);
        } else {
            Indicators.applyMainIndex(data, ChartSizes.mainIndexPeriod, ChartSizes.mainIndexMultiplier);
            klineChart.setKLineData(data, dataOffset, periodType);
        }
        // performClick runs the chart's click handling before both panes are notified and redrawn.
        klineChart.performClick();
        klineChart.notifyMainDataChanged();
        klineChart.notifyAffilateDataChanged();
        klineChart.invalidate();
    }

    private void updateLastKLine(int index, QuoteKLineBean.DataBean bean) {
    }
}
