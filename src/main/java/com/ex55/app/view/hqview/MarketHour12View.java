/*
 * Shows a scrollable 12-hour candlestick chart with one main overlay (MA or Bollinger) and one
 * sub-chart indicator (VOL, MACD, KDJ, RSI, ADX or ATR). initContent reads the bundle arguments
 * and configures the chart, and it must run before refreshData, which uses the chart and index
 * view it assigns. refreshData creates a presenter that is handed this view. The renderKLines and
 * refreshKLines callbacks store raw bars in dataBeans and pass them to buildKLineData, which turns
 * them into parallel entry and style lists, draws the main chart and then calls applyIndicator for
 * the sub-chart. Gesture and selection callbacks stop parents from intercepting touches and post
 * CheckState events saying whether the newest bar is in view or selected.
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
import com.ex55.app.kline.Hour12KLinePresenter;
import com.ex55.app.chart.view.KLineDataView3;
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
 * K线
 *
 * 内容简介：行情页.K线图段
 */

public class MarketHour12View extends BaseChartView implements KLineDataView3, b.d.a.f.h, IndexView.IndexSelectListener {
    /**
     * Host container handed in by the constructor; a() empties it on finger release when in
     * full-screen mode.
     */
    private FrameLayout container;
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    private Hour12KLinePresenter presenter;
    /**
     * When false, both index-selection callbacks call klineChart.h() before redrawing.
     */
    private boolean scrollable;
    /**
     * Read from the "fullScreen" argument; it switches the index selector's visibility, sets a
     * fixed Y label count, is passed to several marker views and makes a() clear the container.
     */
    private boolean fullScreen;
    /**
     * beginType + endType is the key passed to the high/low, quote-info, right and MA marker
     * views.
     */
    private String beginType;//入场类型
    private String endType;//离场类型
    private String symbol;//产品类型
    /**
     * Set to "12hour" in initContent; the presenter, the X-axis formatter and the marker views all
     * receive it, so it must be set before initChart runs.
     */
    private String period;
    private String beginColorHex;
    private String endColorHex;
    private String textColorHex;
    private String axisColorHex;

    /**
     * Bar entries in display order, oldest first, rebuilt by buildKLineData; the MACD, KDJ, RSI,
     * ADX and ATR calculations read from it.
     */
    private ArrayList<t> klineDatas = new ArrayList<>();
    /**
     * Keyed by each bar's position in klineDatas (0 is the oldest drawn bar) and passed to the
     * chart as X labels.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Year-month text per bar, added in the same order as klineDatas.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();
    /**
     * Points to the same list most recently passed to drawKLines; no copy is made.
     */
    private List<t> chartItems = new ArrayList<>();
    private List<com.mp.chart.model.g> volumeEntries;//volume
    private List<com.mp.chart.model.d_2> macdEntries;//Macd
    private List<com.mp.chart.model.c_2> kdjEntries;//Kdj
    private List<com.mp.chart.model.e_2> rsiEntries;//Rsi
    private List<com.mp.chart.model.a_2> adxEntries;//Adx
    private List<com.mp.chart.model.b_2> atrEntries;//Atr
    /**
     * Style entries kept index-aligned with klineDatas; the VOL sub-chart reads volumes and
     * colours from it.
     */
    private List<x> klineStyles = new ArrayList<>();
    /**
     * Raw bars as received, newest first, so index 0 is the latest bar and size() - 1 is the
     * oldest.
     */
    List<QuoteKLineBean.DataBean> dataBeans = new ArrayList<>();

    private String firstLabel = "";
    private String beginTypeLabel = "";
    private String endTypeLabel = "";
    private String middleLabel = "";
    private String lastText = "";
    private boolean isActive = false;
    /**
     * Load mode; a value of 0 makes buildKLineData and refreshKLines call klineChart.e() after
     * drawing.
     */
    int loadType = 0;
    /**
     * Main overlay name; "MA" draws plain entries and any other value adds Bollinger bands.
     */
    private String mainIndex = "MA";
    /**
     * Sub-chart indicator name that selects a branch in applyIndicator.
     */
    private String subIndex = "VOL";

