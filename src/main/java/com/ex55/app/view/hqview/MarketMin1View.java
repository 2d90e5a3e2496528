/*
 * Renders a one-minute candlestick chart with a switchable upper overlay and lower indicator
 * panel, fed by a Min1KLineStream and driven by touch gestures. initContent reads the Bundle
 * arguments and configures the chart, then refreshData opens the stream, which answers through
 * renderKLines (incremental) or refreshKLines (full replace). Both paths funnel into
 * buildKLineData, which turns the raw quote beans in quoteData into the parallel lists klineData
 * and detailData plus the x-axis labels, then draws the main series through showKLine and the
 * lower panel through switchIndex. Gesture callbacks post CheckState and EnableState events on the
 * default EventBus depending on whether the newest candle is visible or selected, and a long drag
 * can ask the stream for older data. onHide and onDataLoaded release the stream and call the
 * chart's c().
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

import b.d.a.c.t;
import b.d.a.c.u;
import b.d.a.c.v;
import b.d.a.c.x;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.Min1KLineStream;
import com.ex55.app.chart.view.KLineDataView10;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.Indicators;
import com.ex55.app.util.LogUtil;
import com.ex55.app.view.widget.ProgressDialogHelper;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.mp.chart.charts.KLineChart;
import com.mp.chart.charts.KLineCombinedChart;
import com.mp.chart.markerview.HighValueMarkerView;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.IndexMarkerView;
import com.mp.chart.markerview.LeftMarkerView;
import com.mp.chart.markerview.LowValueMarkerView;
import com.mp.chart.markerview.MAMarkerView;
import com.mp.chart.markerview.QuoteInfoMarkerView;
import com.mp.chart.markerview.RightMarkerView;
import com.mp.chart.markerview.XAxisMarkerView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * KLineDataView10 supplies the renderKLines and refreshKLines callbacks the stream drives, and
 * IndexView.IndexSelectListener supplies onAdjustSelected and onIndexSelected, which switch the
 * main and lower indicators.
 */
public class MarketMin1View extends BaseChartView implements KLineDataView10, b.d.a.f.h, IndexView.IndexSelectListener {
    private String beginColorHex;
    private String endColorHex;
    private String labelColorHex;
    private String gridColorHex;
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    private String symbol = "";
    private String market = "";
    private String code = "";
    private String exchange = "";
    private String category = "";
    private String klinePeriod;
    private Context context;
    private boolean fullScreen;
    private boolean hasLoaded = false;
    private String stockName;
    /**
     * Parallel to klineData: entry k of both lists is built from the same quote bean, and
     * drawVolumeAndMa reads volume from here by the same index.
     */
    private List<x> detailData = new ArrayList<>();
    /**
     * Keyed by chart entry index, not by position in quoteData; rebuilt from scratch on every
     * buildKLineData call.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> xLabelTexts = new ArrayList<>();
    private List<t> chartData = new ArrayList<>();
    /**
     * Raw beans in the order the stream delivers them; chart entry 0 is built from the highest
     * index used here, and the last chart entry from element 0.
     */
    List<QuoteKLineBean.DataBean> quoteData = new ArrayList<>();
    /**
     * Chart-ordered entries rebuilt by buildKLineData; the indicator calculations in switchIndex
     * all read from this list.
     */
    private ArrayList<t> klineData = new ArrayList<>();
    private boolean scrollable;
    private Min1KLineStream dataLoader;
    /**
     * Set from refreshKLines and showKLine; when it is 0 after a build, the chart's e() is called.
     */
    int loadPosition = 0;
    private FrameLayout container;
    /**
     * Name of the overlay on the price chart; "MA" draws the series directly, any other value
     * first runs the Bollinger calculation.
     */
    private String mainIndex = "MA";
    /**
     * Name of the lower panel indicator, matched by switchIndex against VOL, MACD, KDJ, RSI, ADX
     * and ATR.
     */
    private String subIndex = "VOL";
    private List<com.mp.chart.model.g> volumeBars;
    /**
     * Index last reported by the selection callback a(int, ...); a() with no arguments resets it
     * to 0.
     */
    int lastSelectedIndex = 0;
    /**
     * Highest visible entry index as sampled during the last drag callback; a() compares it with
     * the last quoteData index.
     */
    private int visibleMaxIndex = 0;
    private String beginType;
    private String endType;
    private long sourceId;

    /**
     * Allows at most one history request from the drag callback while it stays true; it is set to
     * false the moment a request is sent.
     */
    boolean pullEnabled = true;

    private List<com.mp.chart.model.d_2> macdEntries;
    private List<com.mp.chart.model.c_2> kdjItems;
    private List<com.mp.chart.model.e_2> rsiItems;
    private List<com.mp.chart.model.a_2> adxItems;
    private List<com.mp.chart.model.b_2> atrItems;
    /**
     * Mirrors setActive; when false, renderKLines merges incoming data into quoteData but skips
     * the redraw.
     */
    private boolean active5 = true;


