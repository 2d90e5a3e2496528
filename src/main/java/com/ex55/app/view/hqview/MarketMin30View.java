/*
 * Shows a 30-minute candlestick chart with a main overlay and a lower indicator panel, fed by a
 * Minute30QuoteStream that onShow creates with this view as its last argument. Bars arrive through
 * renderKLines, which merges them into klineData, or through refreshKLines, which replaces it.
 * Both then call bindKLineData, which builds two parallel item lists, kLineDataList and
 * indicatorDataList, plus the xLabels map. showChartData draws the main chart from kLineDataList,
 * and showSubIndicator computes one of VOL, MACD, KDJ, RSI, ADX or ATR and passes it to a draw
 * method that sets the affiliate chart's data. The IndexView callbacks change mainIndicator or
 * subIndicator and redraw from the lists already built, while the gesture overrides post
 * CheckState events about whether the newest bar is in view.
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

import b.d.a.c.m;
import b.d.a.c.s;
import b.d.a.c.t;
import b.d.a.c.u;
import b.d.a.c.v;
import b.d.a.c.x;
import b.d.a.f.h;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.Minute30QuoteStream;
import com.ex55.app.chart.view.KLineDataView11;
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
import com.mp.chart.model.e_2;
import com.mp.chart.model.g;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketMin30View extends BaseChartView implements KLineDataView11, h, IndexView.IndexSelectListener {
    private String name;
    private IndexView indexView;
    /**
     * When false, each IndexView selection calls klineChart.h() before redrawing.
     */
    private boolean scrollable;
    private KLineCombinedChart klineChart;
    private Minute30QuoteStream dataLoader;
    /**
     * Decides whether IndexView is shown, whether five y-axis labels are requested, and whether
     * a() empties container.
     */
    private boolean fullScreen;
    /**
     * Read from the arguments bundle; both go to the loader, and their concatenation goes to
     * several marker views.
     */
    private String beginType;
    private String endType;
    private String beginColorHex;
    private String endColorHex;
    private String fontColorHex;
    private String fontColorHex2;
    private String period;


    /**
     * Items built by bindKLineData, in the order the loop produces them; the main chart and the
     * MACD, KDJ, RSI, ADX and ATR panels all read this list.
     */
    private ArrayList<t> kLineDataList = new ArrayList<>();
    /**
     * Label text keyed by position in kLineDataList; it is handed to the chart in bindKLineData
     * and again in showChartData.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> xLabelTexts = new ArrayList<>();
    /**
     * The list most recently passed to showChartData; an empty one makes it show the no-data text.
     */
    private List<t> chartData = new ArrayList<>();
    /**
     * Kept index-aligned with kLineDataList, since both are filled in the same loop step; the
     * volume panel reads volumes and colours from it.
     */
    private List<x> indicatorDataList = new ArrayList<>();
    /**
     * Bean list as received: renderKLines merges into it and refreshKLines replaces it. Its size
     * minus one is the last-bar index that the selection and scroll handlers compare against.
     */
    List<QuoteKLineBean.DataBean> klineData = new ArrayList<>();

    private View highlightView;
    private TextView highTimeView;
    private TextView highOpenView;
    private TextView highHighView;
    private TextView highLowView;
    private TextView highCloseView;
    private TextView highFuView;


    /**
     * Each indicator's last result is kept so the next computation can clear it before replacing
     * it.
     */
    private List<g> volumeData;
    private List<com.mp.chart.model.d_2> macdData;
    private List<com.mp.chart.model.c_2> kdjData;
    private List<e_2> rsiData;
    private List<com.mp.chart.model.a_2> adxData;
    private List<com.mp.chart.model.b_2> atrData;
    private String emptyText = "";
    private String emptyText2 = "";
    private String emptyText3 = "";
    private String emptyText4 = "";
    private String emptyText5 = "";

    private boolean isActive = false;
    /**
     * The loadTimes value that showChartData or refreshKLines applied most recently; when it is 0
     * after binding, klineChart.e() is called.
     */
    int pageIndex = 0;

    /**
     * These defaults make the first bind draw the MA overlay and the VOL panel; the IndexView
     * callbacks overwrite them with the chosen display name.
     */
    private String mainIndicator = "MA";
    private String subIndicator = "VOL";
    /**
     * Index from the last a(int, s, s) call; a() sets it back to 0.
     */
    int selectedPosition = 0;

    /**
     * Updated only in the scroll handler from getVisiableMax; a() compares it with the last bar
     * index.
     */
    private int visibleMax = 0;
    /**
     * Guards the load-more step in the scroll handler; this class only ever sets it to false, so
     * that step runs once per instance.
     */
    boolean canLoadMore = true;
    private CountDownTimer refreshTimer = new KLineCountDownTimer(this, 86400000L, 500L);
    private Context context;
    /**
     * Cleared by a() when the view is in full-screen mode.
     */
    private FrameLayout container;


    /**
     * The helper argument is not kept; time is stored as startTime and later passed to loadKLines
     * in onShow.
     */
    public MarketMin30View(Context context, ProgressDialogHelper helper, FrameLayout container, Bundle args, long time) {
        super(context, args);
        this.context = context;
        this.container = container;
        this.startTime = time;
    }

    /**
     * Starts true, so data that arrives before any setActive call is still drawn.
     */
    private boolean active6 = true;

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        active6 = active;
        LogUtil.error("HOUR: nestedScrollView =" + active6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }


    @Override
    public void initContent(Context context) {
        klineChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        name = args.getString("name");
        period = "30min";
        scrollable = args.getBoolean("isScroll");
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");
        initChart();
        initHighlightView();
    }

    /**
     * Reads the begin and end colours from LocalSp and converts them with b.d.a.d.a_2.a, styles
     * the chart, attaches the marker views, and registers this view as the chart's select-value
     * listener and gesture listener. It depends on period, beginType, endType and fullScreen
     * already being set.
     */
    private void initChart() {
        beginColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = b.d.a.d.a_2.a(LocalSp.getInstance(getContext()).getEndColor());
        fontColorHex = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));
        fontColorHex2 = b.d.a.d.a_2.a(getResources().getColor(R.color.mainFontColor));
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.a(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.a(getResources().getColor(R.color.main_new_E39), 0.5F);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYValueFormatter(new b.d.a.d.h("#0.00"));
        klineChart.setYAxixPosition(com.mp.chart.components.h.b_2.INSIDE_CHART);
        klineChart.setYAxisOffset(2.0F);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        klineChart.setXAxisValueFormat(new b.d.a.d.b_2(period));
        // High and low value markers share one layout and take the pair string built from
        // beginType and endType.
        klineChart.a(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        klineChart.a(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period), fullScreen);
        klineChart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.a(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(),
                getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        klineChart.d();
        klineChart.f();
    }

    /**
     * Inflated with a null root, so the view is not attached to any parent and gets no layout
     * params from one.
     */
    private void initHighlightView() {
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = (TextView) highlightView.findViewById(R.id.highTime);
        highOpenView = (TextView) highlightView.findViewById(R.id.highOpen);
        highHighView = (TextView) highlightView.findViewById(R.id.highHigh);
        highCloseView = (TextView) highlightView.findViewById(R.id.highClose);
        highLowView = (TextView) highlightView.findViewById(R.id.highLow);
        highFuView = (TextView) highlightView.findViewById(R.id.highFu);
    }

    @Override
    public void onShow() {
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
        // A fresh loader replaces any earlier one on each show; onHide and onDataLoaded release
        // the one currently held.
        dataLoader = new Minute30QuoteStream(getContext(), beginType, endType, period, this);
        dataLoader.loadKLines(period, startTime);
    }

    @Override
    public void a(int position, s entry, s combineEntry) {
        selectedPosition = position;
        klineChart.requestDisallowInterceptTouchEvent(true);
        if (position == klineData.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> originKLineData, int loadTimes) {
        klineChart.a(10.0F, 200.0F);
        if (originKLineData != null && klineData != null) {
            // Existing data loses its element 0 and the batch is inserted at the front. For
            // example, [A, B, C] with batch [X, Y] becomes [X, Y, B, C].
            if (klineData.size() > 0) {
                klineData.remove(0);
                klineData.addAll(0, originKLineData);
            } else {
                // With no prior data, klineData becomes the caller's list object itself, so later
                // merges modify that same list.
                klineData = originKLineData;
            }
            LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            // The merge above has already happened, so skipping the bind here still keeps the data
            // for a later bind.
            if (active6) {
                bindKLineData(klineData, loadTimes);
            } else {
                LogUtil.error("HOUR: 没有画K线");
            }
            HudManager.getInstance().dismiss();
        }
    }

    /**
     * 数据渲染
     */
    private void bindKLineData(List<QuoteKLineBean.DataBean> originKLineData, int loadTimes) {
        // Only the two item lists are cleared; both are rebuilt from scratch on each bind.
        kLineDataList.clear();
        indicatorDataList.clear();
        // Sets the first index the loop reads. With 20 beans, dataSize is 19, the loop reads
        // indexes 19 down to 0 and builds 20 items. With an empty list it is -1, the loop does not
        // run, and showChartData then shows the no-data text.
        int dataSize = originKLineData.size() > 1000 ? 1000 : originKLineData.size() - 1;
        // The loop counts down, so the bean at index dataSize becomes the first item and index 0
        // becomes the last.
        for (int i = dataSize; i >= 0; i--) {
            t kLineItem = new t();
            x indicatorDataItem = new x();

            QuoteKLineBean.DataBean dataBean = originKLineData.get(i);
            // Each price and the volume are set on both item types, so the two lists carry the
            // same values at the same position.
            kLineItem.c = dataBean.getClose();
            indicatorDataItem.j = dataBean.getClose();
            kLineItem.b = dataBean.getOpen();
            indicatorDataItem.g = dataBean.getOpen();
            kLineItem.d = dataBean.getHigh();
            indicatorDataItem.h = dataBean.getHigh();
            kLineItem.e = dataBean.getLow();
            indicatorDataItem.i = dataBean.getLow();
            kLineItem.m = dataBean.getVolume();
            indicatorDataItem.b = dataBean.getVolume();

            // Both colours are read from LocalSp on each pass, so a colour change takes effect on
            // the next bind.
            int purple = LocalSp.getInstance(getContext()).getBeginColor();
            int green = LocalSp.getInstance(getContext()).getEndColor();
            //画蜡烛实体的配色
            if (kLineItem.c.floatValue() == kLineItem.b.floatValue()
                    && kLineItem.d.floatValue() == kLineItem.e.floatValue()
                    && kLineItem.c.floatValue() == kLineItem.d.floatValue()) {
                // All four prices equal, for example 1.5 each: the begin colour with fill style.
                indicatorDataItem.m = purple;
                indicatorDataItem.n = Paint.Style.FILL;
            } else if (kLineItem.c.floatValue() == kLineItem.b.floatValue()) { //实体颜色（平）
                // Close equal to open, with a range between high and low, also gets the begin
                // colour. Comparisons use floatValue, not BigDecimal.compareTo.
                indicatorDataItem.m = purple;
                indicatorDataItem.n = Paint.Style.FILL;

            } else if (kLineItem.c.floatValue() < kLineItem.b.floatValue()) { //实体颜色(跌)
                // Close below open, for example open 10.2 and close 10.0, gets the end colour.
                indicatorDataItem.m = green;
                indicatorDataItem.n = Paint.Style.FILL;
            } else if (kLineItem.c.floatValue() > kLineItem.b.floatValue()) { //实体颜色(涨)
                // Close above open gets the begin colour, the same as the flat cases.
                indicatorDataItem.m = purple;
                indicatorDataItem.n = Paint.Style.FILL;
            }

            // The first item built has no earlier bar in this pass, so its change is set to 0 and
            // its reference price to its own open.
            if (i == dataSize) {
                kLineItem.n = new BigDecimal(0);
                kLineItem.f = dataBean.getOpen();
                indicatorDataItem.k = new BigDecimal(0);
                indicatorDataItem.f = dataBean.getOpen();
            } else {
                // The reference price falls back to the bar's open when the bean has no previous
                // close.
                if (dataBean.getPreviousClose() != null) {
                    kLineItem.f = dataBean.getPreviousClose();
                    indicatorDataItem.f = dataBean.getPreviousClose();
                } else {
                    kLineItem.f = dataBean.getOpen();
                    indicatorDataItem.f = dataBean.getOpen();
                }

                // Without a change percent, the fallback is close minus open: open 10.0 and close
                // 10.4 give 0.4, an absolute difference rather than a percent.
                if (dataBean.getChangePercent() != null) {
                    kLineItem.n = dataBean.getChangePercent();
                    indicatorDataItem.k = dataBean.getChangePercent();
                } else {
                    kLineItem.n = dataBean.getClose().subtract(dataBean.getOpen());
                    indicatorDataItem.k = dataBean.getClose().subtract(dataBean.getOpen());
                }
            }
            // The open time is parsed separately for each item type; the label and month text
            // below are derived from the first item's value.
            kLineItem.a = DateUtil.parseOpenDateTime(originKLineData.get(i).getOpenDateTime());
            indicatorDataItem.l = DateUtil.parseOpenDateTime(originKLineData.get(i).getOpenDateTime());

            // The key is dataSize - i, which equals the item's position in kLineDataList. For
            // example, with 20 bars, i = 19 is keyed 0 and i = 0
            // is keyed 19.
            xLabels.put(dataSize - i, DateUtil.parseDateTime(DateUtil.formatMonthDayTimeShort(kLineItem.a)));
            // Month text is derived from the same short month-day string used for the label key.
            String monthText = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(kLineItem.a));
            xLabelTexts.add(monthText + "");
            kLineDataList.add(kLineItem);
            indicatorDataList.add(indicatorDataItem);
        }
        // Three passes over the finished list that differ only in the last argument; they must
        // come after the loop because they read the whole list.
        Indicators.applyMovingAverage(kLineDataList, 3, 0, ChartSizes.smallPadding);
        Indicators.applyMovingAverage(kLineDataList, 3, 0, ChartSizes.largePadding);
        Indicators.applyMovingAverage(kLineDataList, 3, 0, ChartSizes.topMargin);
        // Sends the label map to the chart before the main data is drawn.
        klineChart.setShowXLabels(xLabels);

        // Keeps the IndexView selection in step with the indicators about to be drawn.
        indexView.selectAdjust(mainIndicator);
        indexView.selectIndex(subIndicator);


        // showChartData also stores loadTimes into pageIndex, which the check below reads.
        if (!b.d.a.h.i.a(mainIndicator != null)) {
            showChartData(kLineDataList, mainIndicator, loadTimes);
        }
        if (!b.d.a.h.i.a(subIndicator != null)) {
            showSubIndicator(subIndicator);
        }
        // If showChartData drew data, pageIndex now equals loadTimes; if the list was empty, it
        // still holds its previous value.
        if (pageIndex == 0) {
            klineChart.e();
        }
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();
        // Pairs with showLoading in onShow.
        hideLoading();
    }

    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> originKLineData, int loadTimes) {
        klineChart.a(10.0F, 50.0F);
        this.pageIndex = loadTimes;
        klineChart.g();
        this.kLineDataList = new ArrayList<>();
        this.klineData = originKLineData;
        // Binding with 0 makes showChartData set pageIndex back to 0 whenever data exists. For
        // example, loadTimes 3 first sets pageIndex to 3, the bind resets it to 0, and
        // klineChart.e() below then runs.
        bindKLineData(klineData, 0);
        if (pageIndex == 0) {
            klineChart.e();
        }
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();
    }

    @Override
    public IndexView createIndexView(Context context) {
        if (indexView != null) {
            return indexView;
        }
        return null;
    }

    @Override
    public void a() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            // visibleMax holds the value from the last scroll and is 0 if none has happened, so
            // with a single bar (0 == 1 - 1) CheckState(true) is posted.
            if (klineData != null && klineData.size() > 0 && visibleMax == klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(true));
            }
            selectedPosition = 0;
            //如果是全屏状态返回
            if (fullScreen) {
                // In full-screen mode the container's children are removed.
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdjustSelected(IndexModel model) {
        if (!scrollable) {
            klineChart.h();
        }
        klineChart.d();
        mainIndicator = model.displayName;
        if (klineData == null || klineData.size() <= 0) {
            return;
        }
        if (klineData.size() > 0) {
            showChartData(kLineDataList, mainIndicator, 0);
        }
    }

    @Override
    public void onIndexSelected(IndexModel model) {
        if (!scrollable) {
            klineChart.h();
        }
        klineChart.f();
        subIndicator = model.displayName;
        klineChart.b();
        klineChart.setBottomChartIndexStr(subIndicator);
        if (kLineDataList == null) {
            return;
        }
        showSubIndicator(subIndicator);
        klineChart.j();
        klineChart.i();
    }


    @Override
    public void b(MotionEvent e) {
        super.b(e);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void b(MotionEvent e, float distanceX, float distanceY) {
        super.b(e, distanceX, distanceY);
        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            float yMax = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
            visibleMax = klineChart.getVisiableMax();
            // Newest bar out of view: for example, with 100 bars and visibleMax 80,
            // CheckState(false) is posted.
            if (visibleMax < klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMax == klineData.size() - 1) {
                // With the newest bar in view, an event is posted only for MA with VOL, and true
                // only when the selected position is 0 or the last index.
                if ("MA".equals(mainIndicator) && "VOL".equals(subIndicator)) {
                    if (selectedPosition == 0 || selectedPosition == klineData.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }
            // Load-more requires a move action, the viewport handler's q() returning 0, a
            // horizontal distance above 300 and the guard still set; all four must hold.
            if (e.getAction() == MotionEvent.ACTION_MOVE && klineChart.getViewPortHandler().q() == 0.0F && distanceX > 300.0F && canLoadMore) {
                EventBus.getDefault().post(new CheckState(false));
                canLoadMore = false;
                dataLoader.reset();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    @Override
    public void a(MotionEvent e) {
        super.a(e);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent downEvent, MotionEvent moveEvent, float vX, float vY) {
        super.a(downEvent, moveEvent, vX, vY);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a(MotionEvent motionEvent, float x, float y) {
        super.a(motionEvent, x, y);
        klineChart.a(10.0F, 200.0F);
        klineChart.requestDisallowInterceptTouchEvent(true);

        // x-axis label step follows the number of visible candles
        int left = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int right = klineChart.getmKLineChart().getLowestVisibleXIndex();
        // Integer division by 5. For visible indexes 0 to 59 the step is (59 - 0) / 5 = 11; with
        // fewer than six visible bars it is 0.
        int num = (left - right) / 5;
        klineChart.getKLineChartXAxis().d(num);
    }


    //构建底部表格的内容
    private void showSubIndicator(String index) {
        // Maps the display name to a case number. Any other name gives -1, so no case runs and the
        // affiliate chart keeps its previous data.
        int indexNum;
        switch (index) {
            case "ADX":
                indexNum = 4;
                break;
            case "ATR":
                indexNum = 5;
                break;
            case "KDJ":
                indexNum = 2;
                break;
            case "RSI":
                indexNum = 3;
                break;
            case "VOL":
                indexNum = 0;
                break;
            case "MACD":
                indexNum = 1;
                break;
            default:
                indexNum = -1;
                break;
        }
        switch (indexNum) {
            case 0://成交量
                // The previous result list is cleared before the field is pointed at the new one.
                if (volumeData != null && volumeData.size() > 0) {
                    volumeData.clear();
                }
                // Volume averages use indicatorDataList, whose items carry the bar colours used
                // for the volume bars; the other indicators read kLineDataList.
                volumeData = Indicators.computeMovingAverages(indicatorDataList, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawVolumeAndMa(volumeData, indicatorDataList);
                try {
                    // Reads the y maximum after drawVolumeAndMa has set the new data, and replaces
                    // the label drawVolumeAndMa may have set.
                    float yMax = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + b.d.a.h.n.a(new BigDecimal(yMax), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1://macd
                if (macdData != null && macdData.size() > 0) {
                    macdData.clear();
                }
                macdData = Indicators.computeMacd(kLineDataList, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdData);
                break;
            case 2://kdj
                if (kdjData != null && kdjData.size() > 0) {
                    kdjData.clear();
                }
                // Passed as a raw List to match computeStochastic's parameter type.
                kdjData = Indicators.computeStochastic((List) kLineDataList, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjData);
                break;
            case 3://rsi
                if (rsiData != null && rsiData.size() > 0) {
                    rsiData.clear();
                }
                rsiData = Indicators.computeRsi(kLineDataList, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiData);
                break;
            case 4://adx
                if (adxData != null && adxData.size() > 0) {
                    adxData.clear();
                }
                // ADX and ATR take a single literal period argument, 9 and 15, instead of
                // ChartSizes values.
                adxData = Indicators.computeAdx(kLineDataList, 9);
                drawAdx(adxData);
                break;
            case 5://atr
                if (atrData != null && atrData.size() > 0) {
                    atrData.clear();
                }
                atrData = Indicators.computeAtr(kLineDataList, 15);
                drawAtr(atrData);
                break;
        }
    }

    private void drawAtr(List<com.mp.chart.model.b_2> mAtrDatas) {
        // A fixed-size list of nulls whose length matches the data, so the combined data has one x
        // slot per entry.
        List<String> atrLabels = Arrays.asList(new String[mAtrDatas.size()]);
        ArrayList<s> dataSet = new ArrayList<>();
        // An empty result only sets the no-data text and returns, leaving the previous panel data
        // in place.
        if (mAtrDatas.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < mAtrDatas.size(); i++) {
            com.mp.chart.model.b_2 value = mAtrDatas.get(i);
            // Each entry uses its index as x and value.b as y, and carries the whole value object.
            dataSet.add(new s(value.b, i, value));
        }
        v indexLineDataSet2 = new v(dataSet, "atr");
        setLineDateSetStyle(indexLineDataSet2);
        indexLineDataSet2.d(getResources().getColor(R.color.atr));
        ArrayList<v> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(indexLineDataSet2);

        u lineData = new u(atrLabels, lineDataSetList);
        lineData.a(false);
        // Combines the single ATR line with a new m() and replaces the affiliate chart's data.
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(atrLabels);
        indexChartData.a(lineData);
        indexChartData.a(new m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(indexChartData);
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (dataLoader != null) {
            dataLoader.release();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) {
            klineChart.c();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (dataLoader != null) {
            dataLoader.release();
        }
        if (klineChart != null) {
            klineChart.c();
        }
    }

    /**
     * Set once in the constructor and used as the start time for loadKLines in onShow.
     */
    private long startTime;

    /**
     * Draws the main chart and records index and loadTimes. An empty list returns early, so
     * pageIndex and mainIndicator keep their old values.
     */
    private void showChartData(List<t> chartData, String index, int loadTimes) {
        this.chartData = chartData;
        if (this.chartData.size() == 0) {
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.pageIndex = loadTimes;
        mainIndicator = index;
        klineChart.setShowXLabels(xLabels);
        // Shallow copy: a new list holding the same item objects, so anything computeBollinger
        // sets on an item is also seen through kLineDataList.
        ArrayList<t> kKLineItemList = new ArrayList<>(chartData);
        if ("MA".equals(index)) {
            // "MA" is drawn directly from the copy; any other name first runs computeBollinger
            // with bottomMargin and lineWidth.
            klineChart.a(kKLineItemList, loadTimes, period);
        } else {
            Indicators.computeBollinger(kKLineItemList, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            klineChart.a((List) kKLineItemList, loadTimes, period);
        }
        // After the data is set, the chart gets a performClick and the same j, i, invalidate
        // sequence as bindKLineData.
        klineChart.performClick();
        klineChart.j();
        klineChart.i();
        klineChart.invalidate();
    }

    /**
     * Builds MACD bars from value.c and two lines, dif from value.a and dea from value.b, on
     * shared null labels.
     */
    private void drawMacd(List<com.mp.chart.model.d_2> macd) {
        List<String> macdLabels = Arrays.asList(new String[macd.size()]);
        ArrayList<b.d.a.c.d_2> dataSet = new ArrayList<>();
        ArrayList<s> dif = new ArrayList<>();
        ArrayList<s> dex = new ArrayList<>();
        int size = macd.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.d_2 value = macd.get(i);
            x entity = new x();
            // Bar colour comes from the sign of value.c: -0.02 takes the begin colour, and 0 or
            // any positive value takes the end colour.
            entity.m = value.c < 0.0F ? LocalSp.getInstance(getContext()).getBeginColor() : LocalSp.getInstance(getContext()).getEndColor();
            entity.n = Paint.Style.FILL;
            dataSet.add(new b.d.a.c.d_2(value.c, i, entity));
            dif.add(new s(value.a, i, value));
            dex.add(new s(value.b, i, value));
        }

        // Axis options are set before the new combined data is attached.
        klineChart.getAffilateChart().getAxisLeft().h(true);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().e(3);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(macdLabels);
        b.d.a.c.c_2 barDataSet = new b.d.a.c.c_2(dataSet, "macd");

        b.d.a.c.b_2 indexBarData = new b.d.a.c.b_2(macdLabels, barDataSet);
        indexBarData.a(false);
        v indexLineDataSet = new v(dif, "dif");
        v indexLineDataSet1 = new v(dex, "dea");

        setLineDateSetStyle(indexLineDataSet);
        setLineDateSetStyle(indexLineDataSet1);
        indexLineDataSet.d(getResources().getColor(R.color.dif));
        indexLineDataSet1.d(getResources().getColor(R.color.dea));
        ArrayList<v> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(indexLineDataSet);
        lineDataSetList.add(indexLineDataSet1);
        u lineData = new u(macdLabels, lineDataSetList);
        lineData.a(false);
        indexChartData.a(lineData);
        indexChartData.a(indexBarData);
        indexChartData.a(new m());
        klineChart.setAffilateChartData(indexChartData);
        // Uses the same label list as the data, so the initial scale matches the number of
        // entries.
        klineChart.setInitScale(macdLabels);
    }

    /**
     * Draws three lines, k, d and j, from fields a, b and c of each value, each with its own
     * colour resource.
     */
    private void drawKdj(List<com.mp.chart.model.c_2> k) {
        List<String> kdjLabels = Arrays.asList(new String[k.size()]);
        ArrayList<s> kset = new ArrayList<>();
        ArrayList<s> dset = new ArrayList<>();
        ArrayList<s> jset = new ArrayList<>();
        int size = k.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            com.mp.chart.model.c_2 value = k.get(i);
            kset.add(new s(value.a, i, value));
            dset.add(new s(value.b, i, value));
            jset.add(new s(value.c, i, value));

        }
        v kline = new v(kset, "k");
        v dline = new v(dset, "d");
        v jline = new v(jset, "j");

        setLineDateSetStyle(kline);
        setLineDateSetStyle(dline);
        setLineDateSetStyle(jline);
        kline.d(getResources().getColor(R.color.k));
        dline.d(getResources().getColor(R.color.d));
        jline.d(getResources().getColor(R.color.j));

        ArrayList<v> dataSets = new ArrayList<>();
        dataSets.add(kline);
        dataSets.add(dline);
        dataSets.add(jline);
        u lineData = new u(kdjLabels, dataSets);
        lineData.a(false);
        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(kdjLabels);
        indexChartData.a(lineData);
        indexChartData.a(new m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(kdjLabels);
    }


    /**
     * Draws three RSI lines from fields a, b and c of each value; empty input only sets the
     * no-data text.
     */
    private void drawRsi(List<e_2> rsi) {
        List<String> rsiLabels = Arrays.asList(new String[rsi.size()]);
        ArrayList<s> rsiset1 = new ArrayList<>();
        ArrayList<s> rsiset2 = new ArrayList<>();
        ArrayList<s> rsiset3 = new ArrayList<>();
        if (rsi.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < rsi.size(); i++) {
            e_2 value = rsi.get(i);
            rsiset1.add(new s(value.a, i, value));
            rsiset2.add(new s(value.b, i, value));
            rsiset3.add(new s(value.c, i, value));
        }
        v rsiline1 = new v(rsiset1, "rsi1");
        v rsiline2 = new v(rsiset2, "rsi2");
        v rsiline3 = new v(rsiset3, "rsi3");
        setLineDateSetStyle(rsiline1);
        setLineDateSetStyle(rsiline2);
        setLineDateSetStyle(rsiline3);
        rsiline1.d(getResources().getColor(R.color.rsi1));
        rsiline2.d(getResources().getColor(R.color.rsi2));
        rsiline3.d(getResources().getColor(R.color.rsi3));

        ArrayList<v> dataSets = new ArrayList<>();
        dataSets.add(rsiline1);
        dataSets.add(rsiline2);
        dataSets.add(rsiline3);
        u lineData = new u(rsiLabels, dataSets);
        lineData.a(false);

        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(rsiLabels);
        indexChartData.a(lineData);
        indexChartData.a(new m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(rsiLabels);
    }

    /**
     * Draws one line from value.b, coloured with the rsi1 colour resource.
     */
    private void drawAdx(List<com.mp.chart.model.a_2> adx) {
        List<String> adxLabels = Arrays.asList(new String[adx.size()]);
        ArrayList<s> rsiset1 = new ArrayList<>();
        if (adx.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adx.size(); i++) {
            com.mp.chart.model.a_2 value = adx.get(i);
            rsiset1.add(new s(value.b, i, value));
        }
        v rsiline1 = new v(rsiset1, "adx");
        setLineDateSetStyle(rsiline1);
        rsiline1.d(getResources().getColor(R.color.rsi1));

        ArrayList<v> dataSets = new ArrayList<>();
        dataSets.add(rsiline1);
        u lineData = new u(adxLabels, dataSets);
        lineData.a(false);

        b.d.a.c.a_2 indexChartData = new b.d.a.c.a_2(adxLabels);
        indexChartData.a(lineData);
        indexChartData.a(new m());
        klineChart.getAffilateChart().getAxisLeft().e(3);
        klineChart.getAffilateChart().getAxisLeft().g(true);
        klineChart.getAffilateChart().getAxisLeft().f(false);
        klineChart.setAffilateChartData(indexChartData);
    }

    /**
     * Builds volume bars and three average lines. entities is indexed by each bounds position, so
     * it must be at least as long as bounds.
     */
    private void drawVolumeAndMa(List<g> bounds, List<x> entities) {
        KLineChart affilateChart = klineChart.getAffilateChart();
        affilateChart.getAxisLeft().f(true);
        affilateChart.getAxisLeft().a(3.0f, 3.0f, 3.0f);

        affilateChart.getAxisLeft().c(true);

        int size = bounds.size();
        List<String> kdjLabels = Arrays.asList(new String[size]);
        ArrayList<b.d.a.c.d_2> barEntries = new ArrayList<>();
        ArrayList<s> m5 = new ArrayList<>();
        ArrayList<s> m10 = new ArrayList<>();
        ArrayList<s> m30 = new ArrayList<>();
        float volmax = 0;
        // For each index, the bar height comes from the entity's volume and the three lines from
        // fields b, c and d of the bound.
        for (int i = 0; i < size; i++) {
            x entity = entities.get(i);
            g bound = bounds.get(i);
            barEntries.add(new b.d.a.c.d_2(entity.b.floatValue(), i, entity));
            // Tracks the largest volume: volumes 120, 340 and 90 give volmax 340.
            volmax = Math.max(volmax, entity.b.floatValue());
            m5.add(new s(bound.b, i, bound));
            m10.add(new s(bound.c, i, bound));
            m30.add(new s(bound.d, i, bound));
        }
        // If every volume is zero, the axis text and the VOL label are left unchanged.
        if (volmax > 0) {
            affilateChart.getAxisLeft().a(" ");
            klineChart.setVolume("VOL：" + b.d.a.h.n.a(new BigDecimal(volmax), 1));
        }
        b.d.a.c.c_2 barDataSet = new b.d.a.c.c_2(barEntries, "VOL");
        // Bars are set on the LEFT axis, the same one setLineDateSetStyle uses for the lines.
        barDataSet.a(com.mp.chart.components.h.a_2.LEFT);
        v m5Line = new v(m5, "MA5");
        v m10Line = new v(m10, "MA10");
        v m30Line = new v(m30, "MA30");
        setLineDateSetStyle(m5Line);
        setLineDateSetStyle(m10Line);
        setLineDateSetStyle(m30Line);

        m5Line.d(getResources().getColor(R.color.ma5));
        m10Line.d(getResources().getColor(R.color.ma10));
        m30Line.d(getResources().getColor(R.color.ma30));

        ArrayList<v> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(m5Line);
        lineDataSetList.add(m10Line);
        lineDataSetList.add(m30Line);
        u lineData = new u(kdjLabels, lineDataSetList);
        lineData.a(false);
        b.d.a.c.a_2 volData = new b.d.a.c.a_2(kdjLabels);
        // Bars and average lines go into one combined data object for the lower panel.
        volData.a(new b.d.a.c.b_2(kdjLabels, barDataSet));
        volData.a(lineData);
        klineChart.setAffilateChartData(volData);
        klineChart.setInitScale(kdjLabels);
    }

    /**
     * Shared styling for every indicator line, with the LEFT axis and the same three settings;
     * each caller sets the line colour afterwards.
     */
    private void setLineDateSetStyle(v kline) {
        kline.a(com.mp.chart.components.h.a_2.LEFT);
        kline.d(false);
        kline.a(false);
        kline.b(1F);
    }

    private void onPageLoaded(int page, QuoteKLineBean.DataBean data) {

    }

    @Override
    public void c(MotionEvent e) {
        super.c(e);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }
}