    // 长按选中的下标位置
    int selectedIndex = 0;
    // 当前屏幕展示 K 线下标的最后⼀⾏
    private int visibleMax = 0;
    /**
     * One-shot flag, so the first qualifying drag in b(me, lastX, currentY) stops the presenter
     * only once.
     */
    boolean firstSwipe = true;
    /**
     * Inflated with no parent by initHighlightViews; the text fields below are looked up inside
     * it.
     */
    private View highlightView;
    private TextView highTimeText;
    private TextView highOpenText;
    private TextView highHighText;
    private TextView highCloseText;
    private TextView highLowText;
    private TextView highFuText;
    /**
     * Updated by setActive; while false, renderKLines stores incoming bars but does not draw them.
     */
    private boolean viewActive = true;
    /**
     * Kept for the no-data strings that the draw methods set.
     */
    private Context context;
    // 加载数据的时间
    private long startTime;

    /**
     * The bundle goes to the base view for initContent to read; startTime is stored for
     * presenter.loadSymbol.
     */
    public MarketHour12View(Context context, ProgressDialogHelper progressHelper, FrameLayout container, Bundle args, long startTime) {
        super(context, args);
        this.context = context;
        this.container = container;
        this.startTime = startTime;
    }

    /*
     * 加载数据
     */
    @Override
    public void refreshData() {
        // Both branches turn Y labels off; only full-screen mode shows the index selector and
        // fixes the Y axis at 5 labels.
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
        // A new presenter is built on every call from the current beginType, endType and period,
        // with this view as its callback target.
        presenter = new Hour12KLinePresenter(getContext(), beginType, endType, period, this);
        // Starts loading 12-hour bars from the start time given to the constructor.
        presenter.loadSymbol(period, startTime);


    }

    /*
     * 倒计时
     */
    private CountDownTimer tickTimer = new MarketHour12TickTimer(this, 86400000L, 500L);

