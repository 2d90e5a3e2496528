/*
 * Renders a daily candlestick chart with a selectable lower indicator pane, tying chart gestures,
 * indicator picks and presenter callbacks to one KLineCombinedChart. initContent must run first:
 * it reads the argument bundle, fixes timeType to "day" and configures the chart. After that,
 * refreshData builds a DayKLinePresenter that hands bar lists to renderKLines or refreshKLines.
 * Both turn the raw DataBean rows into the parallel candles and candleStyles lists through
 * buildCandles, which draws the main chart with updateMainChart and the lower pane with
 * applyIndicator. Scroll, selection and scroll-end handlers post CheckState and EnableState events
 * on the default EventBus, based on shared fields such as visibleEndIndex and selectedIndex.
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

import chartlib.stock.base.data.BarEntry;
import chartlib.stock.base.data.BarDataSet;
import chartlib.stock.base.data.ChartEntry;
import chartlib.stock.base.data.IndexBarData;
import chartlib.stock.base.data.IndexChartData;
import chartlib.stock.base.data.IndexLineGroup;
import chartlib.stock.base.data.IndexLineSet;
import chartlib.stock.base.data.KLineItem;
import chartlib.stock.base.data.KLineStyle;
import chartlib.stock.base.data.CandleData;
import chartlib.stock.base.format.ColorUtils;
import chartlib.stock.base.format.DecimalValueFormatter;
import chartlib.stock.base.format.XAxisValueFormatter;
import chartlib.stock.base.listener.OnChartGestureListener;
import chartlib.stock.base.util.BoolUtils;
import chartlib.stock.base.util.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.DayKLinePresenter;
import com.ex55.app.chart.view.KLineDataView2;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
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
 * Acts as the presenter's view callback, the chart's gesture and highlight listener, and the
 * IndexView selection listener, so all three sources read and write the same fields declared
 * below.
 */
public class MarketDay1View extends BaseChartView implements KLineDataView2, OnChartGestureListener, IndexView.IndexSelectListener {

    private ProgressDialogHelper parentView;
    private Context context;
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    /**
     * A new instance is created on every refreshData call and the field is null until then, which
     * is why onHide and onDataLoaded check it before unregistering.
     */
    private DayKLinePresenter chartController;

    /**
     * Bars built by buildCandles, in reverse order of the incoming DataBean rows; the
     * moving-average and indicator calculations and updateMainChart all read from this list.
     */
    private ArrayList<KLineItem> candles = new ArrayList<>();
    /**
     * X-axis label text keyed by bar position and handed to the chart as its shown X labels.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> timeLabels = new ArrayList<>();
    private List<KLineItem> displayCandles = new ArrayList<>();
    /**
     * Parallel to candles, with the same order and length, carrying per-bar color and fill style
     * that the VOL pane uses for its bars.
     */
    private List<KLineStyle> candleStyles = new ArrayList<>();
    private List<Bounds> volumeSeries;
    private List<PriceBand> macdSeries;
    private List<PriceLevels> kdjSeries;
    private List<Triple> rsiSeries;
    private List<LabelValue> adxSeries;
    private List<TextValue> atrSeries;
    private String endColorHex;
    private String beginColorHex;
    private String mainFontColorHex;
    private String labelColorHex;
    private String beginType, endType;
    private String timeType;
    private long startTime;
    /**
     * Raw rows from the presenter. renderKLines splices new batches into this list, while
     * refreshKLines replaces it. Its size minus one is the index of the newest bar, which is
     * compared against visibleEndIndex and selectedIndex.
     */
    List<QuoteKLineBean.DataBean> klineData = new ArrayList<>();
    private String cachedTextA = "";
    private String cachedTextB = "";
    private String cachedTextC = "";
    private String cachedTextD = "";
    private String cachedTextE = "";
    private boolean flag = false;
    /**
     * Start index of the latest load; zero means the chart is scrolled to its last bar after
     * building.
     */
    int dataStartIndex = 0;
    private View highlightView;
    private boolean fullScreen;
    private FrameLayout container;
    private boolean scrollable;

