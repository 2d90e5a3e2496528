/*
 * Shows a five-minute candlestick chart with a switchable main overlay (MA or Bollinger) over a
 * lower indicator pane (VOL, MACD, KDJ, RSI, ADX or ATR). initContent reads the bundle and
 * configures the chart. refreshData then starts a Minute5QuoteStream, which calls back into
 * renderKLines (merge) or refreshKLines (replace). Both store raw beans in klineData and rebuild
 * candleData and candleStyles through buildCandles. buildCandles then draws the main pane with
 * showMainChart and the lower pane with applySubIndicator. Touch callbacks post CheckState and
 * EnableState events on EventBus to report whether the latest candle is in view, and a hard pull
 * at the left edge calls reset on the loader once. onHide and onDataLoaded release the loader and
 * the chart.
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

import stockchart.kline.core.data.CandleData;
import stockchart.kline.core.data.BarDataSet;
import stockchart.kline.core.data.BarEntry;
import stockchart.kline.core.data.ChartEntry;
import stockchart.kline.core.data.IndexBarData;
import stockchart.kline.core.data.IndexChartData;
import stockchart.kline.core.data.IndexLineGroup;
import stockchart.kline.core.data.IndexLineSet;
import stockchart.kline.core.data.KLineItem;
import stockchart.kline.core.data.KLineStyle;
import stockchart.kline.core.format.ColorUtils;
import stockchart.kline.core.format.DateAxisFormatter;
import stockchart.kline.core.format.DecimalValueFormatter;
import stockchart.kline.core.listener.OnChartGestureListener;
import stockchart.kline.core.util.NumberUtils;
import stockchart.kline.core.util.ObjectUtils;

import com.ex55.app.R;
import com.ex55.app.kline.Minute5QuoteStream;
import com.ex55.app.chart.view.KLineDataView12;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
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
 * Acts as the loader's callback target (KLineDataView12), the chart's gesture and selection
 * listener, and the IndexView's listener for main and lower indicator choices.
 */
public class MarketMin5View extends BaseChartView implements KLineDataView12, OnChartGestureListener, IndexView.IndexSelectListener {
    private KLineCombinedChart chart;
    private IndexView indexView;
    private TextView timeText,openText,highText,lowText,closeText,changePercentText;
    private Minute5QuoteStream dataLoader;
    private String symbolName,period;

    /**
     * Read from the "isScroll" bundle key, default false. While false, choosing a new indicator
     * also clears the chart highlight.
     */
    private boolean isScroll;//是否可滑动
    /**
     * Full screen shows the IndexView, sets five Y labels, is passed to the marker views, and
     * makes onGestureEnd empty the container layout.
     */
    private boolean fullScreen;

    /**
     * beginType + endType is concatenated and handed to the loader and to several marker views.
     * The hex colours are filled in setupChart from the user colour settings and the main font
     * colour.
     */
    private String beginType, endType,beginColorHex, endColorHex;
    private String fontColorHex, labelColorHex;
    /**
     * Inflated without a parent in bindHighlightViews. The time/open/high/low/close/percent
     * TextViews are looked up inside it.
     */
    private View highlightView;

    private Context context;
    private FrameLayout containerLayout;
    /**
     * Passed with the period to the loader's load call in refreshData.
     */
    private long startTime;
    /**
     * Chart items built by buildCandles, in the reverse of klineData's index order: the last bean
     * that buildCandles reads becomes position 0.
     */
    private ArrayList<KLineItem> candleData = new ArrayList<>();
    /**
     * Holds the same list reference last given to showMainChart.
     */
    private List<KLineItem> displayedCandles = new ArrayList<>();
    /**
     * Parallel to candleData, one style per candle. The volume pane reads each bar's colour and
     * volume from here.
     */
    private List<KLineStyle> candleStyles = new ArrayList<>();

    /**
     * Keys are positions in candleData and values are month/day/time strings. The chart gets this
     * map through setShowXLabels.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * One year-month string per built candle, cleared at the start of each build.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();
    /**
     * Raw quote beans from the loader. Positions compared against klineData.size() - 1 denote the
     * last chart position.
     */
    List<QuoteKLineBean.DataBean> klineData = new ArrayList<>();

    private String reserveText1 = "", reserveText2 = "", reserveText3 = "", reserveText4 = "", reserveText5 = "";
    private boolean reserveFlag = false;
    /**
     * Set by refreshKLines and showMainChart. When it is 0 after a build, the chart jumps to the
     * last candle.
     */
    int dataOffset = 0;
    private String mainIndicator = "MA", subIndicator = "VOL";