    @Override
    public void onHide() {
        super.onHide();
        if (presenter != null) presenter.release();
        if (klineChart != null) klineChart.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides releasing the presenter, destruction closes the shared SSE stream registered
        // under the time-range key.
        if (presenter != null) presenter.release();
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) klineChart.c();
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // This copy of the flag is the one renderKLines checks before it draws.
        viewActive = active;
        LogUtil.error("HOUR: nestedScrollView =" + viewActive);
    }


    @Override
    public void initContent(Context context) {
        // These views come from chart_kline, so getLayoutId must return that layout for the
        // lookups to succeed.
        klineChart = findViewById(R.id.klineChart);
        indexView = findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        symbol = args.getString("name");
        // The period is fixed here rather than read from the arguments.
        period = "12hour";
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");

        beginType = args.getString("beginType");
        endType = args.getString("endType");

        // initChart has to come after period, beginType, endType and fullScreen are set, because
        // the formatter and marker views capture them at construction.
        initChart();
        initHighlightViews();
    }


    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> data, int type) {
        klineChart.a(10f, 200f);
        // A null update is ignored, and nothing is drawn.
        if (data == null) return;
        if (dataBeans == null) return;
        // The stored newest bar is dropped and the incoming bars go in front. Example: stored [B0,
        // B1, B2] plus incoming [N0] gives [N0, B1, B2], so B0 is replaced by its updated version.
        if (dataBeans.size() > 0) {
            dataBeans.remove(0);
            dataBeans.addAll(0, data);
        } else {
            // With nothing stored yet, dataBeans becomes the caller's list itself, not a copy.
            dataBeans = data;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        /*
         * 画 K 线
         */
        if (viewActive) {
            // Passes the update's type as the load type for drawKLines.
            buildKLineData(dataBeans, type);

        } else {
            LogUtil.error("HOUR: 没有画K线");
        }
        // The progress HUD is dismissed whether or not drawing happened.
        HudManager.getInstance().dismiss();
    }

    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> data, int type) {
        klineChart.a(10f, 50f);
        // Stored so the klineChart.e() check here and the one inside buildKLineData see this
        // load's type.
        loadType = type;
        klineChart.g();
        // A fresh list, so any earlier holder of the old klineDatas reference keeps its own copy.
        klineDatas = new ArrayList<>();
        dataBeans = data;
        // Always draws the main chart with load type 0, whatever type was passed.
        buildKLineData(dataBeans, 0);
        if (loadType == 0) klineChart.e();

        klineChart.j();
        klineChart.i();
        klineChart.invalidate();

    }

    @Override
    public IndexView createIndexView(Context context) {
        // Returns the view found in initContent; it is null before that runs.
        return indexView;
    }

    /*
     * 画 K 线
     */
    private void buildKLineData(List<QuoteKLineBean.DataBean> data, int loadType) {
        // The lists are reused, so they are cleared before each rebuild.
        klineDatas.clear();
        klineStyles.clear();
        timeLabels.clear();
        // drawNum is the index of the oldest bean drawn. Example: 5 beans give drawNum 4 and 5
        // entries; 1500 beans give drawNum 1000 and 1001 entries; an empty list gives -1 and no
        // entries.
        int drawNum = 1000; // K 线绘制数量
        if (data.size() <= 1000) {
            drawNum = data.size() - 1;
        } else {
            drawNum = 1000;
        }
        // 展示 MAX 根数线，因为 K 线数据是倒序，所以从最后一个下标开始
        for (int i = drawNum; i >= 0; i--) {
            t barEntry = new t();
            x klineStyle = new x();
            QuoteKLineBean.DataBean bean = data.get(i);
            // Each price and the volume is copied into both the bar entry and its style twin so
            // the two lists stay aligned.
            barEntry.c = bean.getClose();
            klineStyle.j = bean.getClose();
            barEntry.b = bean.getOpen();
            klineStyle.g = bean.getOpen();
            barEntry.d = bean.getHigh();
            klineStyle.h = bean.getHigh();
            barEntry.e = bean.getLow();
            klineStyle.i = bean.getLow();
            barEntry.m = bean.getVolume();
            klineStyle.b = bean.getVolume();

            // The user's saved colours are read again for every bar.
            int greenSp = LocalSp.getInstance(getContext()).getBeginColor();
            int redSp = LocalSp.getInstance(getContext()).getEndColor();
            //本地保存的颜色
            if (barEntry.c.floatValue() == barEntry.b.floatValue() && barEntry.d.floatValue() == barEntry.e.floatValue() && barEntry.c.floatValue() == barEntry.d.floatValue()) {
                klineStyle.m = greenSp;
                klineStyle.n = Paint.Style.FILL;

            } else if (barEntry.c.floatValue() == barEntry.b.floatValue()) {
                klineStyle.m = greenSp;
                klineStyle.n = Paint.Style.FILL;
            } else if (barEntry.c.floatValue() < barEntry.b.floatValue()) {
                klineStyle.m = redSp;
                klineStyle.n = Paint.Style.FILL;
            } else if (barEntry.c.floatValue() > barEntry.b.floatValue()) {
                klineStyle.m = greenSp;
                klineStyle.n = Paint.Style.FILL;

            }
            // The oldest drawn bar has no earlier bar in the window, so its change is 0 and its
            // previous close is its own open.
            if (i == drawNum) {
                barEntry.n = new BigDecimal(0);
                barEntry.f = bean.getOpen();
                klineStyle.k = new BigDecimal(0);
                klineStyle.f = bean.getOpen();
            } else {
                // A missing previous close falls back to the bar's open.
                if (bean.getPreviousClose() != null) {
                    barEntry.f = bean.getPreviousClose();
                    klineStyle.f = bean.getPreviousClose();
                } else {
                    barEntry.f = bean.getOpen();
                    klineStyle.f = bean.getOpen();
                }
                // A missing change percent falls back to the absolute difference close minus open.
                // Example: open 10 and close 10.5 give 0.5, not a percentage.
                if (bean.getChangePercent() != null) {
                    barEntry.n = bean.getChangePercent();
                    klineStyle.k = bean.getChangePercent();
                } else {
                    barEntry.n = bean.getClose().subtract(bean.getOpen());
                    klineStyle.k = bean.getClose().subtract(bean.getOpen());
                }
            }
            // Both entries carry the normalised open time; the labels below parse it back from the
            // bar entry.
            barEntry.a = DateUtil.normalizeDateTime(data.get(i).getOpenDateTime());
            klineStyle.l = DateUtil.normalizeDateTime(data.get(i).getOpenDateTime());
            /*xLabels key 值为 反序*/
            xLabels.put(drawNum - i, DateUtil.formatMonthDayTimeShort(DateUtil.parseDateTime(barEntry.a)));

            String yearAndMonth = DateUtil.formatYearMonth(DateUtil.parseDateTime(barEntry.a));

            // One year-month label per bar, so timeLabels lines up index by index with klineDatas.
            timeLabels.add("" + yearAndMonth);


            klineDatas.add(barEntry);
            klineStyles.add(klineStyle);
        }

        // applyMovingAverage is called three times on the same list, each time with arguments 3
        // and 0 and a different ChartSizes value; the reassignments leave klineDatas pointing at
        // that same list.
        ArrayList<t> result = klineDatas;
        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.smallPadding);
        klineDatas = result;
        result = klineDatas;
        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.largePadding);
        klineDatas = result;
        result = klineDatas;
        Indicators.applyMovingAverage(result, 3, 0, ChartSizes.topMargin);
        klineDatas = result;
        /*
         * 画主图
         */
        klineChart.setShowXLabels(xLabels);
        // Keeps the selector's labels in step with the overlay and indicator drawn below.
        indexView.setMainIndex(mainIndex);

        indexView.setSubIndex(subIndex);


        // drawKLines receives the method's loadType argument, while the e() check below reads the
        // field.
        if (!b.d.a.h.i.a(Boolean.valueOf(mainIndex != null))) drawKLines(klineDatas, mainIndex, loadType);

        if (!b.d.a.h.i.a(Boolean.valueOf(subIndex != null))) applyIndicator(subIndex);

        // This reads the field, which refreshKLines or a non-empty drawKLines call has just set,
        // not the parameter of this method.
        if (this.loadType == 0) klineChart.e();

        klineChart.j();
        klineChart.i();
        klineChart.invalidate();
        hideLoading();
    }

    /*
     * 手指松开
     */
    @Override
    public void a() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (dataBeans != null && dataBeans.size() > 0) {
                // visibleMax is only updated during drags in b(me, lastX, currentY), so this
                // reports the newest bar as in view if the last drag ended on it.
                if (visibleMax == dataBeans.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            selectedIndex = 0;
            // In full screen, the host container is emptied on release.
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            // Any failure here is printed and swallowed so that releasing the finger never throws.
            e.printStackTrace();
        }

    }


    /*
     * 画 K 线
     */
    private void drawKLines(List<t> data, String ma, int loadType) {
        chartItems = data;

        // With no bars, only the no-data text is set; loadType and mainIndex keep their earlier
        // values.
        if (chartItems.size() == 0) {
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.loadType = loadType;
        mainIndex = ma;
        // 绘制K线
        klineChart.setShowXLabels(xLabels);

        // The chart gets a new list holding the same entry objects, not copies of them.
        ArrayList<t> tempDatas = new ArrayList<>(data);
        // Any name other than exactly "MA" runs the Bollinger calculation with the ChartSizes
        // period and width before the entries are handed over.
        if ("MA".equals(ma)) {
            klineChart.a(tempDatas, loadType, period);
        } else {
            // 布林线
            Indicators.computeBollinger(tempDatas, ChartSizes.bollPeriod, ChartSizes.bollWidth);
            klineChart.a(tempDatas, loadType, period);
        }

        klineChart.performClick();
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();

    }

    /*
     * 画 KDJ
     */
    private void drawKdj(List<com.mp.chart.model.c_2> bounds) {
        // A fixed-size list of nulls: it only gives the chart its point count, one slot per entry.
        List<String> xLabels = Arrays.asList(new String[bounds.size()]);

        ArrayList<b.d.a.c.s> kL = new ArrayList<>();
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        ArrayList<b.d.a.c.s> jL = new ArrayList<>();
        int size = bounds.size();
        // An empty result shows the sub-chart's no-data text and leaves its previous data
        // untouched.
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.c_2 pl = bounds.get(i);

            // Each point's X value is its index, which matches the entry positions in klineDatas.
            kL.add(new b.d.a.c.s(pl.a, i, pl));

            dL.add(new b.d.a.c.s(pl.b, i, pl));

            jL.add(new b.d.a.c.s(pl.c, i, pl));
        }

        v kDataSet = new v(kL, "k");
        v dDataSet = new v(dL, "d");
        v jDataSet = new v(jL, "j");

        /* 设置折线图样式 */
        setLineDateSetStyle(kDataSet);
        setLineDateSetStyle(dDataSet);
        setLineDateSetStyle(jDataSet);
        // 设置颜色
        kDataSet.d(getResources().getColor(R.color.k));
        dDataSet.d(getResources().getColor(R.color.d));
        jDataSet.d(getResources().getColor(R.color.j));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(kDataSet);
        dataSets.add(dDataSet);
        dataSets.add(jDataSet);
        // The three lines are combined into one line data set, which is wrapped with the
        // empty-label list into the sub-chart's combined data.
        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);
        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        chartData.a(lineDatas);
        chartData.a(new b.d.a.c.m());
        // The same three sub-chart axis calls are made for RSI, ADX and ATR.
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);
        // The scale is reset to the shared label count after new sub-chart data is set.
        klineChart.setInitScale(xLabels);
    }

    @Override
    public void c(MotionEvent ev) {
        super.c(ev);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /*
     * 画 MACD
     */
    private void drawMacd(List<com.mp.chart.model.d_2> bounds) {
        List<String> xLabels = Arrays.asList(new String[bounds.size()]);

        ArrayList<b.d.a.c.d_2> uddL = new ArrayList<>();
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        ArrayList<b.d.a.c.s> eL = new ArrayList<>();

        int size = bounds.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.d_2 pl = bounds.get(i);

            b.d.a.c.d_2 barEntry = null;
            x klineStyle = new x();
            // Negative bar values take the begin colour and zero or positive values take the end
            // colour. Example: -0.2 gives the begin colour and 0 gives the end colour.
            if (pl.c < 0) {
                klineStyle.m = LocalSp.getInstance(getContext()).getBeginColor();
                klineStyle.n = Paint.Style.FILL;
            } else {
                klineStyle.m = LocalSp.getInstance(getContext()).getEndColor();
                klineStyle.n = Paint.Style.FILL;
            }

            // The style object rides along with the bar so the renderer can read its colour and
            // fill.
            barEntry = new b.d.a.c.d_2(pl.c, i, klineStyle);
            uddL.add(barEntry);
            dL.add(new b.d.a.c.s(pl.a, i, pl));
            eL.add(new b.d.a.c.s(pl.b, i, pl));
        }

        // The axis is set up before the data is assigned, using the same calls as the other line
        // indicators plus h(true).
        klineChart.getAffilateChart().getAxisLeft().h(true);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().e(3);
        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        b.d.a.c.c_2 barDataSet = new b.d.a.c.c_2(uddL, "macd");
        b.d.a.c.b_2 indexBarData = new b.d.a.c.b_2(xLabels, barDataSet);
        indexBarData.a(false);
        v dDataSet = new v(dL, "dif");
        v jDataSet = new v(eL, "dea");
        /* 设置折线图样式 */
        setLineDateSetStyle(dDataSet);
        setLineDateSetStyle(jDataSet);

        // 设置颜色
        dDataSet.d(getResources().getColor(R.color.dif));
        jDataSet.d(getResources().getColor(R.color.dea));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dDataSet);
        dataSets.add(jDataSet);
        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);
        chartData.a(lineDatas);
        // Lines and bars are added to one combined data object, so they share the X positions.
        chartData.a(indexBarData);
        chartData.a(new b.d.a.c.m());
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xLabels);

    }

    /*
     * 画 RSI
     */
    private void drawRsi(List<com.mp.chart.model.e_2> bounds) {
        List<String> xLabels = Arrays.asList(new String[bounds.size()]);
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        ArrayList<b.d.a.c.s> eL = new ArrayList<>();
        ArrayList<b.d.a.c.s> fL = new ArrayList<>();
        if (bounds.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < bounds.size(); i++) {
            com.mp.chart.model.e_2 pl = bounds.get(i);

            dL.add(new b.d.a.c.s(pl.a, i, pl));

            eL.add(new b.d.a.c.s(pl.b, i, pl));

            fL.add(new b.d.a.c.s(pl.c, i, pl));
        }
        // The three data sets are labelled rsi1, rsi2 and rsi3 and take the matching colour
        // resources.
        v dDataSet = new v(dL, "rsi1");
        v eDataSet = new v(eL, "rsi2");
        v fDataSet = new v(fL, "rsi3");
        /* 设置折线图样式 */
        setLineDateSetStyle(dDataSet);
        setLineDateSetStyle(eDataSet);
        setLineDateSetStyle(fDataSet);

        // 设置颜色
        dDataSet.d(getResources().getColor(R.color.rsi1));
        eDataSet.d(getResources().getColor(R.color.rsi2));
        fDataSet.d(getResources().getColor(R.color.rsi3));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dDataSet);
        dataSets.add(eDataSet);
        dataSets.add(fDataSet);
        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        chartData.a(lineDatas);
        chartData.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xLabels);
    }

    /*
     * 画 ADX
     */
    private void drawAdx(List<com.mp.chart.model.a_2> bounds) {
        List<String> xLabels = Arrays.asList(new String[bounds.size()]);
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        if (bounds.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < bounds.size(); i++) {
            com.mp.chart.model.a_2 pl = bounds.get(i);
            dL.add(new b.d.a.c.s(pl.b, i, pl));
        }
        v dDataSet = new v(dL, "adx");
        /* 设置折线图样式 */
        setLineDateSetStyle(dDataSet);
        // 设置颜色
        dDataSet.d(getResources().getColor(R.color.rsi1));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dDataSet);
        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        chartData.a(lineDatas);
        chartData.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        // Unlike the KDJ, MACD, RSI and volume builders, this one does not call setInitScale after
        // setting data; the ATR builder doesn't either.
        klineChart.setAffilateChartData(chartData);
    }

    /*
     * 画 Atr
     */
    private void drawAtr(List<com.mp.chart.model.b_2> bounds) {
        List<String> xLabels = Arrays.asList(new String[bounds.size()]);
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        if (bounds.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < bounds.size(); i++) {
            com.mp.chart.model.b_2 pl = bounds.get(i);

            dL.add(new b.d.a.c.s(pl.b, i, pl));
        }
        v dDataSet = new v(dL, "atr");
        /* 设置折线图样式 */
        setLineDateSetStyle(dDataSet);
        // 设置颜色
        dDataSet.d(getResources().getColor(R.color.atr));

        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dDataSet);

        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        chartData.a(lineDatas);
        chartData.a(new b.d.a.c.m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(chartData);
    }

    /*
     * 画 volume
     */
    private void drawVolume(List<com.mp.chart.model.g> bounds, List<x> data) {
        KLineChart chart = klineChart.getAffilateChart();
        chart.getAxisLeft().f(true);
        chart.getAxisLeft().a(3f, 3f, 3f);
        chart.getAxisLeft().c(true);

        int dataLength = bounds.size();
        List<String> xLabels = Arrays.asList(new String[dataLength]);
        ArrayList<b.d.a.c.d_2> uddL = new ArrayList<>();
        ArrayList<b.d.a.c.s> dL = new ArrayList<>();
        ArrayList<b.d.a.c.s> eL = new ArrayList<>();
        ArrayList<b.d.a.c.s> fL = new ArrayList<>();
        // Tracks the largest volume for the label. Example: volumes 120, 340 and 90 give 340.
        float largest = 0;
        for (int i = 0; i < dataLength; i++) {
            x barEntry = data.get(i);

            com.mp.chart.model.g pl = bounds.get(i);
            uddL.add(new b.d.a.c.d_2(barEntry.b.floatValue(), i, barEntry));

            largest = Math.max(largest, barEntry.b.floatValue());
            dL.add(new b.d.a.c.s(pl.b, i, pl));

            eL.add(new b.d.a.c.s(pl.c, i, pl));

            fL.add(new b.d.a.c.s(pl.d, i, pl));
        }
        // The axis text and VOL label are only replaced when some volume is positive; all-zero or
        // empty input leaves the earlier label.
        if (largest > 0) {
            chart.getAxisLeft().a(" ");
            String str = "VOL：" + b.d.a.h.n.a(new BigDecimal(largest), 1);
            klineChart.setVolume(str);
        }
        // Bars use the left axis, like every indicator line.
        b.d.a.c.c_2 barDataSet = new b.d.a.c.c_2(uddL, "VOL");
        barDataSet.a(com.mp.chart.components.h.a_2.LEFT);
        /* 设置折线图样式 */
        v dDataSet = new v(dL, "MA5");
        v eDataSet = new v(eL, "MA10");
        v fDataSet = new v(fL, "MA30");
        /* 设置折线图样式 */
        setLineDateSetStyle(dDataSet);
        setLineDateSetStyle(eDataSet);
        setLineDateSetStyle(fDataSet);

        // 设置颜色
        dDataSet.d(getResources().getColor(R.color.ma5));
        eDataSet.d(getResources().getColor(R.color.ma10));
        fDataSet.d(getResources().getColor(R.color.ma30));
        ArrayList<v> dataSets = new ArrayList<v>();
        dataSets.add(dDataSet);
        dataSets.add(eDataSet);
        dataSets.add(fDataSet);

        u lineDatas = new u(xLabels, dataSets);
        lineDatas.a(false);

        // Bars are added before the lines, so the combined data holds them in that order.
        b.d.a.c.b_2 barchartData = new b.d.a.c.b_2(xLabels, barDataSet);

        b.d.a.c.a_2 chartData = new b.d.a.c.a_2(xLabels);
        chartData.a(barchartData);
        chartData.a(lineDatas);
        klineChart.setAffilateChartData(chartData);
        klineChart.setInitScale(xLabels);

    }

    @Override
    public void onIndexSelected(IndexModel model) {
        if (!scrollable) klineChart.h();
        klineChart.d();
        mainIndex = model.name;
        if (dataBeans == null) return;
        if (dataBeans.size() > 0) drawKLines(klineDatas, mainIndex, 0);
    }

    @Override
    public void onAdjustSelected(IndexModel model) {
        if (!scrollable) klineChart.h();
        klineChart.f();
        subIndex = model.name;
        klineChart.b();
        klineChart.setBottomChartIndexStr(subIndex);
        if (klineDatas == null) return;
        applyIndicator(subIndex);
        klineChart.j();
        klineChart.i();

    }

    /**
     * Recomputes and draws the named sub-chart indicator; names outside the six cases do nothing,
     * and a null name throws from the string switch.
     */
    private void applyIndicator(String indexName) {
        switch (indexName) {
            case "VOL": {
                // The previous result list is emptied before it is replaced by the new
                // calculation.
                if (volumeEntries != null && volumeEntries.size() > 0)
                    volumeEntries.clear();
                // Volume averages are computed from the style list; every other indicator reads
                // klineDatas.
                volumeEntries = Indicators.computeMovingAverages(klineStyles,
                        ChartSizes.smallPadding,
                        ChartSizes.largePadding,
                        ChartSizes.topMargin);

                drawVolume(volumeEntries, klineStyles);
                try {
                    // After drawing, the label is rewritten from the sub-chart's Y maximum; an
                    // exception here is printed and the draw stands.
                    float yMax = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "MACD": {
                if (macdEntries != null && macdEntries.size() > 0)
                    macdEntries.clear();
                macdEntries = Indicators.computeMacd(klineDatas,
                        ChartSizes.macdFast, ChartSizes.macdSlow, ChartSizes.macdSignal);
                drawMacd(macdEntries);
                break;
            }
            case "KDJ": {
                if (kdjEntries != null && kdjEntries.size() > 0)
                    kdjEntries.clear();
                kdjEntries = Indicators.computeStochastic(klineDatas,
                        ChartSizes.kdjN, ChartSizes.kdjM1, ChartSizes.kdjM2);
                drawKdj(kdjEntries);
                break;
            }
            case "RSI": {
                if (rsiEntries != null && rsiEntries.size() > 0)
                    rsiEntries.clear();
                rsiEntries = Indicators.computeRsi(klineDatas,
                        ChartSizes.rsiPeriod1, ChartSizes.rsiPeriod2, ChartSizes.rsiPeriod3);
                drawRsi(rsiEntries);
                break;
            }
            case "ADX": {
                if (adxEntries != null && adxEntries.size() > 0)
                    adxEntries.clear();
                // ADX is computed with 9 and ATR with 15, passed as literals instead of ChartSizes
                // values.
                adxEntries = Indicators.computeAdx(klineDatas, 9);
                drawAdx(adxEntries);
                break;
            }
            case "ATR": {
                if (atrEntries != null && atrEntries.size() > 0)
                    atrEntries.clear();
                atrEntries = Indicators.computeAtr(klineDatas, 15);
                drawAtr(atrEntries);
                break;
            }
        }
    }

    /*
     * 设置折线样式
     */
    private void setLineDateSetStyle(v dataSet) {
        dataSet.a(com.mp.chart.components.h.a_2.LEFT);
        dataSet.d(false);
        dataSet.a(false);
        dataSet.b(1.0f);
    }

    /**
     * One-time chart setup: colours, axis formatting, marker views and listener registration.
     */
    private void initChart() {
        /*读取本地保存的颜色*/
        beginColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getEndColor());

        textColorHex = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));
        axisColorHex = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));


        // Y labels start hidden and refreshData keeps them hidden; X labels are shown.
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        // The three MA line colours match the ones drawVolume uses for its average lines.
        klineChart.a(

                getResources().getColor(R.color.ma5),
                getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.a(getResources().getColor(R.color.main_new_E39), 0.5f);

        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        // Y values are formatted with two decimals, like the left and right marker views.
        klineChart.setYValueFormatter(new b.d.a.d.h("#0.00"));
        klineChart.setYAxixPosition(com.mp.chart.components.h.b_2.INSIDE_CHART);
        klineChart.setYAxisOffset(2f);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        klineChart.setXAxisValueFormat(new b.d.a.d.b_2(period));
        klineChart.a(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType), new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        klineChart.a(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period), fullScreen);
        klineChart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.a(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));
        // Registering this view is what routes the selection and gesture callbacks below to it.
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        // d() and f() are also called when the main overlay or the sub-chart indicator is changed.
        klineChart.d();
        klineChart.f();
    }


    /**
     * Inflates the highlight panel and caches its six text fields.
     */
    private void initHighlightViews() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeText = highlightView.findViewById(R.id.highTime);
        highOpenText = highlightView.findViewById(R.id.highOpen);
        highHighText = highlightView.findViewById(R.id.highHigh);
        highCloseText = highlightView.findViewById(R.id.highClose);
        highLowText = highlightView.findViewById(R.id.highLow);
        highFuText = highlightView.findViewById(R.id.highFu);
    }

    @Override
    public void b(MotionEvent ev) {
        super.b(ev);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }


    @Override
    public void a(MotionEvent ev) {
        super.a(ev);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        super.a(me1, me2, velocityX, velocityY);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    // 调整X轴间距

    @Override
    public void a(MotionEvent me, float lastX, float currentY) {
        super.a(me, lastX, currentY);
        klineChart.requestDisallowInterceptTouchEvent(true);
        int highestVisibleXIndex = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int lowestVisibleXIndex = klineChart.getmKLineChart().getLowestVisibleXIndex();
        // Integer division: visible indexes 20 to 120 give 100 / 5 = 20, and fewer than five
        // visible bars give 0.
        klineChart.getKLineChartXAxis().d((highestVisibleXIndex - lowestVisibleXIndex) / 5);
    }

    @Override
    public void b(MotionEvent me, float lastX, float currentY) {
        super.b(me, lastX, currentY);
        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            float yMax = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
            visibleMax = klineChart.getVisiableMax();

            // Scrolling back from the newest bar always reports false; at the newest bar, true is
            // only posted with the MA overlay and VOL indicator, and only when nothing or the
            // newest bar is selected.
            if (visibleMax < dataBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMax == dataBeans.size() - 1 && "MA".equals(mainIndex) && "VOL".equals(subIndex)) {

                if (selectedIndex == 0 || selectedIndex == dataBeans.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                } else {
                    EventBus.getDefault().post(new CheckState(false));
                }
            }

            if (me.getAction() == MotionEvent.ACTION_MOVE) {
                // Example: lastX 350 passes the 300 threshold and 250 does not; once it passes
                // while q() is 0, the presenter is stopped and firstSwipe blocks any repeat.
                if (klineChart.getViewPortHandler().q() == 0 && lastX > 300 && firstSwipe) {
                    EventBus.getDefault().post(new CheckState(false));
                    firstSwipe = false;
                    presenter.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int index, b.d.a.c.s ce, b.d.a.c.s ce2) {
        selectedIndex = index;

        klineChart.requestDisallowInterceptTouchEvent(true);
        // True only when the last index is selected. Example: with 200 bars, index 199 posts true
        // and any other index posts false.
        if (index == dataBeans.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    private void handleDataBean(int priceScale, QuoteKLineBean.DataBean data) {
    }


}