    /**
     * Stores the container that a() empties in full-screen mode and the sourceId later passed to
     * the stream's subscribe call.
     */
    public MarketMin1View(Context context, ProgressDialogHelper dialogHelper, FrameLayout container, Bundle args, long sourceId) {
        super(context, args);
        this.context = context;
        this.container = container;
        this.sourceId = sourceId;
    }

    /**
     * Uses the standard CountDownTimer contract: a 24-hour span (24 × 60 × 60 × 1000 = 86,400,000
     * ms) with a tick every 500 ms.
     */
    private CountDownTimer countdownTimer = new MarketMin1Timer(this,24*60*60*1000,500);






    /**
     * Builds the MACD panel: one bar per entry from item.c plus two lines, dif from item.a and dea
     * from item.b, all sharing the same x index.
     */
    private void drawMacd(List<com.mp.chart.model.d_2> list) {
        // Arrays.asList over a new array gives a fixed-size list of nulls; only its length matters
        // here, giving one x slot per entry.
        List<String> xValues = Arrays.asList(new String[list.size()]);
        ArrayList<b.d.a.c.d_2> barEntries = new ArrayList<>();
        ArrayList<b.d.a.c.s> difEntries = new ArrayList<>();
        ArrayList<b.d.a.c.s> deaEntries = new ArrayList<>();

        int size = list.size();
        // With no entries only the lower panel's no-data text is set; whatever data it held before
        // is not replaced here.
        if(size == 0){
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            com.mp.chart.model.d_2 item = list.get(i);
            x detail = new x();
            // Bars below zero take the begin color and bars at or above zero take the end color;
            // for example c = -0.02 uses getBeginColor() and c = 0 uses getEndColor().
            detail.m = item.c < 0 ?LocalSp.getInstance(getContext()).getBeginColor():LocalSp.getInstance(getContext()).getEndColor();
            detail.n = Paint.Style.FILL;
            barEntries.add(new b.d.a.c.d_2(item.c, i,detail));

            difEntries.add(new b.d.a.c.s(item.a, i,item));
            deaEntries.add(new b.d.a.c.s(item.b, i,item));
        }

        // Axis settings are applied before the new data is set so the panel is laid out with them
        // on the next draw.
        klineChart.getAffilateChart().getAxisLeft().h(true);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().e(3);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xValues);
        b.d.a.c.c_2 macd = new b.d.a.c.c_2(barEntries, "macd");
        b.d.a.c.b_2 barData = new b.d.a.c.b_2(xValues, macd);
        barData.a(false);

        v dif = new v(difEntries,  "dif");
        v dea = new v(deaEntries, "dea");
        setLineDateSetStyle(dif);
        setLineDateSetStyle(dea);
        dif.d(getResources().getColor(R.color.dif));
        dea.d(getResources().getColor(R.color.dea));

        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(dif);
        lineDataSets.add(dea);