    private TextView highTimeView,highOpenView,highHighView,highCloseView,highLowView,highFuView;
    private String stockName;
    /**
     * Names of the current main overlay and lower-pane indicator. The defaults MA and VOL are the
     * only combination for which onChartScroll can post CheckState(true).
     */
    private String mainIndicator = "MA", subIndicator = "VOL";
    /**
     * Bar index last highlighted through onValueSelected and reset to zero in onTouchScrollEnd;
     * onChartScroll treats zero like no selection.
     */
    int selectedIndex = 0;
    /**
     * Highest visible X index, captured on each scroll step.
     */
    private int visibleEndIndex = 0;
    /**
     * Guards the request for older data in onChartScroll. It is cleared as soon as a request is
     * sent, so later qualifying drag events do not send another.
     */
    boolean canLoadMore = true;
    /**
     * CountDownTimer subclass given this view, a span of 86,400,000 ms (24 h) and a tick interval
     * of 500 ms.
     */
    private CountDownTimer countDownTimer = new MarketDay1TickTimer(this, 24 * 60 * 60 * 1000, 500);

    /**
     * Only stores collaborators. Views are looked up later in initContent, and startTime is passed
     * to the presenter in refreshData.
     */
    public MarketDay1View(Context context, ProgressDialogHelper parentView, FrameLayout container,Bundle args, long startTime) {
        super(context, args);
        this.context = context;
        this.parentView = parentView;
        this.container = container;
        this.startTime = startTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }
    /**
     * Stops the presenter from delivering data and then releases the chart. Both steps are
     * null-checked because refreshData or initContent may not have run yet.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (chartController != null) {
            chartController.unregister();
        }
        if (klineChart != null) {
            klineChart.releaseChart();
        }
    }

    /**
     * Requires initContent to have run, since klineChart and indexView are used without checks.
     * The index selector is shown only in full-screen mode, with five Y labels. A fresh presenter
     * is created on every call, with this view as its data callback, and it is asked for the
     * series of timeType starting at startTime.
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

        chartController = new DayKLinePresenter(getContext(), beginType, endType, timeType, this, klineChart);
        chartController.refreshSymbol(timeType,startTime);
    }

    @Override
    public void onTouchUp(MotionEvent me) {
        super.onTouchUp(me);
        // Each touch phase asks ancestor views not to intercept, so a scrolling parent does not
        // take over horizontal drags; onTouchScrollEnd is where interception is allowed again.
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onTouchDown(MotionEvent me) {
        super.onTouchDown(me);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onTouchMove(MotionEvent me) {
        super.onTouchMove(me);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Updates the VOL label from the lower chart's current Y maximum, records the last visible bar
     * and posts CheckState. Example with 300 rows: a visible end of 250 posts false; a visible end
     * of 299 under MA and VOL posts true unless a bar from 1 to 298 is selected; other indicators
     * at the end post nothing. Exceptions are printed and swallowed, so a failure here does not
     * abort the gesture.
     */
    @Override
    public void onChartScroll(MotionEvent me, float distanceX, float distanceY) {
        super.onChartScroll(me, distanceX,distanceY);
        this.klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            float volumnVaue = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + NumberUtils.formatNumber(new BigDecimal(volumnVaue),1));
            visibleEndIndex = klineChart.getVisiableMax();
            if (this.visibleEndIndex < klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleEndIndex == klineData.size() - 1 && "MA".equals(mainIndicator) && "VOL".equals(subIndicator)) {
                if (selectedIndex != 0 && selectedIndex != klineData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(false));
                } else {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }

            // Dragging past the left edge loads older data once
            if (me.getAction() == MotionEvent.ACTION_MOVE && klineChart.getViewPortHandler().getTransX() == 0.0F && distanceX > 300) {
                // Reached only during a MOVE event, when the viewport's X translation is exactly
                // zero and distanceX exceeds 300. CheckState(false) is posted and the flag is
                // cleared before loadData, so a second qualifying event in the same drag is
                // ignored.
                if (canLoadMore) {
                    EventBus.getDefault().post(new CheckState(false));
                    canLoadMore = false;
                    chartController.loadData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        super.onChartFling(me1, me2, velocityX,velocityY);
        this.klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Re-applies the 50 to 200 bar visible range on every zoom step, then sets the X label count
     * to the number of visible bars divided by five.
     */
    @Override
    public void onChartZoom(MotionEvent me, float scaleX, float scaleY) {
        super.onChartZoom(me, scaleX,scaleY);
        this.klineChart.setVisibleRange(50, 200);
        this.klineChart.requestDisallowInterceptTouchEvent(true);
        int visibleXMax = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int visibleXMin = klineChart.getmKLineChart().getLowestVisibleXIndex();
        // Integer division gives, for example, 20 labels for indices 100 to 200, and 0 labels when
        // fewer than five bars are visible.
        klineChart.getKLineChartXAxis().setLabelCount((visibleXMax - visibleXMin) / 5);
    }

    private void onBarSelected(int index, QuoteKLineBean.DataBean quoteDayVo) {

    }

    /**
     * Runs the same teardown as onHide and also asks CommonNetData to close the SSE stream
     * registered under the given type string.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (chartController != null) {
            chartController.unregister();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) {
            klineChart.releaseChart();
        }
    }

    /**
     * Merges an incoming batch into klineData and rebuilds the whole chart. When rows already
     * exist, the first stored row is dropped and the batch is inserted in front: stored [a, b, c]
     * with batch [x, y] becomes [x, y, b, c]. When there are no rows yet, the batch list itself
     * becomes klineData. The visible range is set before the null checks, so it changes even when
     * nothing is drawn.
     */
    @Override
    public void renderKLines(List<DataBean> data, int startIndex) {
        klineChart.setVisibleRange(50, 200);
        if (data == null) {
            return;
        }
        if (klineData == null) {
            return;
        }
        if (klineData.size() > 0) {
            klineData.remove(0);
            klineData.addAll(0, data);
        } else {
            klineData = data;
        }
        LogUtil.error( "Test：" + "=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        buildCandles(klineData, startIndex);
        // The global HUD is dismissed only after the chart has been rebuilt.
        HudManager.getInstance().dismiss();
    }

    /**
     * Rebuilds candles and candleStyles from scratch, maps each row to a bar and style, then
     * computes moving averages, syncs IndexView, draws both panes and scrolls to the end when
     * dataStartIndex is zero.
     */
    private void buildCandles(List<DataBean> data, int startIndex) {
        candles.clear();
        candleStyles.clear();
        // Caps the rows used at 1001 and walks from the highest used index down to 0: with 5 rows
        // it reads indices 4 to 0, and with 1500 rows it reads indices 1000 to 0.
        int end = data.size() <= 1000 ? data.size() - 1 : 1000;
        for (int i = end; i >= 0; i--) {
            KLineItem item = new KLineItem();
            KLineStyle kLineStyle = new KLineStyle();
            DataBean dataVo = data.get(i);
            item.close = dataVo.getClose();
            kLineStyle.close = dataVo.getClose();
            item.open = dataVo.getOpen();
            kLineStyle.open = dataVo.getOpen();
            item.high = dataVo.getHigh();
            kLineStyle.high = dataVo.getHigh();
            item.low = dataVo.getLow();
            kLineStyle.low = dataVo.getLow();
            item.volume = dataVo.getVolume();
            kLineStyle.volume = dataVo.getVolume();
            // Colors are read from LocalSp inside the loop, so a changed color preference shows on
            // the next rebuild.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();

            // Flat bars, including fully flat ones, and rising bars use the begin color; falling
            // bars use the end color; every bar is filled. The comparisons use float values, so
            // differences beyond float precision count as equal.
            if (item.close.floatValue() == item.open.floatValue() && item.high.floatValue() == item.low.floatValue() && item.close.floatValue() == item.high.floatValue()) {
                kLineStyle.color = beginColor;
                kLineStyle.style = Paint.Style.FILL;
            } else if (item.close.floatValue() == item.open.floatValue()) {
                kLineStyle.color = beginColor;
                kLineStyle.style = Paint.Style.FILL;
            } else if (item.close.floatValue() < item.open.floatValue()) {
                kLineStyle.style = Paint.Style.FILL;
                kLineStyle.color = endColor;
            } else if (item.close.floatValue() > item.open.floatValue()) {
                kLineStyle.color = beginColor;
                kLineStyle.style = Paint.Style.FILL;
            }

            item.time = DateUtil.parseOpenDate(data.get(i).getOpenDate());
            kLineStyle.time = DateUtil.parseOpenDate(data.get(i).getOpenDate());
            // The key is the row's distance from the end of data: with 5 rows, row 4 gets key 0,
            // which matches its position 0 in candles.
            xLabels.put(data.size() - 1 - i, DateUtil.formatMonthDay(DateUtil.formatMonthDayTimeShort(item.time)));
            // When there is no previous close, the bar's own open is used instead.
            if (dataVo.getPreviousClose() != null) {
                item.previousClose = dataVo.getPreviousClose();
                kLineStyle.previousClose = dataVo.getPreviousClose();
            } else {
                item.previousClose = dataVo.getOpen();
                kLineStyle.previousClose = dataVo.getOpen();
            }

            if (dataVo.getChangePercent() != null) {
                item.changePercent = dataVo.getChangePercent();
                kLineStyle.changePercent = dataVo.getChangePercent();
            } else {
                // The fallback is (close - open) / open at six decimals, rounded half up: an open
                // of 10 and a close of 10.5 give 0.050000. An open of zero makes divide throw
                // ArithmeticException, and nothing here catches it.
                item.changePercent = dataVo.getClose().subtract(dataVo.getOpen()).divide(dataVo.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                kLineStyle.changePercent = dataVo.getClose().subtract(dataVo.getOpen()).divide(dataVo.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            }
            String yymm = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(item.time));
            timeLabels.add("" +yymm);
            candles.add(item);
            candleStyles.add(kLineStyle);

        }
        // Three moving-average passes over candles, each with a different ChartSizes argument.
        // They run before updateMainChart passes the same item objects to the chart.
        Indicators.computeMa(candles, 3, 0, ChartSizes.smallPadding);
        Indicators.computeMa(candles, 3, 0, ChartSizes.largePadding);
        Indicators.computeMa(candles, 3, 0, ChartSizes.topMargin);

        klineChart.setShowXLabels(xLabels);
        // Syncs the selector UI with the stored indicator names before either pane is drawn.
        indexView.selectAdjust(mainIndicator);
        indexView.selectIndex(subIndicator);
        if (!BoolUtils.isEmpty(Boolean.valueOf(mainIndicator != null))) {
            updateMainChart(candles, mainIndicator, startIndex);
        }
        if (!BoolUtils.isEmpty(Boolean.valueOf(subIndicator != null))) {
            applyIndicator(subIndicator);
        }
        // dataStartIndex here holds whatever updateMainChart last stored, which is the start index
        // buildCandles received.
        if (dataStartIndex == 0) {
            klineChart.scrollToEnd();
        }
        hideLoading();
    }

    /**
     * Full replacement path: narrows the visible range to exactly 50 bars, records startIndex,
     * clears the chart, and rebuilds from data with a start index of 0. buildCandles passes that 0
     * to updateMainChart, which stores it in dataStartIndex, so with non-empty bars both scroll
     * checks see zero. The notify, offset and invalidate calls then redraw the chart.
     */
    @Override
    public void refreshKLines(List<DataBean> data, int startIndex) {
        klineChart.setVisibleRange(50, 50);
        dataStartIndex = startIndex;
        klineChart.clearChartData();
        candles = new ArrayList<>();
        klineData = data;
        buildCandles(klineData, 0);
        if (dataStartIndex == 0) {
            klineChart.scrollToEnd();
        }
        klineChart.notifyDataChanged();
        klineChart.updateOffsets();
        klineChart.invalidate();
    }

    /**
     * Returns the view found in initContent, or null if called earlier; the context argument is
     * not used.
     */
    @Override
    public IndexView createIndexView(Context fontProvider) {
        return indexView;
    }

    /**
     * Lets parents intercept touches again and re-enables dependents through EnableState. It posts
     * CheckState(true) when the last visible bar is the newest row, then clears the selection. In
     * full-screen mode the container's child views are removed. Exceptions are printed and
     * swallowed.
     */
    @Override
    public void onTouchScrollEnd() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (klineData != null && klineData.size() > 0) {
                if (visibleEndIndex == klineData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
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
     * Dispatches on the indicator display name: each case discards the previous series, recomputes
     * it (from candleStyles for VOL and from candles for the others) and redraws the lower pane.
     * An unrecognized name leaves the pane unchanged.
     */
    private void applyIndicator(String indicator) {
        switch (indicator) {
            case "VOL":
                if (volumeSeries != null && volumeSeries.size() > 0) {
                    volumeSeries.clear();
                }
                // VOL is drawn by drawMainChart, which takes the bar styles for the volume bars
                // together with the three averaged lines.
                volumeSeries = Indicators.computeMovingAverages(candleStyles, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawMainChart(volumeSeries, candleStyles);
                try {
                    // The lower chart's Y maximum is read after drawing, so the label reflects the
                    // new data; failures are printed and ignored.
                    float volumnVaue = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + NumberUtils.formatNumber(new BigDecimal(volumnVaue),1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "ATR":
                if (atrSeries != null && atrSeries.size() > 0) {
                    atrSeries.clear();
                }
                // ATR and ADX get fixed arguments of 15 and 9; the other calculators take
                // ChartSizes values.
                atrSeries = Indicators.computeAtr(candles, 15);
                drawAtrChart(atrSeries);
                break;
            case "MACD":
                if (macdSeries != null && macdSeries.size() > 0) {
                    macdSeries.clear();
                }
                macdSeries = Indicators.computeMacd(candles, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacdChart(macdSeries);
                break;
            case "KDJ":
                if (kdjSeries != null && kdjSeries.size() > 0) {
                    kdjSeries.clear();
                }
                kdjSeries = Indicators.computeStochastic((List) candles, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdjChart(kdjSeries);
                break;
            case "RSI":
                if (rsiSeries != null && rsiSeries.size() > 0) {
                    rsiSeries.clear();
                }
                rsiSeries = Indicators.computeRsi(candles, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsiChart(rsiSeries);
                break;
            case "ADX":
                if (adxSeries != null && adxSeries.size() > 0) {
                    adxSeries.clear();
                }
                adxSeries = Indicators.computeAdx(candles, 9);
                drawAdxChart(adxSeries);
                break;
            default:
                break;
        }
    }

    /**
     * Views are looked up and bundle values read before initChartSettings, because the marker
     * views built there take timeType, beginType and endType. The keys read are name, isScroll,
     * fullScreen, beginType and endType; timeType is always day in this view.
     */
    @Override
    public void initContent(Context context) {
        klineChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);

        Bundle bundle = args;
        stockName = bundle.getString("name");
        timeType = "day";
        scrollable = bundle.getBoolean("isScroll");
        fullScreen = bundle.getBoolean("fullScreen");

        beginType = bundle.getString("beginType");
        endType = bundle.getString("endType");
        initChartSettings();
        initHighlightViews();
    }

    /**
     * Configures styling, formatters, marker views and listeners in one pass. Hex color strings
     * are cached from LocalSp and resources, Y labels are hidden and prices are formatted to two
     * decimals.
     */
    private void initChartSettings() {
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        mainFontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        labelColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.setBorderStyle(getResources().getColor(R.color.main_new_E39), 0.5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        klineChart.setYAxixPosition(YAxis.LabelPosition.INSIDE_CHART);
        klineChart.setYAxisOffset(2);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        klineChart.setXAxisValueFormat(new XAxisValueFormatter(timeType));
        // This method is only called from initContent, where timeType has just been set to day, so
        // the high and low value markers are always installed here.
        if (!timeType.equals("Time")) {
            klineChart.setMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                    new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        }
        klineChart.setMarkerViews(new QuoteInfoMarkerView(beginType + endType, timeType, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(timeType, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, timeType, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, timeType), fullScreen);
        klineChart.setLMarkerView(new LeftMarkerView(timeType, getContext(), R.layout.share_marker_view, true, "#0.00"));
        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.setMarkerViews(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, timeType));
        klineChart.setOnMarketSelectValueListener(this);//高亮回调
        // This view receives both the highlight callbacks and the gesture callbacks handled by the
        // onChart and onTouch methods above.
        klineChart.setOnChartGestureListener(this);
        klineChart.refreshMainChart();
        klineChart.refreshAffilateChart();
    }

    private void initHighlightViews() {
        // Inflated without a parent, so nothing is shown until highlightView is added to some
        // container; this method only caches its text views.
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = (TextView) highlightView.findViewById(R.id.highTime);
        highOpenView = (TextView) highlightView.findViewById(R.id.highOpen);
        highHighView = (TextView) highlightView.findViewById(R.id.highHigh);
        highCloseView = (TextView) highlightView.findViewById(R.id.highClose);
        highLowView = (TextView) highlightView.findViewById(R.id.highLow);
        highFuView = (TextView) highlightView.findViewById(R.id.highFu);
    }

    /**
     * Switches the lower pane. Unless scrolling is allowed, the scroll is reset; the lower chart
     * and its bottom index are then reset, and the new name is stored and shown. The indicator is
     * rebuilt from the current candles and the chart is refreshed.
     */
    @Override
    public void onIndexSelected(IndexModel indexModel) {
        if (!scrollable) {
            klineChart.resetChartScroll();
        }
        klineChart.refreshAffilateChart();
        subIndicator = indexModel.displayName;
        klineChart.resetBottomIndex();
        klineChart.setBottomChartIndexStr(subIndicator);
        if (candles == null) return;
        applyIndicator(subIndicator);
        klineChart.notifyDataChanged();
        klineChart.updateOffsets();
    }

    /**
     * Switches the main overlay. The name is stored before the data check, so it still applies to
     * the next build when no rows exist yet.
     */
    @Override
    public void onAdjustSelected(IndexModel adjustModel) {
        if (!scrollable) {
            klineChart.resetChartScroll();
        }
        klineChart.refreshMainChart();
        mainIndicator = adjustModel.displayName;
        if (this.klineData == null) {
            return;
        }

        if (this.klineData.size() > 0) {
            updateMainChart(candles, mainIndicator, 0);
        }
    }

    /**
     * Stores the highlighted index for onChartScroll and posts whether the newest bar is the one
     * selected: with 300 rows, index 299 posts true and any other index posts false.
     */
    @Override
    public void onValueSelected(int index, ChartEntry mainEntry, ChartEntry subEntry) {
        selectedIndex = index;
        klineChart.requestDisallowInterceptTouchEvent(true);
        if (index == klineData.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * Builds the lower pane for VOL: one bar per style using its volume, plus three line sets
     * taken from each Bounds' top, right and bottom values. klineStyles must be at least as long
     * as mms, since both are indexed by the same i. xVals is a fixed-size list of nulls that only
     * sizes the chart data.
     */
    private void drawMainChart(List<Bounds> mms,List<KLineStyle> klineStyles) {
        KLineChart affilateChart = this.klineChart.getAffilateChart();
        affilateChart.getAxisLeft().setDrawAxisLine(true);
        affilateChart.getAxisLeft().setSpacing(3, 3, 3);
        affilateChart.getAxisLeft().setDrawZeroLine(true);//设置0坐标线
        float v = 0;
        int newsize = mms.size();
        List<String> xVals = Arrays.asList(new String[newsize]);

        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<ChartEntry> yVals3 = new ArrayList<>();
        ArrayList<ChartEntry> yVals4 = new ArrayList<>();
        ArrayList<ChartEntry> yVals5 = new ArrayList<>();
        for (int i = 0; i < mms.size(); i++) {
            KLineStyle kLineStyle = klineStyles.get(i);

            Bounds mm = mms.get(i);
            yVals2.add(new BarEntry(kLineStyle.volume.floatValue(), i, kLineStyle));
            // Tracks the largest volume; the VOL label is set only when that maximum is positive.
            v = Math.max(v, kLineStyle.volume.floatValue());
            yVals3.add(new ChartEntry(mm.top, i, mm));
            yVals4.add(new ChartEntry(mm.right, i, mm));
            yVals5.add(new ChartEntry(mm.bottom, i, mm));
        }

        if (v > 0) {
            affilateChart.getAxisLeft().setValueSuffix(" " + "");
            klineChart.setVolume("VOL：" + NumberUtils.formatNumber(new BigDecimal(v),1));
        }
        BarDataSet set1 = new BarDataSet(yVals2, "VOL");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        IndexLineSet set2 = new IndexLineSet(yVals3, "MA5");
        IndexLineSet set3 = new IndexLineSet(yVals4, "MA10");
        IndexLineSet set4 = new IndexLineSet(yVals5, "MA30");

        setLineDateSetStyle(set2);
        setLineDateSetStyle(set3);
        setLineDateSetStyle(set4);

        set2.setColor(getResources().getColor(R.color.ma5));
        set3.setColor(getResources().getColor(R.color.ma10));
        set4.setColor(getResources().getColor(R.color.ma30));

        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();

        dataSets2.add(set2);
        dataSets2.add(set3);
        dataSets2.add(set4);

        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);
        indexLineData.setVisible(false);

        IndexBarData bc = new IndexBarData(xVals, set1);
        IndexChartData indexChartsData = new IndexChartData(xVals);
        indexChartsData.setBarData(bc);
        indexChartsData.setLineGroup(indexLineData);
        // The chart data and initial scale are set only after the bar and line data are fully
        // assembled.
        this.klineChart.setAffilateChartData(indexChartsData);
        this.klineChart.setInitScale(xVals);
    }

    /**
     * Maps each PriceLevels high, low and close to the k, d and j lines. On an empty list only the
     * no-data text is set and no new data reaches the chart.
     */
    private void drawKdjChart(List<PriceLevels> ps) {
        int newSize = ps.size();
        List<String> xVals = Arrays.asList(new String[newSize]);

        ArrayList<ChartEntry> yVals3 = new ArrayList<>();
        ArrayList<ChartEntry> yVals4 = new ArrayList<>();
        ArrayList<ChartEntry> yVals5 = new ArrayList<>();

        if (ps.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < ps.size(); i++) {
            PriceLevels p = ps.get(i);

            yVals3.add(new ChartEntry(p.high, i, p));
            yVals4.add(new ChartEntry(p.low, i, p));
            yVals5.add(new ChartEntry(p.close, i, p));
        }

        IndexLineSet set2 = new IndexLineSet(yVals3, "k");
        IndexLineSet set3 = new IndexLineSet(yVals4, "d");
        IndexLineSet set4 = new IndexLineSet(yVals5, "j");

        setLineDateSetStyle(set2);
        setLineDateSetStyle(set3);
        setLineDateSetStyle(set4);

        set2.setColor(getResources().getColor(R.color.k));
        set3.setColor(getResources().getColor(R.color.d));
        set4.setColor(getResources().getColor(R.color.j));
        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();

        dataSets2.add(set2);
        dataSets2.add(set3);
        dataSets2.add(set4);

        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);

        indexLineData.setVisible(false);
        IndexChartData indexChartsData = new IndexChartData(xVals);
        indexChartsData.setLineGroup(indexLineData);
        indexChartsData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        klineChart.setAffilateChartData(indexChartsData);
        klineChart.setInitScale(xVals);
    }

    /**
     * The MACD bars use lower, the dif line uses upper and the dea line uses middle. A bar takes
     * the begin color when lower is below zero and the end color otherwise, so zero counts as
     * non-negative.
     */
    private void drawMacdChart(List<PriceBand> pbs) {
        int newSize = pbs.size();
        List<String> xVals = Arrays.asList(new String[newSize]);
        ArrayList<BarEntry> macdEntries = new ArrayList<>();
        ArrayList<ChartEntry> difEntries = new ArrayList<>();
        ArrayList<ChartEntry> deaEntries = new ArrayList<>();
        int size = pbs.size();
        if (size == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            PriceBand pb = pbs.get(i);
            KLineStyle kLineStyle = new KLineStyle();
            kLineStyle.color = pb.lower < 0 ? LocalSp.getInstance(getContext()).getBeginColor() : LocalSp.getInstance(getContext()).getEndColor();
            kLineStyle.style = Paint.Style.FILL;
            macdEntries.add(new BarEntry(pb.lower, i, kLineStyle));
            difEntries.add(new ChartEntry(pb.upper, i, pb));
            deaEntries.add(new ChartEntry(pb.middle, i, pb));
        }

        klineChart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        IndexChartData indexChartData = new IndexChartData(xVals);
        BarDataSet barDataSet = new BarDataSet(macdEntries, "macd");
        IndexBarData indexBarData = new IndexBarData(xVals, barDataSet);
        indexBarData.setVisible(false);

        IndexLineSet set1 = new IndexLineSet(difEntries, "dif");
        IndexLineSet set2 = new IndexLineSet(deaEntries, "dea");

        setLineDateSetStyle(set1);
        setLineDateSetStyle(set2);
        set1.setColor(getResources().getColor(R.color.dif));
        set2.setColor(getResources().getColor(R.color.dea));

        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set1);
        dataSets2.add(set2);

        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);
        indexLineData.setVisible(false);
        indexChartData.setLineGroup(indexLineData);
        indexChartData.setBarData(indexBarData);
        indexChartData.setCandleData(new CandleData());
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Maps x, y and z of each Triple to three lines named rsi1 to rsi3; an empty list only sets
     * the no-data text.
     */
    private void drawRsiChart(List<Triple> ts) {
        int newSize = ts.size();
        List<String> xVals = Arrays.asList(new String[newSize]);

        ArrayList<ChartEntry> yVals3 = new ArrayList<>();
        ArrayList<ChartEntry> yVals4 = new ArrayList<>();
        ArrayList<ChartEntry> yVals5 = new ArrayList<>();

        if (ts.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < ts.size(); i++) {
            Triple t = ts.get(i);
            yVals3.add(new ChartEntry(t.x, i, t));
            yVals4.add(new ChartEntry(t.y, i, t));
            yVals5.add(new ChartEntry(t.z, i, t));
        }

        IndexLineSet set2 = new IndexLineSet(yVals3, "rsi1");
        IndexLineSet set3 = new IndexLineSet(yVals4, "rsi2");
        IndexLineSet set4 = new IndexLineSet(yVals5, "rsi3");

        setLineDateSetStyle(set2);
        setLineDateSetStyle(set3);
        setLineDateSetStyle(set4);

        set2.setColor(getResources().getColor(R.color.rsi1));
        set3.setColor(getResources().getColor(R.color.rsi2));
        set4.setColor(getResources().getColor(R.color.rsi3));

        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);
        dataSets2.add(set3);
        dataSets2.add(set4);

        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);
        indexLineData.setVisible(false);
        IndexChartData indexChartData = new IndexChartData(xVals);
        indexChartData.setLineGroup(indexLineData);
        indexChartData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        klineChart.setAffilateChartData(indexChartData);
        klineChart.setInitScale(xVals);
    }

    /**
     * Draws a single line from each TextValue weight, in the atr color; an empty list only sets
     * the no-data text.
     */
    private void drawAtrChart(List<TextValue> ts) {
        int newsize = ts.size();
        List<String> xVals = Arrays.asList(new String[newsize]);
        ArrayList<ChartEntry> yVals3 = new ArrayList<>();

        if (ts.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < ts.size(); i++) {
            TextValue t = ts.get(i);
            yVals3.add(new ChartEntry(t.weight, i, t));
        }

        IndexLineSet set2 = new IndexLineSet(yVals3, "atr");
        setLineDateSetStyle(set2);

        set2.setColor(getResources().getColor(R.color.atr));

        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);
        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);

        indexLineData.setVisible(false);

        IndexChartData indexChartsData = new IndexChartData(xVals);
        indexChartsData.setLineGroup(indexLineData);
        indexChartsData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);

        klineChart.setAffilateChartData(indexChartsData);
    }

    /**
     * Draws a single line from each LabelValue value, using the rsi1 color resource; an empty list
     * only sets the no-data text.
     */
    private void drawAdxChart(List<LabelValue> ts) {
        int newsize = ts.size();
        List<String> xVals = Arrays.asList(new String[newsize]);
        ArrayList<ChartEntry> yVals3 = new ArrayList<>();

        if (ts.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < ts.size(); i++) {
            LabelValue t = ts.get(i);
            yVals3.add(new ChartEntry(t.value, i, t));
        }

        IndexLineSet set2 = new IndexLineSet(yVals3, "adx");

        setLineDateSetStyle(set2);

        set2.setColor(getResources().getColor(R.color.rsi1));

        ArrayList<IndexLineSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);
        IndexLineGroup indexLineData = new IndexLineGroup(xVals, dataSets2);

        indexLineData.setVisible(false);

        IndexChartData indexChartsData = new IndexChartData(xVals);
        indexChartsData.setLineGroup(indexLineData);
        indexChartsData.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        klineChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);

        klineChart.setAffilateChartData(indexChartsData);
    }

    /**
     * Shared styling for every indicator line set: left axis, no value text, no highlight, line
     * width 1.
     */
    private void setLineDateSetStyle(IndexLineSet set2) {
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setDrawValues(false);
        set2.setHighlightEnabled(false);
        set2.setLineWidth(1);
    }

    /**
     * Hands the bars to the chart with the requested overlay. On an empty list only the no-data
     * text is set, and dataStartIndex and mainIndicator stay unchanged. The list is copied first,
     * so adding or removing elements in the copy leaves candles alone, though both lists hold the
     * same item objects. For any overlay other than MA, Bollinger values are computed on the copy
     * before it is passed on. The click, notify, offset and invalidate calls then redraw the chart
     * with the new data.
     */
    private void updateMainChart(List<KLineItem> items, String mainIndicator, int startIndex) {
        this.displayCandles = items;
        if (displayCandles.size() == 0) {
            this.klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }

        this.dataStartIndex = startIndex;
        this.mainIndicator = mainIndicator;
        this.klineChart.setShowXLabels(xLabels);
        List<KLineItem> minuteLines = new ArrayList<>(items);

        if ("MA".equals(mainIndicator)) {
            klineChart.setKLineData(minuteLines, startIndex, timeType);
        } else {
            Indicators.computeBollinger(minuteLines, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            klineChart.setKLineData(minuteLines, startIndex, timeType);
        }
        klineChart.performClick();
        klineChart.notifyDataChanged();
        klineChart.updateOffsets();
        klineChart.invalidate();
    }
}