    /**
     * Starts true in the constructor. While false, renderKLines keeps merging beans but does not
     * rebuild the chart.
     */
    private boolean isActive;
    /**
     * Position from the last onValueSelected. It is reset to 0 when a gesture ends, and
     * onChartScroll treats 0 as "no selection".
     */
    int selectedIndex = 0;
    /**
     * Highest visible x index recorded during scrolling. onGestureEnd compares it with the last
     * klineData position.
     */
    private int visibleMax = 0;
    /**
     * Cleared after the left-edge pull triggers dataLoader.reset(), so further pulls do not repeat
     * the reset.
     */
    boolean canLoadMore = true;
    /**
     * Latest result for each lower-pane indicator, replaced every time applySubIndicator runs for
     * that kind.
     */
    private List<Bounds> volumeEntries;
    private List<PriceBand> macdEntries;
    private List<PriceLevels> kdjEntries;
    private List<Triple> rsiEntries;
    private List<LabelValue> adxEntries;
    private List<TextValue> atrEntries;
    /**
     * A CountDownTimer with a 24-hour total and a 500 ms tick, created with this view passed in.
     */
    private CountDownTimer refreshTimer = new MarketMin5Timer(this, 24 * 60 * 60 * 1000, 500);

    /**
     * Only stores the context, the container and the start time, and marks the view active. Views
     * and chart settings are set up later in initContent.
     */
    public MarketMin5View(Context activity, ProgressDialogHelper helper, FrameLayout view, Bundle bundle, long startTime) {
        super(activity, bundle);
        this.context = activity;
        this.containerLayout = view;
        this.startTime = startTime;
        isActive = true;
    }

    @Override
    public void refreshData(){
        onLoadStart();
        if (!fullScreen){
            indexView.setVisibility(View.GONE);
            chart.setDrawYLabels(false);
        }else {
            indexView.setVisibility(View.VISIBLE);
            chart.setDrawYLabels(false);
            chart.setYAxisLabelCount(5);
        }
        chart.setIsFullScreen(fullScreen);
        // A new loader is built on every refresh with this view as its callback. Its results
        // arrive through renderKLines or refreshKLines.
        dataLoader = new Minute5QuoteStream(getContext(), beginType, endType, period, this);
        dataLoader.load(period, startTime);
    }

    @Override
    public void onHide() {
        super.onHide();
        if (dataLoader != null){
            dataLoader.release();
        }

        if (chart != null) {
            chart.release();
        }
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        this.isActive = active;
        LogUtil.error("HOUR: nestedScrollView =" + isActive);
    }

    @Override
    public void initContent(Context context) {
        chart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);
        symbolName = args.getString("name");
        period = "5min";
        isScroll = args.getBoolean("isScroll",false);
        fullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");

