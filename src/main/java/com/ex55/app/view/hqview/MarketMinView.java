/*
 * Draws a combined price chart plus a lower indicator pane from quote bars that a
 * MinuteKLinePresenter supplies. refreshData creates the presenter and asks for data. Incoming
 * bars reach dataBeans through renderKLines, which merges them, or refreshKLines, which replaces
 * them. Both end in buildKLines, which turns the bars into the parallel lists klineDatas,
 * klineStyles and xLabels that the draw steps read. mainIndex picks the overlay drawn by
 * setKLineData, and subIndex picks the lower-pane indicator that applyIndex recomputes and draws.
 * Gesture callbacks keep touches inside the chart, post CheckState and EnableState events, and ask
 * the presenter for older data after a long drag at the left edge.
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

import b.d.a.c.s;
import b.d.a.c.t;
import b.d.a.c.u;
import b.d.a.c.v;
import b.d.a.c.x;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.MinuteKLinePresenter;
import com.ex55.app.chart.view.KLineDataView13;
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
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.markerview.IndexMarkerView;
import com.mp.chart.markerview.LeftMarkerView;
import com.mp.chart.markerview.MAMarkerView;
import com.mp.chart.markerview.QuoteInfoMarkerView;
import com.mp.chart.markerview.RightMarkerView;
import com.mp.chart.markerview.XAxisMarkerView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketMinView extends BaseChartView implements KLineDataView13, b.d.a.f.h, IndexView.IndexSelectListener {
    private Context context;
    private String xAxisLabel;
    private String beginType;
    private String endType;
    /**
     * One entry per drawn bar, in the order buildKLines walks dataBeans. It stays index-aligned
     * with klineStyles, and the indicator computations in applyIndex read it.
     */
    private ArrayList<t> klineDatas = new ArrayList<>();
    /**
     * Maps a bar's position in klineDatas to its short month-day-time label. It is handed to the
     * chart by both buildKLines and setKLineData.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> xLabelList = new ArrayList<>();
    /**
     * Holds the list most recently passed to setKLineData, so it refers to the same list object as
     * klineDatas at that time.
     */
    private List<t> klineItems = new ArrayList<>();
    /**
     * Style entries built alongside klineDatas, one per bar at the same index. The VOL pane reads
     * volume and colour from here rather than from klineDatas.
     */
    private List<x> klineStyles = new ArrayList<>();
    private List<com.mp.chart.model.d_2> macdEntries;
    private List<com.mp.chart.model.c_2> kdjEntries;
    private List<com.mp.chart.model.e_2> rsiEntries;
    private List<com.mp.chart.model.g> volumeEntries;
    private KLineCombinedChart chart;
    private FrameLayout container;
    private String name;

    private IndexView indexView;
    /**
     * Raw bars from the presenter, newest at index 0 by the way buildKLines reverses them.
     * renderKLines replaces index 0 and prepends new data. refreshKLines swaps in a whole new
     * list.
     */
    List<QuoteKLineBean.DataBean> dataBeans = new ArrayList<>();
    private MinuteKLinePresenter presenter;
    /**
     * Last load type stored by setKLineData or refreshKLines. buildKLines reads this field, not
     * its own argument, to decide whether to call chart.e().
     */
    int loadType = 0;
    private boolean scrollable;
    private boolean fullScreen;
    private String mainIndex = "MA";
    private String subIndex = "VOL";
    /**
     * Index reported by the value-select callback and reset to 0 when the gesture ends. The drag
     * handler uses it to decide which CheckState to post.
     */
    int selectedIndex = 0;
    private List<com.mp.chart.model.b_2> atrEntries;
    private List<com.mp.chart.model.a_2> adxEntries;
    /**
     * Highest visible bar index, read from the chart on each drag and compared with the last index
     * of dataBeans.
     */
    private int visibleMax = 0;
    /**
     * Guards the load-more request in the drag handler so one long left-edge drag asks the
     * presenter only once while this flag is true.
     */
    boolean firstSwipe = true;
    /**
     * When false, renderKLines still merges incoming bars but skips rebuilding and redrawing the
     * chart.
     */
    private boolean isActive = true;

    /**
     * The constructor keeps the container that is emptied in full-screen mode on gesture end, and
     * the start time used by refreshData. The progress dialog helper argument is not stored.
     */
    public MarketMinView(Context context, ProgressDialogHelper progressDialogHelper, FrameLayout container, Bundle bundle, long startTime) {
        super(context, bundle);
        this.context = context;
        this.container = container;
        this.startTime = startTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Field initialisers run after the super constructor returns, so the timer exists once
     * construction finishes. It is set for 24 hours (86,400,000 ms) with a tick every 500 ms.
     */
    private CountDownTimer timer = new MinuteTimer(this, 60 * 60 * 24 * 1000L, 500L);
    private long startTime;

    /**
     * Builds the MACD pane. Each bar is coloured by the sign of entry.c: a negative value gets the
     * begin colour, and zero or positive gets the end colour. The lines come from entry.a and
     * entry.b.
     */
    private void drawMacd(List<com.mp.chart.model.d_2> macdEntries) {
        // Arrays.asList over a new String array gives a fixed-size list of nulls. It only supplies
        // a label count matching the entries, so the x positions line up.
        List<String> labels = Arrays.asList(new String[macdEntries.size()]);
        ArrayList<b.d.a.c.d_2> macdBars = new ArrayList<>();
        ArrayList<s> difs = new ArrayList<>();
        ArrayList<s> deas = new ArrayList<>();

        int size = macdEntries.size();

        // With no entries the pane shows the no-data text and keeps whatever data the affiliate
        // chart already had.
        if (size == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            com.mp.chart.model.d_2 entry = macdEntries.get(i);
            x style = new x();
            style.m = entry.c < 0 ? LocalSp.getInstance(getContext()).getBeginColor() : LocalSp.getInstance(getContext()).getEndColor();
            style.n = Paint.Style.FILL;
            // The loop index i is the x position, so bar, DIF and DEA points at the same i belong
            // to the same source entry.
            macdBars.add(new b.d.a.c.d_2(entry.c, i, style));
            difs.add(new s(entry.a, i, entry));
            deas.add(new s(entry.b, i, entry));
        }

        chart.getAffilateChart().getAxisLeft().h(true);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().e(3);
        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);

        b.d.a.c.c_2 barDataSet = new b.d.a.c.c_2(macdBars, "macd");
        b.d.a.c.b_2 barData = new b.d.a.c.b_2(labels, barDataSet);
        barData.a(false);

        v difDataSet = new v(difs, "dif");
        v deaDataSet = new v(deas, "dea");

        setLineDateSetStyle(difDataSet);
        setLineDateSetStyle(deaDataSet);

        difDataSet.d(getResources().getColor(R.color.dif));
        deaDataSet.d(getResources().getColor(R.color.dea));
        ArrayList<v> lineSets = new ArrayList<>();

        lineSets.add(difDataSet);
        lineSets.add(deaDataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);

        // Line data is added before bar data, and all three parts are wrapped in one combined
        // object for the lower pane.
        mChartData.a(lineData);
        mChartData.a(barData);
        mChartData.a(new b.d.a.c.m());
        chart.setAffilateChartData(mChartData);
        chart.setInitScale(labels);
    }

    /**
     * Builds three RSI lines from fields a, b and c of each entry, positioned by list index. An
     * empty list shows the no-data text and returns before any data is set.
     */
    private void drawRsi(List<com.mp.chart.model.e_2> rsiEntries) {
        List<String> labels = Arrays.asList(new String[rsiEntries.size()]);
        ArrayList<s> rsi1Entries = new ArrayList<>();
        ArrayList<s> rsi2Entries = new ArrayList<>();
        ArrayList<s> rsi3Entries = new ArrayList<>();
        if (rsiEntries.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < rsiEntries.size(); i++) {
            com.mp.chart.model.e_2 entry = rsiEntries.get(i);
            rsi1Entries.add(new s(entry.a, i, entry));
            rsi2Entries.add(new s(entry.b, i, entry));
            rsi3Entries.add(new s(entry.c, i, entry));
        }
        v rsi1DataSet = new v(rsi1Entries, "rsi1");
        v rsi2DataSet = new v(rsi2Entries, "rsi2");
        v rsi3DataSet = new v(rsi3Entries, "rsi3");

        setLineDateSetStyle(rsi1DataSet);
        setLineDateSetStyle(rsi2DataSet);
        setLineDateSetStyle(rsi3DataSet);

        rsi1DataSet.d(getResources().getColor(R.color.rsi1));
        rsi2DataSet.d(getResources().getColor(R.color.rsi2));
        rsi3DataSet.d(getResources().getColor(R.color.rsi3));
        ArrayList<v> lineSets = new ArrayList<>();

        lineSets.add(rsi1DataSet);
        lineSets.add(rsi2DataSet);
        lineSets.add(rsi3DataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);

        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);
        mChartData.a(lineData);
        mChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(mChartData);
        chart.setInitScale(labels);
    }

    /**
     * Applies colours, formatters, axis placement and marker views to the chart once. It runs from
     * initContent after beginType, endType and xAxisLabel are read, because the marker views are
     * built from those values.
     */
    private void initChart() {

        chart.setDrawYLabels(false);
        chart.setDrawXLabels(true);
        chart.setTouchEnable(true);
        chart.a(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        chart.setHighlightColor(getResources().getColor(R.color.highlight));
        chart.a(getResources().getColor(R.color.main_new_E39), 0.5f);
        chart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        chart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        chart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        // Y values are formatted with two decimals, matching the "#0.00" pattern given to the left
        // and right marker views.
        chart.setYValueFormatter(new b.d.a.d.h("#0.00"));
        chart.setYAxixPosition(com.mp.chart.components.h.b_2.INSIDE_CHART);
        chart.setYAxisOffset(2f);
        chart.setIncreasingPaintStyle(Paint.Style.FILL);
        chart.setDecreasingPaintStyle(Paint.Style.FILL);
        //x轴
        chart.setXAxisValueFormat(new b.d.a.d.b_2(xAxisLabel));
        // The quote, left, right and x-axis marker views are registered together. fullScreen is
        // passed so the chart can behave differently in full-screen mode.
        chart.a(new QuoteInfoMarkerView(beginType + endType, xAxisLabel, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(xAxisLabel, getContext(), R.layout.share_marker_view, false, "#0.00")
                , new RightMarkerView(beginType + endType, xAxisLabel, getContext(), R.layout.share_marker_view, false, "#0.00")
                , new XAxisMarkerView(getContext(), R.layout.share_marker_view, xAxisLabel), fullScreen);
        chart.setLMarkerView(new LeftMarkerView(xAxisLabel, getContext(), R.layout.share_marker_view, true, "#0.00"));
        chart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        chart.a(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        chart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        chart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, xAxisLabel));
        // This view receives both value selection and gesture callbacks, which lets the overridden
        // a and b handlers below run.
        chart.setOnMarketSelectValueListener(this);
        chart.setOnChartGestureListener(this);
        chart.d();
        chart.f();

    }

    private View highlightView;

    private void initHighlightView() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
    }

    /**
     * Shared line styling for every indicator line: left axis, the same flags and a 1f width. Each
     * caller sets its own colour afterwards.
     */
    private void setLineDateSetStyle(v lineSet) {
        lineSet.a(com.mp.chart.components.h.a_2.LEFT);
        lineSet.d(false);
        lineSet.a(false);
        lineSet.b(1f);
    }

    /**
     * Shows loading, sets the index selector's visibility from fullScreen, and starts a fresh
     * presenter each call. That presenter receives this view, whose renderKLines and refreshKLines
     * implement its view interface.
     */
    @Override
    public void refreshData() {

        showLoading();
        if (!fullScreen) {
            indexView.setVisibility(View.GONE);
            chart.setDrawYLabels(false);
        } else {
            indexView.setVisibility(View.VISIBLE);
            chart.setDrawYLabels(false);
            // Only full-screen mode sets a Y label count of 5, though Y labels stay off in both
            // modes.
            chart.setYAxisLabelCount(5);
        }
        chart.setIsFullScreen(fullScreen);
        presenter = new MinuteKLinePresenter(getContext(), beginType, endType, xAxisLabel, this);
        presenter.refreshSymbol(xAxisLabel, startTime);
    }

    /**
     * Unregisters the presenter and calls chart.c() when hidden. Both are null-checked because
     * hiding can happen before refreshData or initContent has run.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (presenter != null) {
            presenter.unregister();
        }
        if (chart != null) {
            chart.c();
        }
    }

    public KLineCombinedChart getKLineCombinedChart() {
        return chart;
    }

    @Override
    public void setActive(boolean isActive) {
        // The flag is also stored locally because renderKLines checks it before redrawing.
        super.setActive(isActive);
        this.isActive = isActive;
        LogUtil.error("HOUR: nestedScrollView =" + this.isActive);
    }

    /**
     * Binds the chart and index selector, reads options from the bundle, then configures the
     * chart. initChart must come after the reads because it uses beginType, endType and
     * xAxisLabel.
     */
    @Override
    public void initContent(Context context) {
        chart = findViewById(R.id.klineChart);
        indexView = findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        name = args.getString("name");
        // The axis label is fixed to "Time" and not taken from the bundle.
        xAxisLabel = "Time";
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");
        initChart();
        initHighlightView();
    }

    @Override
    public void a(int index, s ce, s ce1) {
        selectedIndex = index;
        chart.requestDisallowInterceptTouchEvent(true);
    }


    /**
     * Merges a batch of bars into dataBeans and redraws if active. With stored [A, B, C] and
     * incoming [X, Y], the result is [X, Y, B, C]: the stored head is dropped and the new batch is
     * put in front.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> dataBeans, int loadType) {
        // This call runs before the null checks, so it applies even when the method returns early.
        chart.a(10f, 200f);
        if (dataBeans == null) return;
        if (this.dataBeans == null) {
            return;
        }
        if (this.dataBeans.size() > 0) {
            this.dataBeans.remove(0);
            this.dataBeans.addAll(0, dataBeans);
        } else {
            // On the first batch the incoming list itself is kept. Later merges then change that
            // list in place.
            this.dataBeans = dataBeans;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        if (!isActive) {
            LogUtil.error("HOUR: 没有画K线");
        } else {
            buildKLines(this.dataBeans, loadType);
        }
        // The HUD is dismissed only when data arrived. Both early returns above leave it showing.
        HudManager.getInstance().dismiss();
    }

    /**
     * Walks dataBeans from index begin down to 0, so the bar at index begin becomes klineDatas[0]
     * and index 0 becomes the last entry. At most 1001 bars are used: 1500 bars gives begin =
     * 1000, so indexes 0..1000. An empty list gives begin = -1 and the loop does not run.
     */
    private void buildKLines(List<QuoteKLineBean.DataBean> dataBeans, int loadType) {
        // klineDatas, klineStyles and xLabelList are rebuilt from scratch. xLabels is not cleared;
        // its entries are overwritten key by key.
        klineDatas.clear();
        klineStyles.clear();
        xLabelList.clear();
        int begin = 1000;
        if (dataBeans.size() <= 1000) {
            begin = dataBeans.size() - 1;
        }
        for (int i = begin; i >= 0; i--) {
            t k = new t();
            x s = new x();
            QuoteKLineBean.DataBean bean = dataBeans.get(i);

            k.c = bean.getClose();
            s.j = bean.getClose();
            k.b = bean.getOpen();
            s.g = bean.getOpen();
            k.d = bean.getHigh();
            s.h = bean.getHigh();
            k.e = bean.getLow();
            s.i = bean.getLow();
            k.m = bean.getVolume();
            s.b = bean.getVolume();
            // Colours are read from LocalSp on every bar, so a colour change there takes effect on
            // the next rebuild.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();

            // Colour rule, compared as floats: close at or above open gets the begin colour, and
            // close below open gets the end colour. For example, open 1.20 and close 1.18 gives
            // the end colour.
            if (k.c.floatValue() == k.b.floatValue() && k.d.floatValue() == k.e.floatValue() && k.c.floatValue() == k.d.floatValue()) {
                s.m = beginColor;
                s.n = Paint.Style.FILL;
            } else if (k.c.floatValue() == k.b.floatValue()) {
                s.m = beginColor;
                s.n = Paint.Style.FILL;
            } else if (k.c.floatValue() < k.b.floatValue()) {
                s.m = endColor;
                s.n = Paint.Style.FILL;
            } else if (k.c.floatValue() > k.b.floatValue()) {
                s.m = beginColor;
                s.n = Paint.Style.FILL;
            }
            // The first bar walked has no earlier bar here, so its change is 0 and its previous
            // value is its own open.
            if (i == begin) {
                k.n = new BigDecimal(0);
                k.f = bean.getOpen();
                s.k = new BigDecimal(0);
                s.f = bean.getOpen();
            } else {
                // Other bars use the bean's previous close if present, else their own open. They
                // use the bean's change percent if present, else close minus open: open 1.20 and
                // close 1.25 gives 0.05.
                if (dataBeans.get(i).getPreviousClose() != null) {
                    k.f = dataBeans.get(i).getPreviousClose();
                    s.f = dataBeans.get(i).getPreviousClose();
                } else {
                    k.f = bean.getOpen();
                    s.f = bean.getOpen();
                }
                if (dataBeans.get(i).getChangePercent() != null) {
                    k.n = dataBeans.get(i).getChangePercent();
                    s.k = dataBeans.get(i).getChangePercent();
                } else {
                    k.n = bean.getClose().subtract(bean.getOpen());
                    s.k = bean.getClose().subtract(bean.getOpen());
                }
            }
            k.a = DateUtil.parseDateTime(dataBeans.get(i).getOpenDateTime());
            s.l = DateUtil.parseDateTime(dataBeans.get(i).getOpenDateTime());
            // The label key is the entry's position in klineDatas: with 5 entries, i = 4 gets key 0
            // and i = 0 gets key 4.
            xLabels.put(begin - i, DateUtil.formatMonthDayTimeShort(DateUtil.toUtcDateTime(k.a)));

            // This local shadows the xAxisLabel field. The month label collected here goes into
            // xLabelList, while the chart is given the field value.
            String xAxisLabel = DateUtil.formatYearMonth(DateUtil.toUtcDateTime(k.a));
            xLabelList.add(xAxisLabel + "");
            klineDatas.add(k);
            klineStyles.add(s);
        }

        // Moving averages are applied to the same list three times with different ChartSizes
        // parameters. The reassignments keep klineDatas pointing at that same list.
        ArrayList<t> items = klineDatas;
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.smallPadding);
        klineDatas = items;

        items = klineDatas;
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.largePadding);
        klineDatas = items;

        items = klineDatas;
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.topMargin);
        klineDatas = items;
        // Main and sub indicators are redrawn after the selector is synced to the current
        // mainIndex and subIndex. Each draw runs only when the helper check on its non-null test
        // returns false.
        chart.setShowXLabels(xLabels);
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);
        if (!b.d.a.h.i.a(mainIndex != null)) {
            setKLineData(klineDatas, mainIndex, loadType);
        }
        if (!b.d.a.h.i.a(subIndex != null)) {
            applyIndex(subIndex);
        }
        // Because refreshKLines sets the loadType field before calling this method, a refresh with
        // load type 0 reaches chart.e() here as well as in refreshKLines.
        if (this.loadType == 0) {
            chart.e();
        }
        chart.j();
        chart.i();
        chart.invalidate();
        hideLoading();
    }

    /**
     * Replaces all bars instead of merging, stores loadType first, then rebuilds with 0 as the
     * argument. A fresh klineDatas list is assigned before the rebuild fills it.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> dataBeans, int loadType) {
        chart.a(10f, 50f);
        this.loadType = loadType;
        chart.g();
        klineDatas = new ArrayList<>();
        this.dataBeans = dataBeans;
        buildKLines(this.dataBeans, 0);
        chart.e();
        chart.j();
        chart.i();
        chart.invalidate();
    }

    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    @Override
    public void a() {
        EventBus.getDefault().post(new EnableState(true));
        chart.requestDisallowInterceptTouchEvent(false);
        try {
            if (dataBeans != null && dataBeans.size() > 0) {
                int visiableMax = this.visibleMax;
                dataBeans.size();
            }
            selectedIndex = 0;
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the new main indicator and redraws it from the existing klineDatas when bars are
     * loaded. A null or empty dataBeans leaves the chart unchanged apart from the calls above.
     */
    @Override
    public void onMainIndexSelected(IndexModel model) {
        if (!scrollable) {
            chart.h();
        }
        chart.d();
        mainIndex = model.name;
        if (dataBeans == null) {
            return;
        }
        if (dataBeans.size() > 0) {
            setKLineData(klineDatas, mainIndex, 0);
        }

    }

    /**
     * Records the new sub indicator, sets its label on the lower chart, and recomputes and redraws
     * that pane from the current bars.
     */
    @Override
    public void onSubIndexSelected(IndexModel e) {
        if (!scrollable) {
            chart.h();
        }
        chart.f();
        subIndex = e.name;
        chart.b();
        chart.setBottomChartIndexStr(subIndex);
        if (klineDatas == null) return;
        applyIndex(subIndex);
        chart.j();
        chart.i();
    }

    @Override
    public void b(MotionEvent e) {
        super.b(e);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Drag handler. It refreshes the volume label from the lower pane's Y maximum and posts
     * CheckState depending on whether the last bar is visible. Any failure, such as dataBeans or
     * presenter being null, is printed, and the gesture carries on.
     */
    @Override
    public void b(MotionEvent e, float minDx, float DxX) {
        super.b(e, minDx, DxX);
        chart.requestDisallowInterceptTouchEvent(true);
        try {
            float Ymax = chart.getAffilateChart().getYMax();
            chart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(Ymax), 1));
            visibleMax = chart.getVisiableMax();
            // With 200 bars the last index is 199: visibleMax below 199 posts false. At 199, with
            // MA and VOL shown, true is posted only if the selected index is 0 or 199.
            if (visibleMax < dataBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMax == dataBeans.size() - 1) {
                if ("MA".equals(mainIndex) && "VOL".equals(subIndex)) {
                    if (selectedIndex == 0 || selectedIndex == dataBeans.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }
            // Dragged far past the left edge: load older data once
            if (e.getAction() == MotionEvent.ACTION_MOVE && chart.getViewPortHandler().q() == 0 && minDx > 300) {
                // CheckState(false) is posted before the older-data request, and the flag is
                // cleared first so that further move events in the same drag do not repeat the
                // request.
                if (firstSwipe) {
                    EventBus.getDefault().post(new CheckState(false));
                    firstSwipe = false;
                    presenter.loadMore();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void a(MotionEvent e) {
        super.a(e);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent e, MotionEvent e1, float previousdx, float previousdy) {
        super.a(e, e1, previousdx, previousdy);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent e, float ScaleX, float ScaleY) {
        super.a(e, ScaleX, ScaleY);
        chart.requestDisallowInterceptTouchEvent(true);
        int highest = chart.getmKLineChart().getHighestVisibleXIndex();
        int lowest = chart.getmKLineChart().getLowestVisibleXIndex();
        chart.getKLineChartXAxis().d((highest - lowest) / 5);

    }

    /**
     * Recomputes the named lower-pane indicator from the current bars and draws it. Each case
     * clears its old list before replacing it. VOL reads klineStyles and the others read
     * klineDatas. An unknown name does nothing.
     */
    private void applyIndex(String type) {
        switch (type) {
            case "VOL":
                List<com.mp.chart.model.g> moving = volumeEntries;
                if (moving != null && moving.size() > 0) {
                    volumeEntries.clear();
                }
                volumeEntries = Indicators.computeMovingAverages(klineStyles, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolumeAndMa(volumeEntries, klineStyles);
                try {
                    // The lower pane's Y maximum is read after drawing, so the label reflects the
                    // data just set.
                    float Ymax = chart.getAffilateChart().getYMax();
                    chart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(Ymax), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "KDJ":
                List<com.mp.chart.model.c_2> stochastics = kdjEntries;
                if (stochastics != null && stochastics.size() > 0) {
                    kdjEntries.clear();
                }
                kdjEntries = Indicators.computeStochastic(klineDatas, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjEntries);
                break;
            case "RSI":
                List<com.mp.chart.model.e_2> klines = rsiEntries;
                if (klines != null && klines.size() > 0) {
                    rsiEntries.clear();
                }
                rsiEntries = Indicators.computeRsi(klineDatas, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiEntries);
                break;
            case "MACD":
                List<com.mp.chart.model.d_2> macds = macdEntries;
                if (macds != null && macds.size() > 0) {
                    macdEntries.clear();
                }
                macdEntries = Indicators.computeMacd(klineDatas, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdEntries);
                break;
            case "ADX":
                List<com.mp.chart.model.a_2> adxs = adxEntries;
                if (adxs != null && adxs.size() > 0) {
                    adxEntries.clear();
                }
                adxEntries = Indicators.computeAdx(klineDatas, 9);
                drawAdx(adxEntries);
                break;
            case "ATR":
                List<com.mp.chart.model.b_2> atrs = atrEntries;
                if (atrs != null && atrs.size() > 0) {
                    atrEntries.clear();
                }
                atrEntries = Indicators.computeAtr(klineDatas, 15);
                drawAtr(atrEntries);
                break;
        }
    }

    /**
     * Draws one ATR line from field b of each entry. An empty list shows the no-data text and
     * returns without setting data.
     */
    private void drawAtr(List<com.mp.chart.model.b_2> atrEntries) {

        List<String> labels = Arrays.asList(new String[atrEntries.size()]);
        ArrayList<s> atr = new ArrayList<>();
        if (atrEntries.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < atrEntries.size(); i++) {
            com.mp.chart.model.b_2 entry = atrEntries.get(i);
            atr.add(new s(entry.b, i, entry));
        }
        v rsi1DataSet = new v(atr, "atr");
        setLineDateSetStyle(rsi1DataSet);

        rsi1DataSet.d(getResources().getColor(R.color.atr));
        ArrayList<v> lineSets = new ArrayList<>();

        lineSets.add(rsi1DataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);

        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);
        mChartData.a(lineData);
        mChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(mChartData);
    }

    /**
     * Once data is loaded, it stops presenter updates, closes the time-range SSE stream by its
     * type key, and calls chart.c(). Each step is skipped safely when the object is null.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (presenter != null) {
            presenter.unregister();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (chart != null) {
            chart.c();
        }
    }

    private void onBeanLoaded(int total, QuoteKLineBean.DataBean bean) {
    }


    /**
     * Draws the main pane. An empty list shows the no-data text and returns before loadType and
     * mainIndex are stored. For "MA" the bars go to the chart unchanged. Any other name first runs
     * the Bollinger computation on a copy.
     */
    private void setKLineData(List<t> list, String mainIndex, int loadType) {
        klineItems = list;
        if (klineItems.size() == 0) {
            chart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.loadType = loadType;
        this.mainIndex = mainIndex;
        chart.setShowXLabels(xLabels);
        // This is a shallow copy: the list is new, but its entries are the same objects held in
        // klineDatas.
        ArrayList<t> items = new ArrayList<>(list);
        if ("MA".equals(mainIndex)) {
            chart.a(items, loadType, xAxisLabel);
        } else {
            Indicators.computeBollinger(items, ChartSizes.bollPeriod, ChartSizes.bollMultiplier);
            chart.a(items, loadType, xAxisLabel);
        }
        chart.performClick();
        chart.j();
        chart.i();
        chart.invalidate();
    }

    @Override
    public void c(MotionEvent e) {
        super.c(e);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Draws K, D and J lines from fields a, b and c of each entry, positioned by list index. An
     * empty list shows the no-data text and returns before any data is set.
     */
    private void drawKdj(List<com.mp.chart.model.c_2> kdjEntries) {
        List<String> labels = Arrays.asList(new String[kdjEntries.size()]);
        ArrayList<s> kStochastics = new ArrayList<>();
        ArrayList<s> dStochastics = new ArrayList<>();
        ArrayList<s> jStochastics = new ArrayList<>();
        int entriesSize = kdjEntries.size();
        if (entriesSize == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < entriesSize; i++) {
            com.mp.chart.model.c_2 entry = kdjEntries.get(i);
            kStochastics.add(new s(entry.a, i, entry));
            dStochastics.add(new s(entry.b, i, entry));
            jStochastics.add(new s(entry.c, i, entry));
        }
        v kDataSet = new v(kStochastics, "k");
        v dDataSet = new v(dStochastics, "d");
        v jDataSet = new v(jStochastics, "j");
        setLineDateSetStyle(kDataSet);
        setLineDateSetStyle(dDataSet);
        setLineDateSetStyle(jDataSet);
        kDataSet.d(getResources().getColor(R.color.k));
        dDataSet.d(getResources().getColor(R.color.d));
        jDataSet.d(getResources().getColor(R.color.j));
        ArrayList<v> lineSets = new ArrayList<>();
        lineSets.add(kDataSet);
        lineSets.add(dDataSet);
        lineSets.add(jDataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);
        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);
        mChartData.a(lineData);
        mChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);

        chart.setAffilateChartData(mChartData);
        chart.setInitScale(labels);
    }

    /**
     * Builds the VOL pane: bars from each style entry's volume plus three averages from fields b,
     * c and d. quotes must hold at least as many entries as volume, because both are read at the
     * same index.
     */
    private void drawVolumeAndMa(List<com.mp.chart.model.g> volume, List<x> quotes) {
        KLineChart mAffiateChart = chart.getAffilateChart();
        mAffiateChart.getAxisLeft().f(true);
        mAffiateChart.getAxisLeft().a(3f, 3f, 3f);
        mAffiateChart.getAxisLeft().c(true);
        int entriesSize = volume.size();
        List<String> labels = Arrays.asList(new String[entriesSize]);
        ArrayList<b.d.a.c.d_2> histograms = new ArrayList<>();
        ArrayList<s> mas = new ArrayList<>();
        ArrayList<s> mas2 = new ArrayList<>();
        ArrayList<s> mas3 = new ArrayList<>();

        float maxVolume = 0f;
        for (int i = 0; i < entriesSize; i++) {
            x quote = quotes.get(i);
            com.mp.chart.model.g entry = volume.get(i);
            histograms.add(new b.d.a.c.d_2(quote.b.floatValue(), i, quote));
            maxVolume = Math.max(maxVolume, quote.b.floatValue());
            mas.add(new s(entry.b, i, entry));
            mas2.add(new s(entry.c, i, entry));
            mas3.add(new s(entry.d, i, entry));
        }
        // The VOL label is set only when some volume is above zero. With volumes 0, 0 and 0 the
        // previous label stays.
        if (maxVolume > 0) {
            mAffiateChart.getAxisLeft().a(" ");
            chart.setVolume("VOL：" + b.d.a.h.n.a(new BigDecimal(maxVolume), 1));
        }
        b.d.a.c.c_2 histogramDataSet = new b.d.a.c.c_2(histograms, "VOL");
        histogramDataSet.a(com.mp.chart.components.h.a_2.LEFT);

        v ma1DataSet = new v(mas, "MA5");
        v ma2DataSet = new v(mas2, "MA10");
        v ma3DataSet = new v(mas3, "MA30");
        setLineDateSetStyle(ma1DataSet);
        setLineDateSetStyle(ma2DataSet);
        setLineDateSetStyle(ma3DataSet);
        ma1DataSet.d(getResources().getColor(R.color.ma5));
        ma2DataSet.d(getResources().getColor(R.color.ma10));
        ma3DataSet.d(getResources().getColor(R.color.ma30));
        ArrayList<v> lineSets = new ArrayList<>();
        lineSets.add(ma1DataSet);
        lineSets.add(ma2DataSet);
        lineSets.add(ma3DataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);
        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);
        // Bar data is added before line data here, the reverse of the MACD pane.
        mChartData.a(new b.d.a.c.b_2(labels, histogramDataSet));
        mChartData.a(lineData);
        chart.setAffilateChartData(mChartData);
        chart.setInitScale(labels);
    }

    /**
     * Draws one ADX line from field b of each entry, using the rsi1 colour. An empty list shows
     * the no-data text and returns without setting data.
     */
    private void drawAdx(List<com.mp.chart.model.a_2> stochastics) {
        List<String> labels = Arrays.asList(new String[stochastics.size()]);
        ArrayList<s> kStochastics = new ArrayList<>();
        if (stochastics.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < stochastics.size(); i++) {
            com.mp.chart.model.a_2 entry = stochastics.get(i);
            kStochastics.add(new s(entry.b, i, entry));
        }
        v kDataSet = new v(kStochastics, "adx");
        setLineDateSetStyle(kDataSet);
        kDataSet.d(getResources().getColor(R.color.rsi1));
        ArrayList<v> lineSets = new ArrayList<>();
        lineSets.add(kDataSet);
        u lineData = new u(labels, lineSets);
        lineData.a(false);
        b.d.a.c.a_2 mChartData = new b.d.a.c.a_2(labels);
        mChartData.a(lineData);
        mChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);

        chart.setAffilateChartData(mChartData);
    }

}
