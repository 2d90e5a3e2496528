/*
 * Draws a weekly K-line chart made of a main price chart and a switchable lower chart for VOL,
 * MACD, KDJ, RSI, ADX or ATR, all built from QuoteKLineBean.DataBean lists. initContent reads the
 * Bundle args and configures the chart. refreshData then creates a WeeklyQuoteTracker and hands it
 * this view and the chart. renderKLines and refreshKLines store the beans in dataBeans and call
 * fillKLineItems, which builds the parallel klineDatas and klineStyles lists and the x labels,
 * then redraws the main chart through drawMainChart and the lower chart through computeIndex.
 * IndexView selections change mainIndex or subIndex and trigger a redraw, and the gesture
 * callbacks compare the visible range and the selection with dataBeans to post CheckState and
 * EnableState events, with the first long right swipe asking the tracker for history.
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
import com.ex55.app.kline.WeeklyQuoteTracker;
import com.ex55.app.chart.view.KLineDataView1;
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
import com.mp.chart.model.g;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 周K线图
 */

public class MarketWeekView extends BaseChartView implements KLineDataView1, b.d.a.f.h, IndexView.IndexSelectListener {

    /**
     * The combined chart looked up in initContent. Every draw method writes into it or into its
     * affiliate chart, so those methods need initContent to have run first.
     */
    private KLineCombinedChart chart;
    private Context context;
    private IndexView indexView;
    /**
     * Current main and lower index names, starting as MA and VOL. They change through the
     * selection callbacks and drawMainChart, and fillKLineItems applies both again after each
     * rebuild.
     */
    private String mainIndex = "MA", subIndex = "VOL";
    private String name;
    /**
     * Set to week in initContent and passed to the marker views, the x-axis formatter, the tracker
     * and the chart draws. initContent must assign it before initChartSettings runs.
     */
    private String period;
    private String beginType;
    private String endType;
    /**
     * scrollable comes from the isScroll arg; when it is false, each index selection calls
     * chart.h() before redrawing. fullScreen decides whether the index bar is visible and whether
     * the container is emptied when a gesture ends.
     */
    private boolean scrollable;
    private boolean fullScreen;
    /**
     * Items built by fillKLineItems, in reverse bean order: the loop runs from the highest bean
     * index down to 0, so bean 0 ends up last in this list.
     */
    private ArrayList<t> klineDatas = new ArrayList<>();
    /**
     * Maps a chart x position to a month-day label, keyed by datas.size() - 1 - i. With 5 beans,
     * bean 4 gets key 0 and bean 0 gets key 4, which matches the reversed item order.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Receives one year-month string for each bean that fillKLineItems processes.
     */
    private ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Holds the list most recently passed to drawMainChart, whose size check decides whether the
     * no-data text is shown.
     */
    private List<t> klineList = new ArrayList<>();
    /**
     * Runs parallel to klineDatas, index for index. drawMaAndVolume reads klineStyles.get(i) for
     * each volume entry i, so both lists are filled in the same loop.
     */
    private List<x> klineStyles = new ArrayList<>();
    /**
     * Lower-chart entries from the latest computeIndex call for each index type. Each list is
     * cleared and replaced when its own type is recomputed.
     */
    private List<g> volumeEntries;
    private List<com.mp.chart.model.d_2> macdEntries;
    private List<com.mp.chart.model.c_2> kdjEntries;
    private List<com.mp.chart.model.e_2> rsiEntries;
    private List<com.mp.chart.model.a_2> adxEntries;
    private List<com.mp.chart.model.b_2> atrEntries;
    /**
     * Taken from the constructor and passed to the tracker's switchSymbol in refreshData.
     */
    private long startTime;

    /**
     * A new tracker is created on each refreshData. onHide and onDestroy stop it, and the first
     * qualifying swipe asks it to loadHistory. It stays null until refreshData runs, which is why
     * onHide and onDestroy check for null.
     */
    private WeeklyQuoteTracker quoteTracker;

    /**
     * Raw beans behind the chart, in the order they were delivered. The gesture callbacks compare
     * its last index with visibleMax and selectedIndex to tell whether the last bean is in view or
     * selected.
     */
    List<QuoteKLineBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Written by refreshKLines and drawMainChart. fillKLineItems and refreshKLines call chart.e()
     * only when this field holds 0 at their check.
     */
    int loadType = 0;
    /**
     * Supplied by the constructor; it is emptied with removeAllViews when a gesture ends in full
     * screen.
     */
    private FrameLayout container;
    private View highlightView;