        u lineData = new u(xValues, lineDataSets);
        lineData.a(false);
        // The line sets and the bar set are added to one combined data object so dif, dea and the
        // histogram are drawn together on the same axis.
        chartData.a(lineData);
        chartData.a(barData);
        chartData.a(new b.d.a.c.m());
        klineChart.setAffilateChartData(chartData);
        // Sizes the initial zoom from the x value count, which equals the entry count.
        klineChart.setInitScale(xValues);

    }

    /**
     * Builds three RSI lines from fields a, b and c of each item, styled alike and colored rsi1,
     * rsi2 and rsi3.
     */
    private void drawRsi(List<com.mp.chart.model.e_2> list) {

        List<String> xValues = Arrays.asList(new String[list.size()]);
        ArrayList<b.d.a.c.s> mRsi1 = new ArrayList<>();
        ArrayList<b.d.a.c.s> mRsi2 = new ArrayList<>();
        ArrayList<b.d.a.c.s> mRsi3 = new ArrayList<>();

        int size = list.size();
        if(size == 0){
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }


        for (int i = 0; i < size; i++) {
            com.mp.chart.model.e_2 item = list.get(i);
            mRsi1.add(new b.d.a.c.s(item.a, i,item));
            mRsi2.add(new b.d.a.c.s(item.b, i,item));
            mRsi3.add(new b.d.a.c.s(item.c, i,item));
        }

        v rsi1 = new v(mRsi1, "rsi1");
        v rsi2 = new v(mRsi2, "rsi2");
        v rsi3 = new v(mRsi3, "rsi3");
        setLineDateSetStyle(rsi1);
        setLineDateSetStyle(rsi2);
        setLineDateSetStyle(rsi3);
        rsi1.d(getResources().getColor(R.color.rsi1));
        rsi2.d(getResources().getColor(R.color.rsi2));
        rsi3.d(getResources().getColor(R.color.rsi3));

        ArrayList<v> rsiDataSets = new ArrayList<>();
        rsiDataSets.add(rsi1);
        rsiDataSets.add(rsi2);
        rsiDataSets.add(rsi3);

        u rsiData = new u(xValues, rsiDataSets);
        rsiData.a(false);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xValues);
        chartData.a(rsiData);
        chartData.a(new b.d.a.c.m());
        // Unlike drawMacd, the left axis here also gets f(false); drawVolumeAndMa is the only draw
        // method that sets f(true).
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xValues);
    }


    /**
     * Reads klinePeriod, beginType, endType and fullScreen, so initContent must fill those from
     * the arguments before calling this.
     */
    private void initChart() {
        beginColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getEndColor());
        labelColorHex = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));
        gridColorHex = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));


        // Y labels start hidden; refreshData leaves them hidden in both full-screen and normal
        // modes.
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.a(getResources().getColor(R.color.ma5),
                getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.a(getResources().getColor(R.color.main_new_E39), 0.5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYValueFormatter(new b.d.a.d.h("#0.00"));
        klineChart.setYAxixPosition(com.mp.chart.components.h.b_2.INSIDE_CHART);
        klineChart.setYAxisOffset(2f);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        // The x-axis formatter and every marker view are built with klinePeriod, which initContent
        // fixes to "1min".
        klineChart.setXAxisValueFormat(new b.d.a.d.b_2(klinePeriod));

        // The marker views receive beginType and endType joined into one string.
        MAMarkerView markerView = new MAMarkerView(getContext(),
                R.layout.mamarkerview, beginType+endType);
        HighValueMarkerView highValueMarkerView = new HighValueMarkerView(
                getContext(),
                R.layout.share_marker_view,
                beginType+endType
        );
        LowValueMarkerView lowValueMarkerView = new LowValueMarkerView(
                getContext(),
                R.layout.share_marker_view,
                beginType+endType
        );
        klineChart.a(highValueMarkerView, lowValueMarkerView);

        klineChart.a(
                new QuoteInfoMarkerView(
                        beginType+endType, klinePeriod, getContext(),
                        R.layout.quote_info_markerview, false),
                new LeftMarkerView(klinePeriod, getContext(),
                        R.layout.share_marker_view, false,"#0.00"),
                new RightMarkerView(
                        beginType+endType, klinePeriod, getContext(),
                        R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(),
                        R.layout.share_marker_view, klinePeriod),
                fullScreen
        );

        klineChart.setLMarkerView(new LeftMarkerView(klinePeriod, getContext(), R.layout.share_marker_view, true,"#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.a(markerView, fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));

        klineChart.setXMarkerView(new XAxisMarkerView(getContext(),
                R.layout.share_marker_view, klinePeriod));
        // Registers this view for value selection and chart gestures, which routes taps to a(int,
        // ...) and drags, flings and scales to the overridden a, b and c methods.
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        klineChart.d();
        klineChart.f();
    }


    private View highlightView;
    private TextView highTimeView;
    private TextView highOpenView;
    private TextView highHighView;
    private TextView highLowView;
    private TextView highFuView;
    private TextView highCloseView;

    /**
     * Inflates the highlight layout with no parent and caches its six text views; the layout is
     * not attached to any container here.
     */
    private void bindHighlightViews() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = highlightView.findViewById(R.id.highTime);
        highOpenView = highlightView.findViewById(R.id.highOpen);
        highHighView = highlightView.findViewById(R.id.highHigh);
        highCloseView = highlightView.findViewById(R.id.highClose);
        highLowView = highlightView.findViewById(R.id.highLow);
        highFuView = highlightView.findViewById(R.id.highFu);
    }

    /**
     * Shared style for every indicator line: bound to the left axis, with d(false), a(false) and a
     * width value of 1f.
     */
    private void setLineDateSetStyle(v indexLineSet) {
        indexLineSet.a(com.mp.chart.components.h.a_2.LEFT);
        indexLineSet.d(false);
        indexLineSet.a(false);
        indexLineSet.b(1f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Each call builds a new Min1KLineStream and subscribes it with the period and sourceId;
     * results come back through renderKLines or refreshKLines.
     */
    @Override
    public void refreshData() {
        showLoading();
        // Outside full screen the indicator selector is hidden; in full screen it is shown and the
        // y axis is set to five labels.
        if (!fullScreen) {
            indexView.setVisibility(View.GONE);
            klineChart.setDrawYLabels(false);
        } else {
            indexView.setVisibility(View.VISIBLE);
            klineChart.setDrawYLabels(false);
            klineChart.setYAxisLabelCount(5);
        }
        klineChart.setIsFullScreen(fullScreen);

        dataLoader = new Min1KLineStream(getContext(), beginType, endType, klinePeriod, this);
        dataLoader.subscribe(klinePeriod, sourceId);

    }

    @Override
    public void onHide() {
        super.onHide();

        // Both checks guard against onHide arriving before refreshData created the stream or
        // before initContent found the chart.
        if(dataLoader != null)
            dataLoader.release();

        if(klineChart != null)
            klineChart.c();


    }

    /**
     * Only records the flag, which renderKLines reads before drawing; the call itself triggers no
     * redraw.
     */
    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        active5 = active;
        LogUtil.error("HOUR: nestedScrollView ="+active5);

    }

    /**
     * Argument keys read here are name, isScroll, fullScreen, beginType and endType, and the
     * period is fixed to "1min"; all are set before initChart because it uses them.
     */
    @Override
    public void initContent(Context context) {

        klineChart = findViewById(R.id.klineChart);
        indexView = findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        stockName = args.getString("name");
        klinePeriod = "1min";
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");

        initChart();
        bindHighlightViews();
    }

    /**
     * Selection callback from the chart; it keeps the parent from intercepting touches and reports
     * whether the selected entry is the newest one.
     */
    @Override
    public void a(int i, b.d.a.c.s barEntry, b.d.a.c.s item) {


        lastSelectedIndex = i;
        klineChart.requestDisallowInterceptTouchEvent(true);

        // With 300 beans and up to 1001 entries built, index 299 is the last chart entry, which
        // buildKLineData makes from quoteData element 0, so CheckState(true) is posted; any other
        // index posts false.
        if (i == quoteData.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));

        } else {
            EventBus.getDefault().post(new CheckState(false));

        }


    }

    /**
     * Incremental update: the first element of quoteData is swapped for the incoming beans, then
     * the whole chart is rebuilt from the merged list.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> items, int position) {
        // Runs before the null checks, so the chart receives these two values even when the call
        // returns early.
        klineChart.a(10f, 200f);
        if (items == null) {
            return;
        }
        if (quoteData == null) {
            return;
        }
        // Example: quoteData [A, B, C] with items [A2, N] becomes [A2, N, B, C]; when quoteData is
        // empty the incoming list itself becomes quoteData.
        if (quoteData.size() > 0) {
            quoteData.remove(0);
            quoteData.addAll(0, items);

        } else {
            quoteData = items;
        }

        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // The merge above happens regardless, so an inactive view still keeps quoteData current
        // and draws it on the next build.
        if(active5)
            buildKLineData(quoteData, position);
        else
            LogUtil.error("HOUR: 没有画K线");
        // The HUD is dismissed whether or not the chart was redrawn, but not when the method
        // returned early on a null list.
        HudManager.getInstance().dismiss();

    }

    /**
     * Converts beans into chart entries, walking items from index maxCount down to 0 so the order
     * is reversed, then draws the main and lower charts.
     */
    private void buildKLineData(List<QuoteKLineBean.DataBean> items, int position) {
        klineData.clear();
        detailData.clear();
        xLabels.clear();

        // At most 1001 entries are built (indices 1000 to 0); beans past index 1000 are not drawn.
        // With 5 beans maxCount becomes 4, and an empty list gives -1 so the loop never runs.
        int maxCount = 1000;
        if (items.size() <= maxCount) {
            maxCount = items.size() - 1;
        }


        for (int i = maxCount; i >= 0; i--) {
            t kLineItem = new t();
            x detail = new x();

            QuoteKLineBean.DataBean quoteKLineChartBean = items.get(i);

            kLineItem.c = quoteKLineChartBean.getClose();
            detail.j = quoteKLineChartBean.getClose();

            kLineItem.b = quoteKLineChartBean.getOpen();
            detail.g = quoteKLineChartBean.getOpen();

            kLineItem.d = quoteKLineChartBean.getHigh();
            detail.h = quoteKLineChartBean.getHigh();

            kLineItem.e = quoteKLineChartBean.getLow();
            detail.i = quoteKLineChartBean.getLow();

            kLineItem.m = quoteKLineChartBean.getVolume();
            detail.b = quoteKLineChartBean.getVolume();

            // The two preference colors are read for every bean, inside the loop.
            int increasing = LocalSp.getInstance(getContext()).getBeginColor();
            int decreasing = LocalSp.getInstance(getContext()).getEndColor();
            // Any candle whose close equals its open takes the increasing color, flat or not;
            // close below open takes the decreasing color and close above open takes the
            // increasing color.
            if (kLineItem.c.floatValue() == kLineItem.b.floatValue()
                    && kLineItem.d.floatValue() == kLineItem.e.floatValue()
                    && kLineItem.c.floatValue() == kLineItem.d.floatValue()
            ) {
                detail.m = increasing;
                detail.n = Paint.Style.FILL;
            }else if (kLineItem.c.floatValue() == kLineItem.b.floatValue()) {
                detail.m = increasing;
                detail.n = Paint.Style.FILL;
            } else if (kLineItem.c.floatValue() < kLineItem.b.floatValue()) {
                detail.m = decreasing;
                detail.n = Paint.Style.FILL;
            } else if (kLineItem.c.floatValue() > kLineItem.b.floatValue()) {
                detail.m = increasing;
                detail.n = Paint.Style.FILL;
            }


            // The first entry built, the one from the highest bean index, has a change of 0 and
            // uses its own open as the previous close, since no earlier bean is read.
            if (i == maxCount) {
                kLineItem.n = new BigDecimal(0);
                kLineItem.f = quoteKLineChartBean.getOpen();

                detail.k = new BigDecimal(0);
                detail.f = quoteKLineChartBean.getOpen();

            } else {
                // Other entries fall back field by field: previous close missing uses open, and
                // change percent missing uses close minus open, so open 10.00 and close 10.25 give
                // 0.25.
                if (quoteKLineChartBean.getPreviousClose() != null) {
                    kLineItem.f = quoteKLineChartBean.getPreviousClose();
                    detail.f = quoteKLineChartBean.getPreviousClose();

                } else {
                    kLineItem.f = quoteKLineChartBean.getOpen();
                    detail.f = quoteKLineChartBean.getOpen();

                }
                if (quoteKLineChartBean.getChangePercent() != null) {
                    kLineItem.n = quoteKLineChartBean.getChangePercent();
                    detail.k = quoteKLineChartBean.getChangePercent();
                } else {
                    kLineItem.n = quoteKLineChartBean.getClose().subtract(quoteKLineChartBean.getOpen());
                    detail.k = quoteKLineChartBean.getClose().subtract(quoteKLineChartBean.getOpen());
                }

            }

            // Both the entry time and the detail time come from parsing the same openDateTime
            // string.
            kLineItem.a = DateUtil.parseTime(items.get(i).getOpenDateTime());

            //获得K线中心点横坐标时间。
            long xTime = DateUtil.parseTime(items.get(i).getOpenDateTime());
            detail.l = xTime;

            // The key counts down from maxCount, matching the entry index. With 5 items, i = 4 maps
            // to key 0 and i = 0 maps to key 4. xLabels is cleared at the start of each build.
            xLabels.put(maxCount - i, DateUtil.formatMonthDayTimeShort(DateUtil.toUtcDateTime(kLineItem.a)));

            // xLabelTexts is only appended to here; the other lists are the ones cleared at the
            // top of the method.
            String date = DateUtil.formatYearMonth(DateUtil.toUtcDateTime(kLineItem.a));
            xLabelTexts.add(date + "");
            klineData.add(kLineItem);
            detailData.add(detail);
        }

        // These run after the loop so klineData holds every entry; the three calls differ only in
        // their last argument.
        Indicators.applyMovingAverage(klineData, 3, 0, ChartSizes.smallPadding);

        Indicators.applyMovingAverage(klineData, 3, 0, ChartSizes.largePadding);

        Indicators.applyMovingAverage(klineData, 3, 0,ChartSizes.topMargin);


        // Labels are handed to the chart before showKLine, which hands the same map over again.
        klineChart.setShowXLabels(xLabels);
        // The selector is synced to the current main and lower indicator names before they are
        // redrawn.
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);

        if (!b.d.a.h.i.a(mainIndex != null)) {
            showKLine(klineData, mainIndex, position);
        }
        if (!b.d.a.h.i.a(subIndex != null)) {
            switchIndex(subIndex);
        }

        // loadPosition may have been changed by showKLine just above, so this check sees the value
        // after drawing.
        if (loadPosition == 0) {
            klineChart.e();
        }

        // j(), i() and invalidate() follow every redraw in this class, here after both charts have
        // new data.
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();

        hideLoading();
    }


    /**
     * Full replace: quoteData becomes the given list and the chart is rebuilt with position 0.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> items, int position) {
        klineChart.a(10f,50f);
        // showKLine, when buildKLineData reaches it, resets loadPosition to 0, so the value stored
        // here lasts only until then.
        loadPosition = position;
        klineChart.g();
        // A fresh list is used because the previous klineData is the list the chartData field
        // points to; buildKLineData clears klineData, and this way the clear does not empty that
        // old list.
        klineData = new ArrayList<>();
        quoteData = items;
        buildKLineData(quoteData, 0);
        if (loadPosition == 0) {
            klineChart.e();
        }
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();
    }

    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * Gesture end handler: lets the parent intercept touches again and signals EnableState(true)
     * to listeners.
     */
    @Override
    public void a() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            // Uses the visible index sampled during the last drag; with 300 beans and
            // visibleMaxIndex 299, CheckState(true) is posted, otherwise nothing is posted here.
            if (quoteData != null && quoteData.size() > 0 && visibleMaxIndex == quoteData.size() - 1
            ) {
                EventBus.getDefault().post(new CheckState(true));

            }

            lastSelectedIndex = 0;
            // In full screen the container's child views are removed when the gesture ends.
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the overlay on the price chart; the new name is stored even when no data has loaded,
     * so the next build uses it.
     */
    @Override
    public void onAdjustSelected(IndexModel indexData) {

        if (!scrollable) {
            klineChart.h();
        }
        klineChart.d();

        mainIndex = indexData.e;
        if (quoteData == null) {
            return;
        }
        // Redraws from klineData with position 0, which also resets loadPosition through
        // showKLine.
        if (quoteData.size() > 0) {
            showKLine(klineData, mainIndex, 0);
        }

    }

    /**
     * Changes the lower panel; the chart label is updated before the early return, so the panel
     * title can change even if nothing is redrawn.
     */
    @Override
    public void onIndexSelected(IndexModel indexData) {

        if (!scrollable) {
            klineChart.h();
        }
        klineChart.f();

        subIndex = indexData.e;
        klineChart.b();
        klineChart.setBottomChartIndexStr(subIndex);
        if (klineData == null) {
            return;
        }

        switchIndex(subIndex);

        klineChart.j();
        klineChart.i();

    }

    @Override
    public void b(MotionEvent me) {
        super.b(me);
        klineChart.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Drag handler: refreshes the volume label, reports whether the newest candle is in view, and
     * may request older data.
     */
    @Override
    public void b(MotionEvent me, float dX, float dY) {
        super.b(me, dX, dY);
        klineChart.requestDisallowInterceptTouchEvent(true);


        try {
            float yMax = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
            visibleMaxIndex = klineChart.getVisiableMax();
            // Example with 300 beans: visible max 250 posts false. At 299 with MA and VOL active,
            // a lastSelectedIndex of 0 or 299 posts true, and 120 posts false; other indicator
            // pairs post nothing at 299.
            if (visibleMaxIndex < quoteData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));

            } else {
                if (visibleMaxIndex == quoteData.size() - 1 && "MA".equals(mainIndex) && "VOL".equals(subIndex)) {
                    if (lastSelectedIndex == 0 || lastSelectedIndex == quoteData.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }

            // Action code 2 is MotionEvent.ACTION_MOVE; the request also needs the viewport
            // handler's q() to be 0 and dX above 300, and it fires only while pullEnabled is true.
            if (me.getAction() == 2 && klineChart.getViewPortHandler().q() == 0 && dX > 300 && pullEnabled) {
                EventBus.getDefault().post(new CheckState(false));
                pullEnabled = false;
                //加载历史数据
                dataLoader.onStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void a(MotionEvent me) {
        super.a(me);
        klineChart.requestDisallowInterceptTouchEvent(true);

    }

    @Override
    public void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        super.a(me1, me2, velocityX, velocityY);
        klineChart.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Scale handler: re-applies the 10 and 200 values and sets the x axis to one fifth of the
     * visible span.
     */
    @Override
    public void a(MotionEvent me, float scaleX, float scaleY) {
        super.a(me, scaleX, scaleY);
        klineChart.a(10f,200f);
        klineChart.requestDisallowInterceptTouchEvent(true);
        int max = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int min = klineChart.getmKLineChart().getLowestVisibleXIndex();
        // Integer division: visible indices 20 to 80 give (80 - 20) / 5 = 12, and a span under 5
        // gives 0.
        klineChart.getKLineChartXAxis().d((max - min) / 5);
    }


    /**
     * Maps the indicator name to a mode number and draws that panel; a name outside the six listed
     * leaves the mode at -1, so nothing is computed or drawn.
     */
    private void switchIndex(String indexName) {

        int indexMode = -1;
        switch (indexName) {
            case "VOL":
                indexMode = 0;
                break;
            case "MACD":
                indexMode = 1;
                break;
            case "KDJ":
                indexMode = 2;
                break;
            case "RSI":
                indexMode = 3;
                break;
            case "ADX":
                indexMode = 4;
                break;
            case "ATR":
                indexMode = 5;
                break;
        }
        switch (indexMode) {
            case 0:  //VOL
                // The old list is emptied before the field points at the new one; each other case
                // follows the same pattern.
                if (volumeBars != null && volumeBars.size() > 0) {
                    volumeBars.clear();

                }
                // Volume averages come from detailData, while every other indicator is computed
                // from klineData.
                volumeBars = Indicators.computeMovingAverages(detailData, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolumeAndMa(volumeBars, detailData);
                try {
                    // Reads the lower panel's maximum after drawing, which replaces the label
                    // drawVolumeAndMa may have just set.
                    float yMax = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:  //MACD
                if (macdEntries != null && macdEntries.size() > 0) {
                    macdEntries.clear();

                }
                macdEntries = Indicators.computeMacd(klineData, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdEntries);
                break;
            case 2:  //KDJ
                if (kdjItems != null && kdjItems.size() > 0) {
                    kdjItems.clear();

                }
                kdjItems = Indicators.computeStochastic(klineData, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjItems);
                break;
            case 3:  //RSI
                if (rsiItems != null && rsiItems.size() > 0) {
                    rsiItems.clear();

                }
                rsiItems = Indicators.computeRsi(klineData, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiItems);
                break;
            case 4:  //ADX
                if (adxItems != null && adxItems.size() > 0) {
                    adxItems.clear();

                }
                // ADX and ATR take literal integers, 9 and 15, instead of ChartSizes constants.
                adxItems = Indicators.computeAdx(klineData, 9);
                drawAdx(adxItems);


                break;
            case 5:  //ATR
                if (atrItems != null && atrItems.size() > 0) {
                    atrItems.clear();

                }
                atrItems = Indicators.computeAtr(klineData, 15);
                drawAtr(atrItems);
                break;

        }
    }




    /**
     * Builds a single line from item.b of each entry in the atr color; unlike the other panels, no
     * initial zoom is set afterward.
     */
    private void drawAtr(List<com.mp.chart.model.b_2> list) {

        List<String> xValues = Arrays.asList(new String[list.size()]);
        ArrayList<b.d.a.c.s> atr = new ArrayList<>();

        int size = list.size();
        if(size == 0){
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            com.mp.chart.model.b_2 item = list.get(i);
            atr.add(new b.d.a.c.s(item.b, i,item));
        }


        v dataSet = new v(atr, "atr");
        setLineDateSetStyle(dataSet);

        dataSet.d(getResources().getColor(R.color.atr));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dataSet);

        u lineData = new u(xValues, dataSets);
        lineData.a(false);
        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xValues);
        chartData.a(lineData);
        chartData.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);

    }

    /**
     * Takes an index and a bean but has an empty body, so a call has no effect.
     */
    private void onQuoteItemUpdated(int i, QuoteKLineBean.DataBean item) {
    }

    /**
     * Stops the stream, closes the server-sent event channel keyed "STREAM_SSE_TYPE_TIME_RANGE"
     * and calls the chart's c() once loading completes.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if(dataLoader != null)
            dataLoader.release();

        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");

        if(klineChart != null)
            klineChart.c();
    }

    /**
     * Draws the price chart; an empty list only sets the no-data text and returns before
     * loadPosition and mainIndex change.
     */
    private void showKLine(List<t> chartData, String selectedIndex, int loadPosition) {
        // The field keeps a reference to the caller's list, which is klineData in every call in
        // this class.
        this.chartData = chartData;

        if(this.chartData.size() == 0){
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }


        this.loadPosition = loadPosition;
        mainIndex = selectedIndex;
        klineChart.setShowXLabels(xLabels);
        // The chart receives a copy, so a later clear of klineData does not empty the list handed
        // over here.
        ArrayList<t> data = new ArrayList<>(chartData);
        if ("MA".equals(selectedIndex)) {
            klineChart.a(data, loadPosition, klinePeriod);

        } else {
            // Any main index other than "MA" runs the Bollinger calculation on the copy before it
            // is drawn.
            Indicators.computeBollinger(data, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            klineChart.a(data, loadPosition, klinePeriod);

        }

        klineChart.performClick();
        klineChart.j();
        klineChart.i();

        klineChart.invalidate();

    }

  @Override
    public void c(MotionEvent me) {
        super.c(me);
        klineChart.requestDisallowInterceptTouchEvent(true);

    }

    /**
     * Builds K, D and J lines from fields a, b and c of each item, colored k, d and j, in the same
     * way as drawRsi.
     */
    private void drawKdj(List<com.mp.chart.model.c_2> list) {
        List<String> xValues = Arrays.asList(new String[list.size()]);
        ArrayList<b.d.a.c.s> k = new ArrayList<>();
        ArrayList<b.d.a.c.s> d = new ArrayList<>();
        ArrayList<b.d.a.c.s> j = new ArrayList<>();

        int size = list.size();
        if(size == 0){
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            com.mp.chart.model.c_2 item = list.get(i);
            k.add(new b.d.a.c.s(item.a, i,item));
            d.add(new b.d.a.c.s(item.b, i,item));
            j.add(new b.d.a.c.s(item.c, i,item));
        }

        v kSet = new v(k, "k");
        v dSet = new v(d, "d");
        v jSet = new v(j, "j");

        setLineDateSetStyle(kSet);
        setLineDateSetStyle(dSet);
        setLineDateSetStyle(jSet);
        kSet.d(getResources().getColor(R.color.k));
        dSet.d(getResources().getColor(R.color.d));
        jSet.d(getResources().getColor(R.color.j));

        ArrayList<v> candleDataSets = new ArrayList<>();
        candleDataSets.add(kSet);
        candleDataSets.add(dSet);
        candleDataSets.add(jSet);

        u candleData = new u(xValues, candleDataSets);
        candleData.a(false);
        b.d.a.c.a_2 strings = new b.d.a.c.a_2(xValues);
        strings.a(candleData);
        strings.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(strings);
        klineChart.setInitScale(xValues);
    }

    /**
     * Draws volume bars from detailData with three average lines from volumeBars; data must hold
     * at least as many entries as volumeBars because both are read by the same index.
     */
    private void drawVolumeAndMa(List<com.mp.chart.model.g> volumeBars, List<x> data) {

        KLineChart affilateChart = klineChart.getAffilateChart();
        affilateChart.getAxisLeft().f(true);
        // This panel turns on the axis flags that the other indicator panels turn off.
        affilateChart.getAxisLeft().a(3f, 3f, 3f);
        affilateChart.getAxisLeft().c(true);

        int size = volumeBars.size();
        List<String> xValues = Arrays.asList(new String[size]);
        float maximum = 0f;

        ArrayList<b.d.a.c.d_2> volumes = new ArrayList<>();
        ArrayList<b.d.a.c.s> ma5s = new ArrayList<>();
        ArrayList<b.d.a.c.s> ma10s = new ArrayList<>();
        ArrayList<b.d.a.c.s> ma30s = new ArrayList<>();


        for (int i = 0; i < size; i++) {
            x detail = data.get(i);
            com.mp.chart.model.g volBar = volumeBars.get(i);
            volumes.add(new b.d.a.c.d_2(detail.b.floatValue(), i, detail));
            // Tracks the largest volume, starting from 0, so all-zero or empty volume leaves
            // maximum at 0.
            maximum = Math.max(maximum, detail.b.floatValue());

            ma5s.add(new b.d.a.c.s(volBar.b, i, volBar));
            ma10s.add(new b.d.a.c.s(volBar.c, i, volBar));
            ma30s.add(new b.d.a.c.s(volBar.d, i, volBar));

        }

        // The label is set only for a positive maximum; a largest volume of 1234.5 gives "VOL："
        // followed by that value formatted with the argument 1.
        if(maximum > 0.00f) {
            affilateChart.getAxisLeft().a(" ");
            klineChart.setVolume("VOL：" + b.d.a.h.n.a(new BigDecimal(maximum), 1));
        }
        // Bars and average lines are bound to the left axis so they share one scale.
        b.d.a.c.c_2 set1 = new b.d.a.c.c_2(volumes, "VOL");
        set1.a(com.mp.chart.components.h.a_2.LEFT);

        v ma5 = new v(ma5s, "MA5");
        v ma10 = new v(ma10s, "MA10");
        v ma30 = new v(ma30s, "MA30");
        setLineDateSetStyle(ma5);
        setLineDateSetStyle(ma10);
        setLineDateSetStyle(ma30);

        ma5.d(getResources().getColor(R.color.ma5));
        ma10.d(getResources().getColor(R.color.ma10));
        ma30.d(getResources().getColor(R.color.ma30));


        ArrayList<v> dataSets = new ArrayList<>();
        dataSets.add(ma5);
        dataSets.add(ma10);
        dataSets.add(ma30);



        u lineData = new u(xValues, dataSets);
        lineData.a(false);
        b.d.a.c.a_2 combinedData = new b.d.a.c.a_2(xValues);
        // Bar data goes in before the line data; no m() object is added here, unlike the other
        // panels.
        combinedData.a(new b.d.a.c.b_2(xValues, set1));
        combinedData.a(lineData);


        klineChart.setAffilateChartData(combinedData);
        klineChart.setInitScale(xValues);

    }

    /**
     * Builds a single ADX line from item.b, reusing the rsi1 color, and sets no initial zoom
     * afterward.
     */
    private void drawAdx(List<com.mp.chart.model.a_2> adxItems) {
        List<String> xValues = Arrays.asList(new String[adxItems.size()]);
        ArrayList<b.d.a.c.s> adx = new ArrayList<>();
        // The x value list is built before this check; on an empty list only the no-data text is
        // set.
        if(adxItems.size() == 0){
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adxItems.size(); i++) {
            com.mp.chart.model.a_2 item = adxItems.get(i);

            adx.add(new b.d.a.c.s(item.b, i,item));
        }


        v dataSet = new v(adx, "adx");
        setLineDateSetStyle(dataSet);
        dataSet.d(getResources().getColor(R.color.rsi1));

        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dataSet);


        u lineData = new u(xValues, dataSets);
        lineData.a(false);
        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xValues);
        chartData.a(lineData);
        chartData.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);

    }

}