        setupChart();
        bindHighlightViews();
    }

    @Override
    public void onValueSelected(int pos, ChartEntry firstEntry, ChartEntry secondEntry) {
        selectedIndex = pos;
        // Stops parent views from taking over the touch while the user drags the highlight.
        chart.requestDisallowInterceptTouchEvent(true);
        if (pos == klineData.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> items, int offset) {
        // The visible range is reset before the null check, so even a null update restores the
        // 10–200 candle window.
        chart.setVisibleXRange(10.0F, 200.0F);
        if (items == null) return;
        if (klineData == null){
            return;
        }
        if (klineData.size() > 0) {
            klineData.remove(0);
            klineData.addAll(0, items);
        } else {
            klineData = items;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // When inactive, the merge is kept and only drawing is skipped; the next active rebuild
        // picks up the merged data.
        if (isActive) {
            buildCandles(klineData, offset);
        }else {
            LogUtil.error("HOUR: 没有画K线");
        }
        // The progress HUD is dismissed whether or not drawing happened.
        HudManager.getInstance().dismiss();
    }

    private void buildCandles(List<QuoteKLineBean.DataBean> items, int offset) {
        // Rebuilds candleData, candleStyles and timeLabels from scratch. At most 1001 beans are
        // read: for 1500 beans, size = 1000 and indices 1000..0 are used. For 3 beans, size = 2
        // and all are used. An empty list gives size -1, the loop never runs, and showMainChart
        // shows the no-data text.
        candleData.clear();
        candleStyles.clear();
        timeLabels.clear();
        int size =1000;
        if (items.size() <= 1000) {
            size = items.size() - 1;
        }
        for (int i = size; i >= 0; i--) {
            KLineItem item = new KLineItem();
            KLineStyle style = new KLineStyle();
            QuoteKLineBean.DataBean data = items.get(i);

            item.close = data.getClose();
            style.close = data.getClose();
            item.open = data.getOpen();
            style.open = data.getOpen();

            item.high = data.getHigh();
            style.high = data.getHigh();
            item.low = data.getLow();
            style.low = data.getLow();

            item.volume = data.getVolume();
            style.volume = data.getVolume();
            // The user's colours are read from LocalSp once per candle, so a colour change applies
            // at the next rebuild.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();
            // Comparisons use floatValue, so BigDecimals with different scales such as 1.0 and
            // 1.00 count as equal. Flat and unchanged candles get beginColor, close below open
            // gets endColor, and close above open gets beginColor.
            if (item.close .floatValue() == item.open.floatValue() && item.high .floatValue()== item.low.floatValue()&&item.close .floatValue()== item.high.floatValue()) {
                style.color=beginColor;
                style.paintStyle= Paint.Style.FILL;
            } else if (item.close.floatValue()==item.open.floatValue()) {// 开盘价与收盘价相等
                style.color=beginColor;
                style.paintStyle= Paint.Style.FILL;
            } else {
                if (item.close.floatValue()<item.open.floatValue()) {// 收盘价<开盘价
                    style.color=endColor;
                    style.paintStyle= Paint.Style.FILL;
                } else if (item.close.floatValue()>item.open.floatValue()) {// 收盘价>开盘价
                    style.color=beginColor;
                    style.paintStyle= Paint.Style.FILL;
                }
            }
            // The first candle built (index size) has no earlier candle in this build, so its
            // change is 0 and its previous close is its own open.
            if (i == size) {
                item.change = new BigDecimal(0);
                item.preClose = data.getOpen();
                style.change = new BigDecimal(0);
                style.preClose = data.getOpen();
            } else {
                // Otherwise the bean's previous close is used, falling back to the open. The
                // change is the bean's percent, or close minus open when that is missing: close
                // 10.5 and open 10.2 give 0.3.
                if (data.getPreviousClose() != null) {
                    item.preClose = data.getPreviousClose();
                    style.preClose = data.getPreviousClose();
                } else {
                    item.preClose = data.getOpen();
                    style.preClose = data.getOpen();
                }
                if (data.getChangePercent() != null) {
                    item.change = data.getChangePercent();
                    style.change = data.getChangePercent();
                } else {
                    item.change = data.getClose().subtract(data.getOpen());
                    style.change = data.getClose().subtract(data.getOpen());
                }
            }
            // The parsed open time feeds both labels below: a month/day/time x-axis label and a
            // year-month entry in timeLabels.
            item.time = DateUtil.parseDateTime(items.get(i).getOpenDateTime());
            style.time = DateUtil.parseDateTime(items.get(i).getOpenDateTime());

            long dateTime = item.time;
            String format = DateUtil.formatMonthDayTimeShort(DateUtil.toUtcDateTime(dateTime));
            // The label key is the candle's position in candleData. With 3 items, i = 2, 1, 0
            // give keys 0, 1, 2.
            xLabels.put(size - i, format);
            long labelTime = item.time;
            String tempStr = DateUtil.formatYearMonth(DateUtil.toUtcDateTime(labelTime));
            timeLabels.add("" + tempStr);

            candleData.add(item);
            candleStyles.add(style);
        }
        // Indicators.applyMovingAverage runs three times on the same list, each time with a
        // different ChartSizes value as the last argument. The same list reference is kept
        // throughout, so whatever these calls set on the items is what showMainChart and the
        // lower-pane calculations later read.
        ArrayList<KLineItem> klineItems = candleData;
        int mp2 = ChartSizes.smallPadding;
        Indicators.applyMovingAverage(klineItems, 3, 0,mp2 );
        candleData = klineItems;

        ArrayList<KLineItem> klineItems1 = candleData;
        int mp3 = ChartSizes.largePadding;
        Indicators.applyMovingAverage(klineItems1, 3, 0,mp3 );
        candleData = klineItems1;

        ArrayList<KLineItem> klineItems2 = candleData;
        int mp5 = ChartSizes.topMargin;
        Indicators.applyMovingAverage(klineItems2, 3, 0,mp5 );
        candleData = klineItems2;


        // Labels and the picker's selection are synced before drawing, so the picker shows the
        // indicators being drawn.
        chart.setShowXLabels(xLabels);
        indexView.selectAdjust(mainIndicator);
        indexView.selectIndex(subIndicator);
        if (!ObjectUtils.isEmpty(mainIndicator != null)) {
            showMainChart(candleData, mainIndicator, offset);
        }
        boolean bb = false;
        if (subIndicator != null) {
            bb = true;
        }
        if (!ObjectUtils.isEmpty(bb)) {
            applySubIndicator(subIndicator);
        }
        // dataOffset here is whatever refreshKLines or showMainChart last stored. When it is 0,
        // the view scrolls to the newest candle.
        if (dataOffset == 0) {
            chart.moveToLast();
        }
        // Notifying, recalculating offsets and invalidating after the data swap makes the axes and
        // viewport use the new ranges on the next frame.
        chart.notifyDataSetChanged();
        chart.calculateOffsets();
        chart.invalidate();
        onLoadComplete();
    }

    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> items, int offset) {
        chart.setVisibleXRange(10.0F, 50.0F);
        dataOffset = offset;
        chart.clearData();
        candleData = new ArrayList<KLineItem>();
        klineData = items;
        // The build passes offset 0 to showMainChart, which stores 0 in dataOffset whenever
        // candles were built. The moveToLast check below therefore passes in that case, and the
        // given offset survives only when the build produced no candles.
        buildCandles(klineData, 0);
        if (dataOffset == 0) {
            chart.moveToLast();
        }
        chart.notifyDataSetChanged();
        chart.calculateOffsets();
        chart.invalidate();
    }

    @Override
    public IndexView createIndexView(Context ctx) {
        return indexView;
    }

    @Override
    public void onGestureEnd() {
        EventBus.getDefault().post(new EnableState(true));
        chart.requestDisallowInterceptTouchEvent(false);
        try {
            if (klineData != null && klineData.size() > 0) {
                if (visibleMax == klineData.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                }
            }
            selectedIndex = 0;
            if (fullScreen) {
                containerLayout.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAdjustSelected(IndexModel model) {
        if(!isScroll){
            chart.clearHighlight();
        }
        chart.resetMainChart();
        mainIndicator = model.name;
        if (klineData == null) return;
        if (klineData.size() > 0) {
            showMainChart(candleData, mainIndicator, 0);
        }

    }

    @Override
    public void onIndexSelected(IndexModel model) {
        if(!isScroll){
            chart.clearHighlight();
        }
        chart.resetAffilateChart();
        subIndicator = model.name;
        chart.clearAffilateChart();
        chart.setBottomChartIndexStr(subIndicator);
        if (candleData == null) return;
        applySubIndicator(subIndicator);
        chart.notifyDataSetChanged();
        chart.calculateOffsets();
    }

    @Override
    public void onChartTouch(MotionEvent me) {
        super.onChartTouch(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartScroll(MotionEvent motionEvent, float distanceX, float distanceY) {
        super.onChartScroll(motionEvent, distanceX, distanceY);
        chart.requestDisallowInterceptTouchEvent(true);
        try {
            float affilateMax = chart.getAffilateChart().getYMax();
            chart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(affilateMax), 1));

            visibleMax = chart.getVisiableMax();
            // 1.判断是否滑到最后
            if (visibleMax < klineData.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMax == klineData.size() - 1) {

                if ("MA".equals(mainIndicator) && "VOL".equals(subIndicator)) {
                    if (selectedIndex == 0 || selectedIndex == klineData.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }
            // 2.判断手指是否在滑动
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // 3.判断是否滑动到最左边
                if (chart.getViewPortHandler().getTransX() == 0 && distanceX > 300 && canLoadMore) {
                    EventBus.getDefault().post(new CheckState(false));
                    canLoadMore = false;
                    dataLoader.reset();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onChartTouchDown(MotionEvent me) {
        super.onChartTouchDown(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartFling(MotionEvent motionEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
        super.onChartFling(motionEvent, secondEvent, distanceX, distanceY);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartZoom(MotionEvent me, float scaleX, float scaleY) {
        super.onChartZoom(me, scaleX, scaleY);
        chart.setVisibleXRange(10.0F, 200.0F);
        chart.requestDisallowInterceptTouchEvent(true);
        int highestVisibleXIndex = chart.getmKLineChart().getHighestVisibleXIndex();
        int lowestVisibleXIndex = chart.getmKLineChart().getLowestVisibleXIndex();
        int visibleXRangeCount = (highestVisibleXIndex - lowestVisibleXIndex)/5;
        chart.getKLineChartXAxis().setLabelsToSkip(visibleXRangeCount);

    }

    private void onItemUpdated(int index, QuoteKLineBean.DataBean bean) {
    }

    private void applySubIndicator(String kind) {
        // Maps the name to an id and then to a calculation and a draw call. kind must not be null,
        // because a switch on a null String throws NullPointerException. An unrecognised name
        // leaves the id at -1, and no case runs. VOL reads candleStyles; the other kinds read
        // candleData.
        int indicatorId = -1;
        switch (kind) {
            case "VOL":
                indicatorId = 0;
                break;
            case "MACD":
                indicatorId = 1;
                break;
            case "KDJ":
                indicatorId = 2;
                break;
            case "RSI":
                indicatorId = 3;
                break;
            case "ADX":
                indicatorId = 4;
                break;
            case "ATR":
                indicatorId = 5;
                break;
        }
        switch (indicatorId) {
            case 0:
                if (volumeEntries != null && volumeEntries.size() > 0) {
                    volumeEntries.clear();
                }
                volumeEntries = Indicators.computeMovingAverages(candleStyles, ChartSizes.smallPadding, ChartSizes.largePadding,ChartSizes.topMargin );
                drawVolume(volumeEntries, candleStyles);
                try {
                    // The volume title is taken from the lower chart's Y maximum after drawing. A
                    // failure here is printed and does not stop the switch.
                    float affilateMax = chart.getAffilateChart().getYMax();
                    chart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(affilateMax), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1:
                if (macdEntries != null && macdEntries.size() > 0) {
                    macdEntries.clear();
                }
                macdEntries = Indicators.computeMacd(candleData, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacd(macdEntries);
                break;
            case 2:
                if (kdjEntries != null && kdjEntries.size() > 0) {
                    kdjEntries.clear();
                }
                kdjEntries = Indicators.computeStochastic(candleData, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdj(kdjEntries);
                break;
            case 3:
                if (rsiEntries != null && rsiEntries.size() > 0) {
                    rsiEntries.clear();
                }

                rsiEntries = Indicators.computeRsi(candleData, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsi(rsiEntries);
                break;
            case 4:
                if (adxEntries != null && adxEntries.size() > 0) {
                    adxEntries.clear();
                }
                adxEntries = Indicators.computeAdx(candleData, 9);
                drawAdx(adxEntries);

                break;
            case 5:
                if (atrEntries != null && atrEntries.size() > 0) {
                    atrEntries.clear();
                }
                atrEntries = Indicators.computeAtr(candleData, 15);
                drawAtr(atrEntries);
                break;
        }
    }


    private void setupChart() {
        // Must run after period, beginType, endType and fullScreen are set, because the axis
        // formatter and every marker view are built from them. Prices show two decimals ("#0.00")
        // with Y labels inside the chart. Both panes are reset at the end so the first data load
        // starts empty.
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        fontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        labelColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        chart.setDrawYLabels(false);
        chart.setDrawXLabels(true);
        chart.setTouchEnable(true);
        chart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        chart.setHighlightColor(getResources().getColor(R.color.highlight));
        chart.setBorder(getResources().getColor(R.color.main_new_E39), 0.5F);
        chart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        chart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        chart.setYAxixLabelColor(getResources().getColor(R.color.main_text));

        chart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
        chart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        chart.setYAxisOffset(2f);
        chart.setIncreasingPaintStyle(Paint.Style.FILL);
        chart.setDecreasingPaintStyle(Paint.Style.FILL);
        chart.setXAxisValueFormat(new DateAxisFormatter(period));
        chart.setHighLowMarkerView(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));

        chart.setMarkerViews(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false,"#0.00"),new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false,"#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period), fullScreen);

        chart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true,"#0.00"));

        chart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        chart.setMAMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), fullScreen);
        chart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        chart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));
        // Registers this view for selection and gesture callbacks; without these, the CheckState
        // and EnableState events above are never posted.
        chart.setOnMarketSelectValueListener(this);
        chart.setOnChartGestureListener(this);
        chart.resetMainChart();
        chart.resetAffilateChart();
    }


    private void bindHighlightViews() {

        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        timeText = (TextView) highlightView.findViewById(R.id.highTime);
        openText = (TextView) highlightView.findViewById(R.id.highOpen);
        highText = (TextView) highlightView.findViewById(R.id.highHigh);
        closeText = (TextView) highlightView.findViewById(R.id.highClose);
        lowText = (TextView) highlightView.findViewById(R.id.highLow);
        changePercentText = (TextView) highlightView.findViewById(R.id.highFu);


    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    private void setLineDateSetStyle(IndexLineSet indexLineSet) {
        // Shared line style for every lower-pane line: left axis, no point circles, no value
        // labels, 1px width.
        indexLineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        indexLineSet.setDrawCircles(false);
        indexLineSet.setDrawValues(false);
        indexLineSet.setLineWidth(1.0f);
    }

    private void showMainChart(List<KLineItem> klineItems, String mainChartStr, int offset) {
        // The list reference is stored before the empty check. On empty data, only the no-data
        // text is set, and dataOffset and mainIndicator stay unchanged.
        displayedCandles = klineItems;
        if (displayedCandles.size() == 0) {
            chart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        dataOffset = offset;
        mainIndicator = mainChartStr;

        // 设置主图日期坐标
        chart.setShowXLabels(xLabels);
        if ("MA".equals(mainChartStr)) {// 均线
            // The chart receives a new list holding the same KLineItem objects, so its list is
            // separate from candleData but the items are shared.
            List<KLineItem> copyList = new ArrayList<KLineItem>(klineItems);
            chart.setKLineData(copyList, offset,period);
        } else {//布林线
            // Any overlay other than "MA" takes the Bollinger path, which computes the bands on
            // the copied list before handing it to the chart.
            List<KLineItem> copyList = new ArrayList<KLineItem>(klineItems);
            Indicators.computeBollinger(copyList, ChartSizes.bollingerPeriod, ChartSizes.bollingerMultiplier);
            chart.setKLineData(copyList, offset,period);

        }

        chart.performClick();
        chart.notifyDataSetChanged();
        chart.calculateOffsets();
        chart.invalidate();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (dataLoader != null){
            dataLoader.release();
        }

        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (chart != null) {
            chart.release();
        }
    }

    @Override
    public void onChartTouchUp(MotionEvent me) {
        // Like the other touch callbacks, it leaves the parent blocked; unblocking happens only in
        // onGestureEnd.
        super.onChartTouchUp(me);
        chart.requestDisallowInterceptTouchEvent(true);
    }

    private void drawKdj(List<PriceLevels> entries) {
        // Arrays.asList over a new String[n] gives a fixed-size list of n nulls, used only to size
        // the x axis. Empty results show the lower pane's no-data text. The k, d and j lines use x
        // = i, and an empty CandleData keeps candles out of this pane.
        List<String> indexXValues = Arrays.asList(new String[entries.size()]);
        List<ChartEntry> adEntriesK = new ArrayList<>();
        List<ChartEntry> adEntriesD = new ArrayList<>();
        List<ChartEntry> adEntriesJ = new ArrayList<>();

        int xValueCount = entries.size();
        if(xValueCount==0){
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < xValueCount; i++) {
            PriceLevels adValue = entries.get(i);
            adEntriesK.add(new ChartEntry(adValue.k, i, adValue));
            adEntriesD.add(new ChartEntry(adValue.d, i, adValue));
            adEntriesJ.add(new ChartEntry(adValue.j, i, adValue));

        }

        IndexLineSet dataSetADK = new IndexLineSet(adEntriesK, "k");
        IndexLineSet dataSetADD = new IndexLineSet(adEntriesD, "d");
        IndexLineSet dataSetADJ = new IndexLineSet(adEntriesJ, "j");

        setLineDateSetStyle(dataSetADK);
        setLineDateSetStyle(dataSetADD);
        setLineDateSetStyle(dataSetADJ);

        dataSetADK.setColor(getResources().getColor(R.color.k));
        dataSetADD.setColor(getResources().getColor(R.color.d));
        dataSetADJ.setColor(getResources().getColor(R.color.j));

        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSetADK);
        lineDataSets.add(dataSetADD);
        lineDataSets.add(dataSetADJ);

        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);
        IndexChartData indexData = new IndexChartData(indexXValues);
        indexData.setLineData(lineData);

        indexData.setCandleData(new CandleData());
        chart.getAffilateChart().getAxisLeft().setLabelCount(3);
        chart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        chart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        chart.setAffilateChartData(indexData);
        chart.setInitScale(indexXValues);

    }

    private void drawMacd(List<PriceBand> entries) {
        // DIF and DEA lines are drawn over MACD bars, sharing one x axis sized to the results,
        // with a zero line and three labels. Empty results show the no-data text.
        List<String> indexXValues = Arrays.asList(new String[entries.size()]);
        // 柱子
        List<BarEntry> adEntriesM = new ArrayList<>();
        // 线1
        List<ChartEntry> adEntriesDIF = new ArrayList<>();
        // 线2
        List<ChartEntry> adEntriesDEA = new ArrayList<>();
        int xValueCount = entries.size();
        if(xValueCount==0){
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < xValueCount; i++) {
            PriceBand adValue = entries.get(i);

            KLineStyle kLineStyle = new KLineStyle();
            // A bar below zero gets the user's begin colour; a bar at or above zero gets the end
            // colour. A value of exactly 0 therefore counts as the end colour.
            kLineStyle.color = adValue.macd < 0
                    ? LocalSp.getInstance(getContext()).getBeginColor()
                    : LocalSp.getInstance(getContext()).getEndColor();
            kLineStyle.paintStyle = Paint.Style.FILL;
            adEntriesM.add(new BarEntry(adValue.macd, i, kLineStyle));
            adEntriesDIF.add(new ChartEntry(adValue.dif, i, adValue));
            adEntriesDEA.add(new ChartEntry(adValue.dea, i, adValue));

        }

        chart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        chart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        chart.getAffilateChart().getAxisLeft().setLabelCount(3);

        IndexChartData indexData = new IndexChartData(indexXValues);

        BarDataSet dataSetADM = new BarDataSet(adEntriesM, "macd");
        IndexBarData barData = new IndexBarData(indexXValues, dataSetADM);
        barData.setDrawValues(false);

        IndexLineSet dataSetADDIF = new IndexLineSet(adEntriesDIF, "dif");
        IndexLineSet dataSetADDEA = new IndexLineSet(adEntriesDEA, "dea");

        setLineDateSetStyle(dataSetADDIF);
        setLineDateSetStyle(dataSetADDEA);

        dataSetADDIF.setColor(getResources().getColor(R.color.dif));
        dataSetADDEA.setColor(getResources().getColor(R.color.dea));

        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSetADDIF);
        lineDataSets.add(dataSetADDEA);

        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);

        indexData.setLineData(lineData);
        indexData.setBarData(barData);

        indexData.setCandleData(new CandleData());
        chart.setAffilateChartData(indexData);
        chart.setInitScale(indexXValues);
    }

    private void drawRsi(List<Triple> entries) {
        // Three RSI lines at x = i on a three-label left axis not forced to start at zero. Empty
        // results show the no-data text.
        List<String> indexXValues = Arrays.asList(new String[entries.size()]);
        List<ChartEntry> adEntriesRSI1 = new ArrayList<>();
        List<ChartEntry> adEntriesRSI2 = new ArrayList<>();
        List<ChartEntry> adEntriesRSI3 = new ArrayList<>();
        int xValueCount = entries.size();
        if(xValueCount==0){
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < xValueCount; i++) {
            Triple adValue = entries.get(i);
            adEntriesRSI1.add(new ChartEntry(adValue.x, i, adValue));
            adEntriesRSI2.add(new ChartEntry(adValue.y, i, adValue));
            adEntriesRSI3.add(new ChartEntry(adValue.z, i, adValue));
        }

        IndexLineSet dataSetADRSI1 = new IndexLineSet(adEntriesRSI1, "rsi1");
        IndexLineSet dataSetADRSI2 = new IndexLineSet(adEntriesRSI2, "rsi2");
        IndexLineSet dataSetADRSI3 = new IndexLineSet(adEntriesRSI3, "rsi3");

        setLineDateSetStyle(dataSetADRSI1);
        setLineDateSetStyle(dataSetADRSI2);
        setLineDateSetStyle(dataSetADRSI3);

        dataSetADRSI1.setColor(getResources().getColor(R.color.rsi1));
        dataSetADRSI2.setColor(getResources().getColor(R.color.rsi2));
        dataSetADRSI3.setColor(getResources().getColor(R.color.rsi3));

        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSetADRSI1);
        lineDataSets.add(dataSetADRSI2);
        lineDataSets.add(dataSetADRSI3);

        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);

        IndexChartData indexData = new IndexChartData(indexXValues);
        indexData.setLineData(lineData);

        indexData.setCandleData(new CandleData());


        chart.getAffilateChart().getAxisLeft().setLabelCount(3);
        chart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        chart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        chart.setAffilateChartData(indexData);
        chart.setInitScale(indexXValues);

    }

    private void drawVolume(List<Bounds> entries, List<KLineStyle> styles) {
        // Unlike the other draw methods, it has no empty check. styles.get(i) is read for each
        // entry, so entries must not outnumber styles. Bars reuse each candle's style for colour,
        // and the three lines come from the Bounds values.
        KLineChart mAffilateChart = chart.getAffilateChart();
        mAffilateChart.getAxisLeft().setStartAtZero(true);
        mAffilateChart.getAxisLeft().enableGridDashedLine(3.0f,3,3);
        mAffilateChart.getAxisLeft().setDrawGridLines(true);
        int xValueCount = entries.size();
        List<String> indexXValues = Arrays.asList(new String[xValueCount]);

        List<BarEntry> volumeEntries = new ArrayList<>();
        List<ChartEntry> volumeLineMA5 = new ArrayList<>();
        List<ChartEntry> volumeLineMA10 = new ArrayList<>();
        List<ChartEntry> volumeLineMA30 = new ArrayList<>();

        float volumeMax = 0f;
        for (int i = 0; i < xValueCount; i++) {
            KLineStyle style = styles.get(i);
            Bounds volumeEntry = entries.get(i);
            BigDecimal volume = style.volume;
            volumeEntries.add(new BarEntry(volume.floatValue(), i, style));

            volumeMax = Math.max(volumeMax, volume.floatValue());

            volumeLineMA5.add(new ChartEntry(volumeEntry.ma5, i, volumeEntry));
            volumeLineMA10.add(new ChartEntry(volumeEntry.ma10, i, volumeEntry));
            volumeLineMA30.add(new ChartEntry(volumeEntry.ma30, i, volumeEntry));

        }
        // The title is set only for a positive maximum. Volumes 120, 340 and 90 give a maximum of
        // 340.
        if (volumeMax > 0) {
            mAffilateChart.getAxisLeft().setLabelText(" ");
            chart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(volumeMax), 1));
        }

        BarDataSet dataSet = new BarDataSet(volumeEntries, "VOL");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        IndexLineSet lineDataSetMA5 = new IndexLineSet(volumeLineMA5, "MA5");
        IndexLineSet lineDataSetMA10 = new IndexLineSet(volumeLineMA10, "MA10");
        IndexLineSet lineDataSetMA30 = new IndexLineSet(volumeLineMA30, "MA30");
        setLineDateSetStyle(lineDataSetMA5);
        setLineDateSetStyle(lineDataSetMA10);
        setLineDateSetStyle(lineDataSetMA30);

        lineDataSetMA5.setColor(getResources().getColor(R.color.ma5));
        lineDataSetMA10.setColor(getResources().getColor(R.color.ma10));
        lineDataSetMA30.setColor(getResources().getColor(R.color.ma30));

        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSetMA5);
        lineDataSets.add(lineDataSetMA10);
        lineDataSets.add(lineDataSetMA30);

        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);
        IndexChartData indexData = new IndexChartData(indexXValues);
        indexData.setBarData(new IndexBarData(indexXValues, dataSet));
        indexData.setLineData(lineData);
        chart.setAffilateChartData(indexData);
        chart.setInitScale(indexXValues);
    }

    private void drawAdx(List<LabelValue> entries) {
        // A single ADX line on a three-label axis. xAxisIndex advances with i, so each point's x
        // equals its list position. Empty results show the no-data text.
        List<String> indexXValues = Arrays.asList(new String[entries.size()]);
        List<ChartEntry> adEntriesAdx = new ArrayList<>();
        int xAxisIndex = 0;
        int xValueCount = entries.size();
        if(xValueCount==0){
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < xValueCount; i++) {
            LabelValue adValue = entries.get(i);
            adEntriesAdx.add(new ChartEntry(adValue.value, xAxisIndex++, adValue));

        }

        IndexLineSet dataSetADAdx = new IndexLineSet(adEntriesAdx, "adx");

        setLineDateSetStyle(dataSetADAdx);

        dataSetADAdx.setColor(getResources().getColor(R.color.rsi1));

        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSetADAdx);

        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);
        IndexChartData indexData = new IndexChartData(indexXValues);
        indexData.setLineData(lineData);
        indexData.setCandleData(new CandleData());

        chart.getAffilateChart().getAxisLeft().setLabelCount(3);
        chart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        chart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        chart.setAffilateChartData(indexData);
    }

    private void drawAtr(List<TextValue> entries) {

        List<String> indexXValues = Arrays.asList(new String[entries.size()]);
        List<ChartEntry> adEntriesAtr = new ArrayList<>();
        int xAxisIndex = 0;
        int xValueCount = entries.size();
        if(xValueCount==0){
            chart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < xValueCount; i++) {
            TextValue adValue = entries.get(i);
            adEntriesAtr.add(new ChartEntry(adValue.value, xAxisIndex++, adValue));

        }

        IndexLineSet dataSetADAtr = new IndexLineSet(adEntriesAtr, "atr");
        setLineDateSetStyle(dataSetADAtr);

        dataSetADAtr.setColor(getResources().getColor(R.color.atr));
        List<IndexLineSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSetADAtr);
        IndexLineGroup lineData = new IndexLineGroup(indexXValues, lineDataSets);
        lineData.setDrawValues(false);
        IndexChartData indexData = new IndexChartData(indexXValues);
        indexData.setLineData(lineData);
        indexData.setCandleData(new CandleData());

        chart.getAffilateChart().getAxisLeft().setLabelCount(3);
        chart.getAffilateChart().getAxisLeft().setDrawLabels(true);
        chart.getAffilateChart().getAxisLeft().setStartAtZero(false);
        chart.setAffilateChartData(indexData);
    }

}