    /**
     * Stores context, container and startTime for later use and passes args to BaseChartView; no
     * chart work happens here.
     */
    public MarketWeekView(Context context, ProgressDialogHelper helper, FrameLayout container, Bundle args,long startTime) {
        super(context, args);
        this.context = context;
        this.container = container;
        this.startTime = startTime;
    }

    private CountDownTimer countDownTimer = new CountDownTimer(24*60*60*1000, 500) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
        }

    };



    /**
     * Applies colors, formatters and marker views to the chart and registers this view as its
     * select and gesture listener. It reads period, beginType, endType and fullScreen, so
     * initContent must set them first. The marker views receive beginType + endType joined
     * together; if either arg is missing, Java string concatenation puts the text null into that
     * value.
     */
    private void initChartSettings() {

        chart.setDrawYLabels(false);
        chart.setDrawXLabels(true);
        chart.setTouchEnable(true);

        chart.a(context.getResources().getColor(R.color.ma5), context.getResources().getColor(R.color.ma10), context.getResources().getColor(R.color.ma30));
        chart.setHighlightColor(context.getResources().getColor(R.color.highlight));
        chart.a(context.getResources().getColor(R.color.main_new_E39), 0.5f);
        chart.setGridLineColor(context.getResources().getColor(R.color.main_new_E39));
        chart.setXAxisLabelColor(context.getResources().getColor(R.color.main_text));

        chart.setYAxixLabelColor(context.getResources().getColor(R.color.main_text));
        chart.setYValueFormatter(new b.d.a.d.h("#0.00"));
        chart.setYAxixPosition(com.mp.chart.components.h.b_2.INSIDE_CHART);
        chart.setYAxisOffset(2);

        chart.setIncreasingPaintStyle(Paint.Style.FILL);
        chart.setDecreasingPaintStyle(Paint.Style.FILL);
        chart.setXAxisValueFormat(new b.d.a.d.b_2(period));

        // High and low value markers are attached only when period is not Time. Because
        // initContent fixes period to week, this branch always runs in this view.
        if (!period.equals("Time")) {
            chart.a(
                    new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                    new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        }

        chart.a(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period),
                fullScreen
        );

        chart.setLMarkerView(
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        chart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));

        chart.a(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        chart.setHighLightCircle(new HightCircleMarkerView(getContext(), context.getResources().getColor(R.color.highlight)));
        chart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));

        chart.setOnMarketSelectValueListener(this);
        chart.setOnChartGestureListener(this);
        chart.d();
        chart.f();
    }

    /**
     * Inflates the highlight layout with no parent, so the view is not attached anywhere at this
     * point.
     */
    private void initHighlightView() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
    }

    /**
     * Stops the tracker and calls chart.c() on hide. The null checks cover an onHide that arrives
     * before initContent or refreshData.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (quoteTracker != null) {
            quoteTracker.stop();
        }
        if (chart != null) {
            chart.c();
        }
    }





    /**
     * Shared setup for every lower-chart line set: it binds the set to the LEFT axis with the same
     * flags, and each caller sets the line's color afterwards.
     */
    private void setLineDateSetStyle(v dataSet) {
        dataSet.a(com.mp.chart.components.h.a_2.LEFT);
        dataSet.d(false);
        dataSet.a(false);
        dataSet.b(1f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Looks up the views, reads the arguments and configures the chart. It must run before
     * refreshData, which uses indexView, chart and the fields set here.
     */
    @Override
    public void initContent(Context context) {

        chart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        //该view的名字
        name = args.getString("name");
        //该view的周期
        period = "week";
        // Bundle.getBoolean returns false for a missing key, so without these args the chart is
        // neither scrollable nor full screen.
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");
        initChartSettings();
        initHighlightView();
    }

    /**
     * Shows the loading indicator, applies the fullScreen layout and starts loading through a new
     * WeeklyQuoteTracker built with this view and the chart.
     */
    @Override
    public void refreshData() {
        showLoading();

        // Outside full screen the index bar is hidden. In full screen it is shown and the y axis
        // gets 5 labels. Y labels stay off in both cases.
        if (fullScreen==false) {
            indexView.setVisibility(View.GONE);
            chart.setDrawYLabels(false);

        } else {
            indexView.setVisibility(View.VISIBLE);

            chart.setDrawYLabels(false);
            chart.setYAxisLabelCount(5);
        }
        chart.setIsFullScreen(fullScreen);
        quoteTracker= new WeeklyQuoteTracker(getContext(),beginType,endType,period,this,chart);
        quoteTracker.switchSymbol(period,startTime);

    }

    /**
     * Merges an incoming batch into dataBeans and rebuilds the chart. chart.a(50, 200) runs before
     * either early return, so it runs even for a null list.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> list, int loadType) {
        chart.a(50, 200);
        if (list == null) {
            return;
        }
        if (dataBeans == null) {
            return;
        }
        // With existing data, the first stored bean is dropped and the whole batch is inserted at
        // the front: stored [A, B, C] plus batch [A2, D] becomes [A2, D, B, C]. With no stored
        // data, the batch list object itself becomes dataBeans, so later removes and inserts act
        // on that same list.
        if (dataBeans.size() > 0) {
            dataBeans.remove(0);
            dataBeans.addAll(0, list);
        } else {
            dataBeans = list;
        }


        LogUtil.error("Test：=== 》》》开始画最后一根K线-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // Passes this call's loadType on to drawMainChart, which stores it in the loadType field.
        fillKLineItems(dataBeans, loadType);
        // Dismisses the HUD once the rebuild has finished.
        HudManager.getInstance().dismiss();

    }

    /**
     * Replaces all data with datas and redraws. fillKLineItems receives 0, and drawMainChart
     * writes that 0 into the field whenever datas is non-empty, so for non-empty input the check
     * below sees 0 whatever loadType was passed. For empty input, the argument stored here
     * decides.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> datas, int loadType) {
        chart.a(50, 50);
        this.loadType = loadType;

        chart.g();
        klineDatas = new ArrayList<>();
        dataBeans = datas;
        fillKLineItems(datas, 0);
        if (this.loadType == 0) {
            chart.e();
        }
        chart.j();
        chart.i();
        chart.invalidate();

    }

    private void onBeanUpdated(int ext, QuoteKLineBean.DataBean bean) {

    }

    //填充K线数据
    private void fillKLineItems(List<QuoteKLineBean.DataBean> datas, int loadType) {
        // Both lists are rebuilt from scratch and must end up the same length, because
        // drawMaAndVolume pairs them by index.
        klineDatas.clear();

        klineStyles.clear();

        // Highest bean index to process. For up to 1000 beans it is size - 1, otherwise it is
        // 1000, so at most 1001 beans (indices 0 to 1000) are used. An empty list gives -1 and the
        // loop does not run; 5 beans give 4 and visit 4, 3, 2, 1, 0.
        int size = datas.size() <= 1000 ? datas.size() - 1 : 1000;


        for (int i = size; i >= 0; i--) {
            t item = new t();
            x kLineStyle = new x();

            QuoteKLineBean.DataBean bean = datas.get(i);
            // Each value is written to both item and kLineStyle, which keeps the two parallel
            // lists in step.
            item.c = bean.getClose();
            kLineStyle.j = bean.getClose();
            item.b = bean.getOpen();
            kLineStyle.g = bean.getOpen();
            item.d = bean.getHigh();
            kLineStyle.h = bean.getHigh();
            item.e = bean.getLow();
            kLineStyle.i = bean.getLow();
            item.m = bean.getVolume();
            kLineStyle.b = bean.getVolume();

            // Colors are read from LocalSp for each bean. color1 goes to bars whose close is at or
            // above the open, and color2 only to bars whose close is below it. The comparisons use
            // float values, so BigDecimals that differ only in scale, such as 10.0 and 10.00,
            // count as equal.
            int color1 = LocalSp.getInstance(getContext()).getBeginColor();
            int color2 = LocalSp.getInstance(getContext()).getEndColor();
            // A bar whose close, open, high and low are all equal, for example all 10.00, is
            // caught first; it gets the same style as the close equals open branch.
            if (item.c.floatValue() == item.b.floatValue() && item.d.floatValue() == item.e.floatValue() && item.c.floatValue() == item.d.floatValue()) {
                kLineStyle.m = color1;
                kLineStyle.n = Paint.Style.FILL;
            } else if (item.c.floatValue() == item.b.floatValue()) {
                //开盘价等于收盘价
                kLineStyle.m = color1;
                kLineStyle.n = Paint.Style.FILL;

            } else if (item.c.floatValue() < item.b.floatValue()) {
                //开盘价大于收盘价
                kLineStyle.m = color2;
                kLineStyle.n = Paint.Style.FILL;


            } else if (item.c.floatValue() > item.b.floatValue()) {
                //开盘价小于收盘价
                kLineStyle.m = color1;
                kLineStyle.n = Paint.Style.FILL;

            }


            // The open date is formatted into item.a. item.a is then parsed back to build both the
            // month-day x label and the year-month date label, so formatDateTime and parseDateTime
            // have to round-trip.
            item.a = DateUtil.formatDateTime(datas.get(i).getOpenDate());
            kLineStyle.l = DateUtil.formatDateTime(datas.get(i).getOpenDate());

            xLabels.put(datas.size() - 1 - i, DateUtil.formatMonthDay(DateUtil.parseDateTime(item.a)));
            // When there is no previous close, the bean's open is stored in item.f and
            // kLineStyle.f.
            if (bean.getPreviousClose() != null) {
                item.f = bean.getPreviousClose();
                kLineStyle.f = bean.getPreviousClose();
            } else {
                item.f = bean.getOpen();
                kLineStyle.f = bean.getOpen();
            }
            // When there is no change percent, it is computed as (close - open) / open to 6
            // decimals, rounded half up: close 10.5 and open 10 give 0.050000. A zero open with no
            // change percent makes BigDecimal.divide throw ArithmeticException.
            if (bean.getChangePercent() != null) {
                item.n = bean.getChangePercent();
                kLineStyle.k = bean.getChangePercent();
            } else {
                item.n = bean.getClose().subtract(bean.getOpen()).divide(bean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                kLineStyle.k = bean.getClose().subtract(bean.getOpen()).divide(bean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            }

            String alt = DateUtil.formatYearMonth(DateUtil.parseDateTime(item.a));
            dateLabels.add(alt + "");


            // Items are appended from the highest bean index down, which produces the reversed
            // order noted on klineDatas.
            klineDatas.add(item);


            klineStyles.add(kLineStyle);
        }


        // Three moving-average passes over the complete klineDatas, each using a different
        // ChartSizes value. They need every item in place, so they come after the loop.
        Indicators.applyMovingAverage(klineDatas, 3, 0, ChartSizes.smallPadding);

        Indicators.applyMovingAverage(klineDatas, 3, 0, ChartSizes.largePadding);

        Indicators.applyMovingAverage(klineDatas, 3, 0, ChartSizes.topMargin);

        chart.setShowXLabels(xLabels);
        // Syncs the index bar with the current selections; the main chart is then drawn before the
        // lower one.
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);
        if (!b.d.a.h.i.a(mainIndex != null)) {
            drawMainChart(klineDatas, mainIndex, loadType);
        }
        if (!b.d.a.h.i.a(subIndex != null)) {
            computeIndex(subIndex);
        }
        // Reads the field, which drawMainChart has just set from this call's loadType when
        // klineDatas is non-empty.
        if (this.loadType == 0) {
            chart.e();
        }

        // Ends the loading indicator started in refreshData.
        hideLoading();

    }


    /**
     * Returns the IndexView found in initContent, which is null before initContent runs.
     */
    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }


    //图表手势回调
  boolean firstSwipe = true;

    /**
     * Handles a main-index pick: it stores the displayName and redraws the main chart from the
     * existing klineDatas with loadType 0, but only when dataBeans holds data. mainIndex is
     * updated even when the method returns early.
     */
    @Override
    public void onAdjustSelected(IndexModel model) {
        if (!scrollable) {
            //设置不可以移动和缩放
            chart.h();
        }

        chart.d();
        mainIndex = model.displayName;
        if (dataBeans == null) {
            return;
        }
        if (dataBeans.size() > 0) {
            drawMainChart(klineDatas, mainIndex, 0);
        }
    }

    /**
     * Handles a lower-index pick: it records the name, passes it to the chart as the bottom label,
     * then rebuilds the lower chart through computeIndex.
     */
    @Override
    public void onIndexSelected(IndexModel model) {
        if (!scrollable) {
            //设置不可以移动和缩放
            chart.h();
        }

        chart.f();
        subIndex = model.displayName;
        chart.b();
        chart.setBottomChartIndexStr(subIndex);

        if (klineDatas == null) {
            return;
        }
        computeIndex(subIndex);
        chart.j();
        chart.i();

    }

    /**
     * Selection callback. It stops the parent from intercepting the touch and remembers the index
     * for later gesture checks. It posts CheckState(true) only when the index is the last
     * dataBeans position, for example index 99 of 100 beans; any other index posts false.
     */
    @Override
    public void a(int index, s e1, s e2) {
        selectedIndex = index;
        chart.requestDisallowInterceptTouchEvent(true);
        if (index == dataBeans.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * End-of-gesture callback. It posts EnableState(true) and lets the parent intercept touches
     * again. It posts CheckState(true) if the last visibleMax read is the final bean, resets
     * selectedIndex to 0 and, in full screen, empties the container. Exceptions are printed and
     * swallowed.
     */
    @Override
    public void a() {
        EventBus.getDefault().post(new EnableState(true));
        chart.requestDisallowInterceptTouchEvent(false);
        try {
            if (dataBeans != null && dataBeans.size() > 0) {
                if (visibleMax == dataBeans.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            selectedIndex = 0;
            //全屏时清空容器
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Last position from a(int, s, s), reset to 0 by a(). The drag check treats 0 the same as a
     * selection of the last bean.
     */
    int selectedIndex = 0;
    /**
     * Highest visible index, last read in b(MotionEvent, float, float); a() compares it with the
     * final dataBeans index.
     */
    private int visibleMax = 0;

    @Override
    public void b(MotionEvent me) {
        super.b(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Drag handler. It refreshes the VOL label from the affiliate chart's y max, posts CheckState
     * based on the visible range and may request older data.
     */
    @Override
    public void b(MotionEvent me, float dX, float dY) {
        super.b(me, dX, dY);
        chart.requestDisallowInterceptTouchEvent(true);

        try {
            float max = chart.getAffilateChart().getYMax();
            chart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(max), 1));

            visibleMax = chart.getVisiableMax();
            // A right edge before the last bean posts false. At the last bean, CheckState is
            // posted only for the default MA and VOL pair: true if nothing or the last bean is
            // selected, false otherwise. With 100 beans, visibleMax 99 and selectedIndex 40, false
            // is posted; any other index pair posts nothing.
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
            // History is requested on a move event when the viewport handler's q() is 0, dX
            // exceeds 300 and firstSwipe is still true. firstSwipe is set to false only here, so
            // this fires at most once per view.
            if (me.getAction()==MotionEvent.ACTION_MOVE){
                if (chart.getViewPortHandler().q() == 0f && dX > 300 && firstSwipe) {
                    EventBus.getDefault().post(new CheckState( false));
                    firstSwipe =false;
                    quoteTracker.loadHistory();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void a(MotionEvent me) {
        super.a(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent me, MotionEvent me1, float distanceX, float distanceY) {
        super.a(me, me1, distanceX, distanceY);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Re-spaces the x labels after a scroll. The visible index span is divided by 5 using integer
     * division, so indices 10 to 60 give a span of 50 and pass 10, while spans under 5 pass 0.
     */
    @Override
    public void a(MotionEvent me, float distanceX, float distanceY) {
        super.a(me, distanceX, distanceY);
        chart.a(50, 200);
        chart.requestDisallowInterceptTouchEvent(true);
        //重置XAxis
        int par = chart.getmKLineChart().getHighestVisibleXIndex() - chart.getmKLineChart().getLowestVisibleXIndex();

        chart.getKLineChartXAxis().d(par / 5);
    }

    @Override
    public void c(MotionEvent me) {
        super.c(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    //按指标名计算并绘制副图
    private void computeIndex(String index) {
        // Maps the index name to a type code and rebuilds that lower chart. Names other than ADX,
        // ATR, KDJ, RSI, VOL and MACD get -1 and leave the lower chart as it was.
        int type;
        switch (index) {
            case "ADX":
                type = 4;
                break;
            case "ATR":
                type = 5;
                break;
            case "KDJ":
                type = 2;
                break;
            case "RSI":
                type = 3;
                break;
            case "VOL":
                type = 0;
                break;
            case "MACD":
                type = 1;
                break;
            default:
                type = -1;
                break;
        }
        // Each branch clears its previous list before replacing it. VOL reads klineStyles and the
        // other indices read klineDatas, both filled by fillKLineItems.
        if (type == 0) {
            if (volumeEntries != null && volumeEntries.size() > 0) {
                volumeEntries.clear();
            }
            volumeEntries = Indicators.computeVolumeMa(klineStyles, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
            drawMaAndVolume(volumeEntries, klineStyles);
            // Refreshes the VOL label from the affiliate chart's y max after drawing. If that
            // fails, the error is printed and the label set in drawMaAndVolume remains.
            try {
                float max = chart.getAffilateChart().getYMax();
                chart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(max), 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            if (macdEntries != null && macdEntries.size() > 0) {
                macdEntries.clear();
            }
            macdEntries = Indicators.computeMacd(klineDatas, ChartSizes.macdShort, ChartSizes.macdLong, ChartSizes.macdSignal);
            drawMacd(macdEntries);
        } else if (type == 2) {
            if (kdjEntries != null && kdjEntries.size() > 0) {
                kdjEntries.clear();
            }
            kdjEntries = Indicators.computeKdj((List) klineDatas, ChartSizes.kdjN, ChartSizes.kdjM1, ChartSizes.kdjM2);
            drawKdj(kdjEntries);
        } else if (type == 3) {
            if (rsiEntries != null && rsiEntries.size() > 0) {
                rsiEntries.clear();
            }
            rsiEntries = Indicators.computeRsi(klineDatas, ChartSizes.rsiPeriod1, ChartSizes.rsiPeriod2, ChartSizes.rsiPeriod3);
            drawRsi(rsiEntries);
        } else if (type == 4) {
            if (adxEntries != null && adxEntries.size() > 0) {
                adxEntries.clear();
            }
            // ADX uses a fixed 9 and ATR a fixed 15, while MACD, KDJ and RSI take their parameters
            // from ChartSizes.
            adxEntries = Indicators.computeAdx(klineDatas, 9);
            drawAdx(adxEntries);
        } else if (type == 5) {
            if (atrEntries != null && atrEntries.size() > 0) {
                atrEntries.clear();
            }
            atrEntries = Indicators.computeAtr(klineDatas, 15);
            drawAtr(atrEntries);
        }
    }

    /**
     * Draws the main chart for the given index. An empty list shows the no_data text and returns
     * before loadType or mainIndex change.
     */
    private void drawMainChart(List<t> datas, String index, int loadType) {
        klineList = datas;
        if (klineList.size() == 0) {
            chart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.loadType = loadType;
        mainIndex = index;
        chart.setShowXLabels(xLabels);
        // The chart receives a separate ArrayList holding the same items. For any index other than
        // MA, applyMainIndex runs on that list first; MA draws the items as they are.
        ArrayList<t> list = new ArrayList<>(datas);
        if ("MA".equals(index)) {
            chart.a(list, loadType, period);
        } else {
            Indicators.applyMainIndex(list, ChartSizes.mainIndexPeriod, ChartSizes.mainIndexFactor);
            chart.a(list, loadType, period);
        }
        chart.performClick();
        chart.j();
        chart.i();
        chart.invalidate();
    }

    /**
     * Builds the MACD lower chart: one bar per entry from field c, plus lines from fields a and b
     * labeled dif and dea, all sharing x positions 0 to n-1. xVals holds n null strings, so its
     * length matches the entry count while no x text is given.
     */
    private void drawMacd(List<com.mp.chart.model.d_2> macdList) {
        List<String> xVals = Arrays.asList(new String[macdList.size()]);
        ArrayList<b.d.a.c.d_2> barEntries = new ArrayList<>();
        ArrayList<s> difEntries = new ArrayList<>();
        ArrayList<s> deaEntries = new ArrayList<>();
        int size = macdList.size();
        if (size == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.d_2 macd = macdList.get(i);
            x barStyle = new x();
            // Negative MACD bars use the end color; zero and positive bars use the begin color.
            barStyle.m = macd.c < 0.0F ? LocalSp.getInstance(getContext()).getEndColor()
                    : LocalSp.getInstance(getContext()).getBeginColor();
            barStyle.n = Paint.Style.FILL;
            barEntries.add(new b.d.a.c.d_2(macd.c, i, barStyle));
            difEntries.add(new s(macd.a, i, macd));
            deaEntries.add(new s(macd.b, i, macd));
        }
        chart.getAffilateChart().getAxisLeft().h(true);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().e(3);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        b.d.a.c.c_2 macdDataSet = new b.d.a.c.c_2(barEntries, "macd");
        b.d.a.c.b_2 barData = new b.d.a.c.b_2(xVals, macdDataSet);
        barData.a(false);
        v difDataSet = new v(difEntries, "dif");
        v deaDataSet = new v(deaEntries, "dea");
        setLineDateSetStyle(difDataSet);
        setLineDateSetStyle(deaDataSet);
        difDataSet.d(getResources().getColor(R.color.dif));
        deaDataSet.d(getResources().getColor(R.color.dea));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(difDataSet);
        lineDataSets.add(deaDataSet);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        indexChartData.a(lineData);
        indexChartData.a(barData);
        indexChartData.a(new b.d.a.c.m());
        chart.setAffilateChartData(indexChartData);
        chart.setInitScale(xVals);
    }

    /**
     * Builds the RSI lower chart from three lines taken from fields a, b and c of each entry, each
     * with its own color. An empty list shows the no_data text instead.
     */
    private void drawRsi(List<com.mp.chart.model.e_2> rsiList) {
        List<String> xVals = Arrays.asList(new String[rsiList.size()]);
        ArrayList<s> yVals1 = new ArrayList<>();
        ArrayList<s> yVals2 = new ArrayList<>();
        ArrayList<s> yVals3 = new ArrayList<>();
        if (rsiList.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < rsiList.size(); i++) {
            com.mp.chart.model.e_2 rsi = rsiList.get(i);
            yVals1.add(new s(rsi.a, i, rsi));
            yVals2.add(new s(rsi.b, i, rsi));
            yVals3.add(new s(rsi.c, i, rsi));
        }
        v lineDataSet1 = new v(yVals1, "rsi1");
        v lineDataSet2 = new v(yVals2, "rsi2");
        v lineDataSet3 = new v(yVals3, "rsi3");
        setLineDateSetStyle(lineDataSet1);
        setLineDateSetStyle(lineDataSet2);
        setLineDateSetStyle(lineDataSet3);
        lineDataSet1.d(getResources().getColor(R.color.rsi1));
        lineDataSet2.d(getResources().getColor(R.color.rsi2));
        lineDataSet3.d(getResources().getColor(R.color.rsi3));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        lineDataSets.add(lineDataSet3);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        indexChartData.a(lineData);
        indexChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(indexChartData);
        chart.setInitScale(xVals);
    }

    /**
     * Builds the KDJ lower chart in the same way as drawRsi, with lines from fields a, b and c
     * labeled k, d and j.
     */
    private void drawKdj(List<com.mp.chart.model.c_2> kdjList) {
        List<String> xVals = Arrays.asList(new String[kdjList.size()]);
        ArrayList<s> yVals1 = new ArrayList<>();
        ArrayList<s> yVals2 = new ArrayList<>();
        ArrayList<s> yVals3 = new ArrayList<>();
        int size = kdjList.size();
        if (size == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.c_2 kdj = kdjList.get(i);
            yVals1.add(new s(kdj.a, i, kdj));
            yVals2.add(new s(kdj.b, i, kdj));
            yVals3.add(new s(kdj.c, i, kdj));
        }
        v lineDataSet1 = new v(yVals1, "k");
        v lineDataSet2 = new v(yVals2, "d");
        v lineDataSet3 = new v(yVals3, "j");
        setLineDateSetStyle(lineDataSet1);
        setLineDateSetStyle(lineDataSet2);
        setLineDateSetStyle(lineDataSet3);
        lineDataSet1.d(getResources().getColor(R.color.k));
        lineDataSet2.d(getResources().getColor(R.color.d));
        lineDataSet3.d(getResources().getColor(R.color.j));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        lineDataSets.add(lineDataSet3);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        indexChartData.a(lineData);
        indexChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(indexChartData);
        chart.setInitScale(xVals);
    }

    /**
     * Plots field b of each ATR entry as a single line with the atr color. An empty list shows the
     * no_data text.
     */
    private void drawAtr(List<com.mp.chart.model.b_2> atrList) {
        List<String> xVals = Arrays.asList(new String[atrList.size()]);
        ArrayList<s> yVals = new ArrayList<>();
        if (atrList.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < atrList.size(); i++) {
            com.mp.chart.model.b_2 atr = atrList.get(i);
            yVals.add(new s(atr.b, i, atr));
        }
        v lineDataSet = new v(yVals, "atr");
        setLineDateSetStyle(lineDataSet);
        lineDataSet.d(getResources().getColor(R.color.atr));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        indexChartData.a(lineData);
        indexChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(indexChartData);
    }

    /**
     * Plots field b of each ADX entry as a single line, drawn in the rsi1 color.
     */
    private void drawAdx(List<com.mp.chart.model.a_2> adxList) {
        List<String> xVals = Arrays.asList(new String[adxList.size()]);
        ArrayList<s> yVals = new ArrayList<>();
        if (adxList.size() == 0) {
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adxList.size(); i++) {
            com.mp.chart.model.a_2 adx = adxList.get(i);
            yVals.add(new s(adx.b, i, adx));
        }
        v lineDataSet = new v(yVals, "adx");
        setLineDateSetStyle(lineDataSet);
        lineDataSet.d(getResources().getColor(R.color.rsi1));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        indexChartData.a(lineData);
        indexChartData.a(new b.d.a.c.m());
        chart.getAffilateChart().getAxisLeft().e(3);
        chart.getAffilateChart().getAxisLeft().g(true);
        chart.getAffilateChart().getAxisLeft().f(false);
        chart.setAffilateChartData(indexChartData);
    }

    /**
     * Stops the tracker, closes the SSE stream registered under STREAM_SSE_TYPE_TIME_RANGE and
     * calls chart.c(). The null checks allow destruction before initContent or refreshData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (quoteTracker != null) {
            quoteTracker.stop();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (chart != null) {

            chart.c();
        }

    }

    /**
     * Builds the VOL lower chart: one bar per entry from kLineStyle.b, plus three lines from
     * fields b, c and d of each g, labeled MA5, MA10 and MA30. klineStyles is indexed by position
     * in bounces, so it needs at least bounces.size() entries.
     */
    private void drawMaAndVolume(List<g> bounces, List<x> klineStyles) {
        KLineChart affiliateChart = chart.getAffilateChart();
        affiliateChart.getAxisLeft().f(true);
        affiliateChart.getAxisLeft().a(3f, 3f, 3f);
        affiliateChart.getAxisLeft().c(true);

        float yMax = 0;
        List<String> xVals = Arrays.asList(new String[bounces.size()]);
        ArrayList<b.d.a.c.d_2> yVols = new ArrayList<>();
        ArrayList<s> yVals1 = new ArrayList<>();
        ArrayList<s> yVals2 = new ArrayList<>();
        ArrayList<s> yVals3 = new ArrayList<>();
        for (int i = 0; i < bounces.size(); i++) {
            x kLineStyle = klineStyles.get(i);
            g bound = bounces.get(i);
            yVols.add(new b.d.a.c.d_2(kLineStyle.b.floatValue(), i, kLineStyle));
            yMax = Math.max(yMax, kLineStyle.b.floatValue());
            yVals1.add(new s(bound.b, i, bound));
            yVals2.add(new s(bound.c, i, bound));
            yVals3.add(new s(bound.d, i, bound));
        }
        // yMax starts at 0, so the blank axis text and the VOL label are set only when some volume
        // is positive; volumes 120, 300 and 80 give a label built from 300.
        if (yMax > 0f) {
            affiliateChart.getAxisLeft().a(" ");
            chart.setVolume("VOL：" + b.d.a.h.n.a(new BigDecimal(yMax), 1));

        }
        b.d.a.c.c_2 barVolumeDataSet = new b.d.a.c.c_2(yVols, "VOL");
        barVolumeDataSet.a(com.mp.chart.components.h.a_2.LEFT);
        v lineDataSet1 = new v(yVals1, "MA5");
        v lineDataSet2 = new v(yVals2, "MA10");
        v lineDataSet3 = new v(yVals3, "MA30");
        setLineDateSetStyle(lineDataSet1);
        setLineDateSetStyle(lineDataSet2);
        setLineDateSetStyle(lineDataSet3);
        lineDataSet1.d(getResources().getColor(R.color.ma5));
        lineDataSet2.d(getResources().getColor(R.color.ma10));
        lineDataSet3.d(getResources().getColor(R.color.ma30));
        ArrayList<v> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        lineDataSets.add(lineDataSet3);
        u lineData = new u(xVals, lineDataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(xVals);
        // Bar data is added before line data here, the reverse of the order used in drawMacd.
        indexChartData.a(new b.d.a.c.b_2(xVals, barVolumeDataSet));
        indexChartData.a(lineData);
        chart.setAffilateChartData(indexChartData);
        chart.setInitScale(xVals);
    }
}
