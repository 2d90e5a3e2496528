/*
 * Renders a candlestick chart for the "4hour" period, with a selectable main overlay and a
 * selectable lower indicator panel, fed by a Hour4QuoteTracker that refreshData creates and hands
 * this view to. Bar lists arrive newest first, either through refreshKLines, which replaces
 * everything, or through renderKLines, which merges onto the newest bar. fillKLineData walks them
 * oldest first into parallel KLineItem and KLineStyle lists, which drawMainChart and
 * switchSubIndex then plot. The main overlay is MA or Bollinger and the lower panel is VOL, MACD,
 * KDJ, RSI, ADX or ATR; both are redrawn from the shared lists when the IndexView reports a new
 * choice. Gesture callbacks keep the parent from taking touches, post CheckState events saying
 * whether the newest bar is in view or selected, and ask the loader for older data on a hard drag
 * at the left edge.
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

import chart.kline.base.data.CandleData;
import chart.kline.base.data.BarDataSet;
import chart.kline.base.data.BarEntry;
import chart.kline.base.data.ChartEntry;
import chart.kline.base.data.IndexBarData;
import chart.kline.base.data.IndexChartData;
import chart.kline.base.data.KLineItem;
import chart.kline.base.data.IndexLineGroup;
import chart.kline.base.data.IndexLineSet;
import chart.kline.base.data.KLineStyle;
import chart.kline.base.format.ColorUtils;
import chart.kline.base.format.DecimalFormatter;
import chart.kline.base.format.PeriodXAxisFormatter;
import chart.kline.base.listener.OnMarketSelectValueListener;
import chart.kline.base.utils.CheckUtils;
import chart.kline.base.utils.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.Hour4QuoteTracker;
import com.ex55.app.chart.view.KLineDataView6;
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
import com.mp.chart.model.AdxEntity;
import com.mp.chart.model.AtrEntity;
import com.mp.chart.model.KdjEntity;
import com.mp.chart.model.MaEntity;
import com.mp.chart.model.MacdEntity;
import com.mp.chart.model.RsiEntity;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketHour4View extends BaseChartView implements KLineDataView6, OnMarketSelectValueListener, IndexView.IndexSelectListener {
    /**
     * Kept for the getString calls that supply the no-data text in the draw methods.
     */
    private Context context;
    private KLineCombinedChart klineChart;
    private IndexView indexView;
    private String period;
    private boolean scrollEnabled;
    /**
     * One formatted x-axis label per plotted bar; fillKLineData rebuilds it on every fill and
     * drawMainChart hands it to the chart again.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private ArrayList<String> dateLabels = new ArrayList<>();
    private String name;
    private String beginColorHex, endColorHex, fontColorHex, axisColorHex;

    private String beginType, endType;
    private boolean fullScreen;
    /**
     * The list most recently passed to drawMainChart, which is kLineList in every shown call.
     */
    private List<KLineItem> currentKLines = new ArrayList<>();
    /**
     * Style records parallel to kLineList and in the same oldest-first order; the volume panel
     * reads each bar's volume and style from here rather than from kLineList.
     */
    private List<KLineStyle> chartEntries = new ArrayList<>();
    private List<MaEntity> volumeList;
    private List<MacdEntity> macdList;
    private List<KdjEntity> kdjList;
    private List<RsiEntity> rsiList;
    private List<AdxEntity> adxList;
    private List<AtrEntity> atrList;
    /**
     * Raw bars, newest first: fillKLineData reads them from the end down to index 0, so index 0
     * becomes the last plotted bar. onScroll and onValueSelected treat size() - 1 as the position
     * of the newest bar.
     */
    List<QuoteKLineBean.DataBean> klineBeans = new ArrayList<>();
    /**
     * Chart items in oldest-first order; the moving averages, main chart and every indicator
     * except VOL are computed from this list.
     */
    private ArrayList<KLineItem> kLineList = new ArrayList<>();
    private Hour4QuoteTracker dataLoader;
    private FrameLayout container;
    private TextView highTimeView;
    private TextView highOpenView;
    private TextView highHighView;
    private TextView highLowView;
    private TextView highCloseView;
    private TextView highFuView;
    private View highlightView;
    private String stockCode = "";
    private String marketCode = "";
    private String exchangeCode = "";
    private String symbol = "";
    private String stockName = "";
    private boolean isInitialized = false;
    /**
     * Passed to the loader's switchSymbol call in refreshData.
     */
    private long quoteTime;

    /**
     * Stores the container that onRefreshDone empties in full-screen mode, and the quoteTime later
     * sent to the loader; the Bundle goes to the base class, and initContent reads its keys back
     * through this.args.
     */
    public MarketHour4View(Context context, ProgressDialogHelper progressDialogHelper, FrameLayout container, Bundle args, long quoteTime) {
        super(context,args);
        this.context = context;
        this.container = container;
        this.quoteTime = quoteTime;

    }



    /**
     * The layout must contain the klineChart and indexView ids that initContent looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    /**
     * Binds the chart and index views and reads the screen options from args; a missing "isScroll"
     * or "fullScreen" key reads as false, per Bundle.getBoolean.
     */
    @Override
    public void initContent(Context context) {
        klineChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);

        name = this.args.getString("name");
        // Must be set before initChartStyle, because the x-axis formatter and the marker views
        // take this.period when they are constructed there.
        this.period = "4hour";
        this.scrollEnabled = this.args.getBoolean("isScroll");
        this.fullScreen = this.args.getBoolean("fullScreen");
        this.beginType = this.args.getString("beginType");
        this.endType = this.args.getString("endType");
        initChartStyle();
        initHighlightViews();
    }

    //默认方案
    private String mainIndex = "MA";
    /**
     * Default panel choices; the IndexView callbacks overwrite them, and fillKLineData pushes them
     * back into the IndexView on every fill so its selection matches what is drawn.
     */
    private String subIndex = "VOL";
    /**
     * Merges a newest-first update into klineBeans by dropping the current newest bar and
     * prepending the whole response. Example: klineBeans [b0, b1, b2] and response [n0, n1] give
     * [n0, n1, b1, b2]. When klineBeans is empty, the response list itself becomes klineBeans. The
     * visible range is set even for a null response, while the HUD is dismissed only after a
     * non-null one.
     */
    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> response, int position) {
        klineChart.setVisibleXRange(10f, 200f);
        if (response == null) {
            return;
        }
        if(klineBeans==null){
            return;
        }

        if (klineBeans.size() > 0) {
            klineBeans.remove(0);
            klineBeans.addAll(0, response);
        } else {
            klineBeans = response;
        }

        LogUtil.error("Test：=== 》》》开始画最后一根K线-----"+DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // While inactive the merge still happens, so the next fill draws the merged data even
        // though this call draws nothing.
        if(active2){
            fillKLineData(klineBeans,position);
        }else {
            LogUtil.error("HOUR: 没有画K线");
        }
        HudManager.getInstance().dismiss();
    }

    /**
     * This method rebuilds kLineList and chartEntries from res, then draws the MA lines, the x
     * labels, the main chart and the sub chart. The lists and labels are cleared first; xLabels
     * entries are keyed by chart position.
     */
    private void fillKLineData(List<QuoteKLineBean.DataBean> res,int position) {
        // Without these clears, each refresh would append a second copy of every bar and label
        // onto the previous ones.
        kLineList.clear();
        chartEntries.clear();
        xLabels.clear();
        dateLabels.clear();

        int size = 0;
        // size is the highest index read, so at most 1001 bars are plotted. Example: 5 items give
        // size 4 and read 4..0; 1500 items give size 1000 and read 1000..0, leaving the 499 oldest
        // unplotted. An empty list gives -1, the loop is skipped, and drawMainChart shows the
        // no-data text.
        if (res.size() <= 1000) {
            size = res.size() - 1;
        } else {
            size = 1000;
        }
        BigDecimal zero = new BigDecimal(0);
        // Walking from the oldest bar to index 0 builds kLineList, chartEntries and dateLabels
        // oldest first.
        for (int index = size; index >= 0; index--) {
            KLineItem kLineItem = new KLineItem();
            KLineStyle kLineStyle = new KLineStyle();

            QuoteKLineBean.DataBean oneKLineBean = res.get(index);
            kLineItem.close = (oneKLineBean.getClose());
            kLineStyle.close = oneKLineBean.getClose();
            kLineItem.open = (oneKLineBean.getOpen());
            kLineStyle.open = oneKLineBean.getOpen();
            kLineItem.high = (oneKLineBean.getHigh());
            kLineStyle.high = oneKLineBean.getHigh();
            kLineItem.low = (oneKLineBean.getLow());
            kLineStyle.low = oneKLineBean.getLow();
            kLineItem.volume = (oneKLineBean.getVolume());
            kLineStyle.volume = oneKLineBean.getVolume();
            // Both colors are read from LocalSp once per bar, so a change made there shows up on
            // the next fill.
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();
            // Compared as floats: a flat bar or close == open uses the begin color, close < open
            // the end color, and close > open the begin color, all filled. Example: open 10.00 and
            // close 9.50 take the end color, close 10.50 the begin color. Differences finer than
            // float precision count as equal.
            if (kLineItem.close.floatValue() == kLineItem.open.floatValue() &&
                    kLineItem.high.floatValue() == kLineItem.low.floatValue() &&
                    kLineItem.close.floatValue() == kLineItem.high.floatValue()) {//一字板
                kLineStyle.color = beginColor;
                kLineStyle.paintStyle = Paint.Style.FILL;
            }else if(kLineItem.close.floatValue() == kLineItem.open.floatValue()){
                kLineStyle.color = beginColor;
                kLineStyle.paintStyle = Paint.Style.FILL;
            }else if (kLineItem.close.floatValue() < kLineItem.open.floatValue()) {
                kLineStyle.color = endColor;
                kLineStyle.paintStyle = Paint.Style.FILL;
            } else if (kLineItem.close.floatValue() > kLineItem.open.floatValue()) {
                kLineStyle.color = beginColor;
                kLineStyle.paintStyle = Paint.Style.FILL;
            }

            // The oldest bar plotted has no earlier bar, so its change is zero and its own open
            // stands in as the previous close.
            if (index == size) {//第一根k线数据
                kLineItem.change = zero;
                kLineItem.preClose = oneKLineBean.getOpen();

                kLineStyle.change = zero;
                kLineStyle.preClose = oneKLineBean.getOpen();
            } else {
                // A missing previous close falls back to the bar's open.
                if(oneKLineBean.getPreviousClose()!=null){
                    kLineItem.preClose = oneKLineBean.getPreviousClose();
                    kLineStyle.preClose = oneKLineBean.getPreviousClose();
                }else {
                    kLineItem.preClose = oneKLineBean.getOpen();
                    kLineStyle.preClose = oneKLineBean.getOpen();

                }

                // Without changePercent, change becomes close minus open; for example open 10.0
                // and close 10.4 give 0.4.
                if(oneKLineBean.getChangePercent()!=null){
                    kLineItem.change = oneKLineBean.getChangePercent();
                    kLineStyle.change = oneKLineBean.getChangePercent();
                }else {
                    kLineItem.change = oneKLineBean.getClose().subtract(oneKLineBean.getOpen());
                    kLineStyle.change = oneKLineBean.getClose().subtract(oneKLineBean.getOpen());
                }
            }
            kLineItem.date = DateUtil.parseOpenTime(res.get(index).getOpenDateTime());
            kLineStyle.date = DateUtil.parseOpenTime(res.get(index).getOpenDateTime());
            // 添加X轴文本
            xLabels.put(size - index, DateUtil.formatXLabel(DateUtil.parseDate(kLineItem.date)));
            String time = DateUtil.formatDate(DateUtil.parseDate(kLineItem.date));
            dateLabels.add("" + time);
            kLineList.add(kLineItem);
            chartEntries.add(kLineStyle);
        }

        // Three moving averages are applied over kLineList, using the ma1, ma2 and ma3 periods
        // from ChartSizes.
        Indicators.applyMovingAverage(kLineList, 3, 0, ChartSizes.ma1);
        Indicators.applyMovingAverage(kLineList, 3, 0, ChartSizes.ma2);
        Indicators.applyMovingAverage(kLineList, 3, 0, ChartSizes.ma3);

        klineChart.setShowXLabels(xLabels);
        // Keeps the IndexView selection in line with the panels about to be drawn.
        indexView.selectAdjust(mainIndex);
        indexView.selectIndex(subIndex);

        if (!CheckUtils.isEmpty(mainIndex != null)) {
            drawMainChart(kLineList,mainIndex,position);
        }
        if (!CheckUtils.isEmpty(subIndex != null)) {
            switchSubIndex(subIndex);
        }
        // drawMainChart has just stored the passed position in loadPosition when there were bars;
        // 0 jumps the view to the newest bar.
        if (loadPosition == 0) {
            klineChart.moveToLast();
        }
        klineChart.notifyDataSetChanged();
        klineChart.calculateOffsets();
        klineChart.invalidate();

        // Pairs with the showLoading call in refreshData.
        hideLoading();
    }


    /**
     * Last position handed to drawMainChart or refreshKLines; 0 means the chart scrolls to the
     * newest bar after drawing.
     */
    int loadPosition = 0;
    /**
     * Replaces all data with a newest-first response and redraws it with a maximum of 50 visible
     * bars, where renderKLines allows 200. The chart's old series are cleared and kLineList is
     * replaced before the fill, and klineBeans now refers to the response list itself.
     */
    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> response, int position) {
        klineChart.setVisibleXRange(10f, 50f);
        loadPosition = position;
        klineChart.clearData();
        kLineList = new ArrayList<>();
        klineBeans = response;
        fillKLineData(klineBeans,position);


        // When there is data, drawMainChart has already set loadPosition to the position passed
        // through fillKLineData.
        if (loadPosition == 0) {
            klineChart.moveToLast();
        }
        klineChart.notifyDataSetChanged();
        klineChart.calculateOffsets();
        klineChart.invalidate();
    }

    /**
     * Returns the view bound in initContent; before initContent runs this is null.
     */
    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    /**
     * Shows the loading state, which fillKLineData hides once bars are drawn, then starts a fresh
     * tracker for the fixed period. The index strip is shown only in full screen; y labels stay
     * off in both modes, and full screen also asks for five y-axis labels.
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
        dataLoader = new Hour4QuoteTracker(getContext(), beginType, endType, period, this);
        dataLoader.switchSymbol(period, quoteTime);
    }

    /**
     * Stops the loader and releases the chart; the null checks let this run before refreshData or
     * initContent.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (dataLoader != null) {
            dataLoader.stop();
        }
        if (klineChart != null) {
            klineChart.release();
        }
    }


    /**
     * Re-enables the surrounding controls and lets the parent intercept touches again. It reports
     * the newest bar as current when the last scroll left it at the right edge, then clears the
     * selection. Exceptions are printed, not thrown.
     */
    @Override
    public void onRefreshDone() {
        EventBus.getDefault().post(new EnableState(true));
        klineChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (klineBeans!=null&&klineBeans.size() > 0  && visibleMaxIndex == klineBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(true));
            }
            // Resetting to 0 makes onScroll treat the state as having no selection.
            selectedIndex = 0;
            if (fullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the tapped position for onScroll and keeps the parent from taking the gesture. It
     * reports CheckState true only when the last position, which holds the newest bar, is
     * selected.
     */
    @Override
    public void onValueSelected(int pos, ChartEntry entry, ChartEntry markerEntry) {
        selectedIndex = pos;
        klineChart.requestDisallowInterceptTouchEvent(true);
        if (pos == klineBeans.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    /**
     * Sets colors, formatters and marker views once. Most markers receive the concatenated
     * beginType + endType string, and the fullScreen flag is passed through to the info and MA
     * markers.
     */
    private void initChartStyle() {
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        fontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        axisColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        klineChart.setDrawYLabels(false);
        klineChart.setDrawXLabels(true);
        klineChart.setTouchEnable(true);
        klineChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10), getResources().getColor(R.color.ma30));
        klineChart.setHighlightColor(getResources().getColor(R.color.highlight));
        klineChart.setBorderStyle(getResources().getColor(R.color.main_new_E39), 0.5f);
        klineChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        klineChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        klineChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));
        // Y values are formatted with two decimals.
        klineChart.setYValueFormatter(new DecimalFormatter("#0.00"));
        klineChart.setYAxixPosition(YAxis.LabelPosition.INSIDE_CHART);
        klineChart.setYAxisOffset(2.0f);
        klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
        klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
        klineChart.setXAxisValueFormat(new PeriodXAxisFormatter(this.period));
        klineChart.setHighLowMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType),
                new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        klineChart.setMarkerViews(new QuoteInfoMarkerView(beginType + endType, this.period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(this.period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, this.period, getContext(), R.layout.share_marker_view, false,  "#0.00"),
                new XAxisMarkerView(getContext(), com.ex55.app.R.layout.share_marker_view,period),fullScreen);

        // A second LeftMarkerView, built with the flag set to true, is set as the chart's separate
        // L marker.
        klineChart.setLMarkerView(new LeftMarkerView(this.period, getContext(), R.layout.share_marker_view, true, "#0.00"));

        klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        klineChart.setMaMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType),fullScreen);
        klineChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));
        klineChart.setXMarkerView(new XAxisMarkerView(getContext(),R.layout.share_marker_view,period));
        //设置手势缩放和滑动监听
        klineChart.setOnMarketSelectValueListener(this);
        klineChart.setOnChartGestureListener(this);
        // Starts with no highlight on either the main chart or the lower panel.
        klineChart.clearKLineHighlight();
        klineChart.clearAffilateHighlight();
    }

    /**
     * Inflated with no parent, so the highlight layout is not attached to any view here; only the
     * text view references are kept.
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

    /**
     * Replaces the lower panel: clears its highlight and data, stores the new name, relabels the
     * panel, then recomputes it from the current lists. When scrolling is disabled, any scroll in
     * progress is stopped first.
     */
    @Override
    public void onIndexSelected(IndexModel indexModel) {
        if (!scrollEnabled) {
            klineChart.stopScroll();
        }
        klineChart.clearAffilateHighlight();
        subIndex = indexModel.name;
        klineChart.clearAffilateData();

        klineChart.setBottomChartIndexStr(subIndex);
        if (kLineList == null) {
            return;
        }
        switchSubIndex(indexModel.name);
        klineChart.notifyDataSetChanged();
        klineChart.calculateOffsets();
    }

    /**
     * Redraws the main chart with the chosen overlay when any bars are loaded; position 0 is
     * passed, so loadPosition becomes 0.
     */
    @Override
    public void onAdjustSelected(IndexModel adjustModel) {
        if (!scrollEnabled) {

            klineChart.stopScroll();

        }
        klineChart.clearKLineHighlight();
        mainIndex = adjustModel.name;

        if (klineBeans == null) {
            return;
        }
        if (klineBeans.size() > 0) {
            drawMainChart(kLineList, mainIndex, 0);
        }
    }

    /**
     * Maps the panel name to a case number and then draws that panel. An unknown name maps to -1,
     * matches no case, and draws nothing; onIndexSelected has already cleared the panel by then.
     * Each case clears the previous result list and recomputes it from the current data.
     */
    private void switchSubIndex(String tag) {
        int index;
        switch (tag) {
            case "ADX":
                index = 4;
                break;
            case "ATR":
                index = 5;
                break;
            case "VOL":
                index = 0;
                break;
            case "MACD":
                index = 1;
                break;
            case "KDJ":
                index = 2;
                break;
            case "RSI":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                // Volume is the one panel built from chartEntries; the others read kLineList.
                if (volumeList != null && volumeList.size() > 0)
                    volumeList.clear();
                volumeList = Indicators.computeMovingAverages(
                        chartEntries, ChartSizes.ma1, ChartSizes.ma2, ChartSizes.ma3);
                drawVolumeAndMa(volumeList, chartEntries);
                try {
                    // Rewrites the volume label from the panel's computed y maximum, overriding
                    // the label drawVolumeAndMa set from the largest bar volume.
                    float maxValue = klineChart.getAffilateChart().getYMax();
                    klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(maxValue), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (macdList != null && macdList.size() > 0)
                    macdList.clear();
                macdList = Indicators.computeMacd(
                        kLineList, ChartSizes.macdShort, ChartSizes.macdLong, ChartSizes.macdSignal);
                drawMacd(macdList);
                break;
            case 2:
                if (kdjList != null && kdjList.size() > 0)
                    kdjList.clear();
                kdjList = Indicators.computeStochastic(
                        kLineList, ChartSizes.kdjN, ChartSizes.kdjM1, ChartSizes.kdjM2);

                drawKdj(kdjList);
                break;
            case 3:
                if (rsiList != null && rsiList.size() > 0)
                    rsiList.clear();
                rsiList = Indicators.computeRsi(kLineList, ChartSizes.rsi1, ChartSizes.rsi2, ChartSizes.rsi3);
                drawRsi(rsiList);
                break;
            case 4:
                if (adxList != null && adxList.size() > 0)
                    adxList.clear();
                // ADX uses a fixed period of 9 and ATR a fixed period of 15.
                adxList = Indicators.computeAdx(kLineList, 9);
                drawAdx(adxList);
                break;
            case 5:
                if (atrList != null && atrList.size() > 0)
                    atrList.clear();
                atrList = Indicators.computeAtr(kLineList, 15);
                drawAtr(atrList);
                break;
        }

    }

    /**
     * Plots ATR as a single line. An empty list only sets the no-data text and leaves the chart
     * data untouched.
     */
    private void drawAtr(List<AtrEntity> atrList) {
        // A fixed-size list of nulls, one slot per entry, used only to give the chart data its x
        // count.
        List<String> xVals = Arrays.asList(new String[atrList.size()]);

        ArrayList<ChartEntry> atr = new ArrayList<>();
        if (atrList.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < atrList.size(); i++) {
            AtrEntity atrDataBean = atrList.get(i);
            atr.add(new ChartEntry(atrDataBean.atr, i, atrDataBean));
        }

        IndexLineSet kSet = new IndexLineSet(atr, "atr");

        setLineDateSetStyle(kSet);
        kSet.setColor(getResources().getColor(R.color.atr));

        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(kSet);

        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        IndexChartData data = new IndexChartData(xVals);
        data.setLineData(lineData);
        // An empty CandleData is attached together with the line data.
        data.setCandleData(new CandleData());
        // Three axis labels, only min and max shown, and the axis is not forced to start at zero.
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        klineChart.setAffilateChartData(data);
    }

    /**
     * Line series plot against the left axis, have no point circles and no highlight, and are 1 px
     * wide.
     */
    private void setLineDateSetStyle(IndexLineSet lineSet) {
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setDrawCircles(false);
        lineSet.setHighlightEnabled(false);
        lineSet.setLineWidth(1f);
    }


    /**
     * Builds the MACD histogram from the macd values and the dif and dea lines. Negative bars take
     * the begin color, and zero or positive bars the end color. The zero line gives a reference
     * for bars on both sides.
     */
    private void drawMacd(List<MacdEntity> macdList) {
        List<String> xVals = Arrays.asList(new String[macdList.size()]);

        ArrayList<BarEntry> macds = new ArrayList<>();
        ArrayList<ChartEntry> difs = new ArrayList<>();
        ArrayList<ChartEntry> deas = new ArrayList<>();
        int length = macdList.size();
        if (length == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < length; i++) {
            MacdEntity macdDataBean = macdList.get(i);

            KLineStyle macdStyle = new KLineStyle();
            macdStyle.color = macdDataBean.macd < 0 ? LocalSp.getInstance(getContext()).getBeginColor()
                    : LocalSp.getInstance(getContext()).getEndColor();
            macdStyle.paintStyle = Paint.Style.FILL;
            macds.add(new BarEntry(macdDataBean.macd, i, macdStyle));
            difs.add(new ChartEntry(macdDataBean.dif, i, macdDataBean));
            deas.add(new ChartEntry(macdDataBean.dea, i, macdDataBean));
        }
        klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        IndexChartData macdData = new IndexChartData(xVals);
        BarDataSet barDataSet = new BarDataSet(macds, "macd");
        IndexBarData barData = new IndexBarData(xVals, barDataSet);
        barData.setDrawValues(false);
        IndexLineSet difSet = new IndexLineSet(difs, "dif");
        IndexLineSet deaSet = new IndexLineSet(deas, "dea");

        setLineDateSetStyle(difSet);
        setLineDateSetStyle(deaSet);

        difSet.setColor(getResources().getColor(R.color.dif));
        deaSet.setColor(getResources().getColor(R.color.dea));
        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(difSet);
        lineSets.add(deaSet);
        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        macdData.setLineData(lineData);
        macdData.setBarData(barData);
        macdData.setCandleData(new CandleData());
        klineChart.setAffilateChartData(macdData);
        // MACD, RSI, KDJ and VOL pass their x slots to setInitScale after setting the panel data.
        klineChart.setInitScale(xVals);
    }

    /**
     * Plots the three RSI series; the lists named k, d and j hold rsi1, rsi2 and rsi3.
     */
    private void drawRsi(List<RsiEntity> rsiList) {
        List<String> xVals = Arrays.asList(new String[rsiList.size()]);

        ArrayList<ChartEntry> k = new ArrayList<>();
        ArrayList<ChartEntry> d = new ArrayList<>();
        ArrayList<ChartEntry> j = new ArrayList<>();
        if (rsiList.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < rsiList.size(); i++) {
            RsiEntity rsi = rsiList.get(i);
            k.add(new ChartEntry(rsi.rsi1, i, rsi));
            d.add(new ChartEntry(rsi.rsi2, i, rsi));
            j.add(new ChartEntry(rsi.rsi3, i, rsi));
        }

        IndexLineSet kSet = new IndexLineSet(k, "rsi1");
        IndexLineSet dSet = new IndexLineSet(d, "rsi2");
        IndexLineSet jSet = new IndexLineSet(j, "rsi3");

        setLineDateSetStyle(kSet);
        setLineDateSetStyle(dSet);
        setLineDateSetStyle(jSet);

        kSet.setColor(getResources().getColor(R.color.rsi1));
        dSet.setColor(getResources().getColor(R.color.rsi2));
        jSet.setColor(getResources().getColor(R.color.rsi3));

        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(kSet);
        lineSets.add(dSet);
        lineSets.add(jSet);

        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        IndexChartData data = new IndexChartData(xVals);
        data.setLineData(lineData);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(xVals);

    }

    /**
     * Plots the K, D and J lines of the stochastic result, one entry per bar.
     */
    private void drawKdj(List<KdjEntity> kdjList) {
        List<String> xVals = Arrays.asList(new String[kdjList.size()]);

        ArrayList<ChartEntry> k = new ArrayList<>();
        ArrayList<ChartEntry> d = new ArrayList<>();
        ArrayList<ChartEntry> j = new ArrayList<>();
        int length = kdjList.size();
        if (length == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < length; i++) {
            KdjEntity kdjDataBean = kdjList.get(i);
            k.add(new ChartEntry(kdjDataBean.k, i, kdjDataBean));
            d.add(new ChartEntry(kdjDataBean.d, i, kdjDataBean));
            j.add(new ChartEntry(kdjDataBean.j, i, kdjDataBean));
        }
        IndexLineSet kSet = new IndexLineSet(k, "k");
        IndexLineSet dSet = new IndexLineSet(d, "d");
        IndexLineSet jSet = new IndexLineSet(j, "j");

        setLineDateSetStyle(kSet);
        setLineDateSetStyle(dSet);
        setLineDateSetStyle(jSet);

        kSet.setColor(getResources().getColor(R.color.k));
        dSet.setColor(getResources().getColor(R.color.d));
        jSet.setColor(getResources().getColor(R.color.j));

        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(kSet);
        lineSets.add(dSet);
        lineSets.add(jSet);

        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        IndexChartData data = new IndexChartData(xVals);
        data.setLineData(lineData);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(xVals);
    }

    /**
     * Draws volume bars with three moving-average lines. Bars are indexed by the MA list's size,
     * so list must hold at least as many entries as maList. The axis starts at zero and draws
     * units.
     */
    private void drawVolumeAndMa(List<MaEntity> maList, List<KLineStyle> list) {
        KLineChart kLineChart = klineChart.getAffilateChart();
        kLineChart.getAxisLeft().setStartAtZero(true);
        kLineChart.getAxisLeft().setSpaces(3, 3, 3);
        kLineChart.getAxisLeft().setDrawUnit(true);

        int size = maList.size();
        List<String> xVals = Arrays.asList(new String[size]);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<ChartEntry> ma5s = new ArrayList<>();
        ArrayList<ChartEntry> ma10s = new ArrayList<>();
        float maxVolume = 0f;
        ArrayList<ChartEntry> ma30s = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            KLineStyle chartEntry = list.get(i);
            MaEntity ma = maList.get(i);
            barEntries.add(new BarEntry(chartEntry.volume.floatValue(), i, chartEntry));
            maxVolume = Math.max(maxVolume, chartEntry.volume.floatValue());
            ma5s.add(new ChartEntry(ma.ma5, i, ma));
            ma10s.add(new ChartEntry(ma.ma10, i, ma));
            ma30s.add(new ChartEntry(ma.ma30, i, ma));

        }
        // When every volume is zero the label and unit are left as they were. Otherwise the label
        // shows the largest volume, for example "VOL：" plus 3200 formatted to one decimal.
        if (maxVolume > 0) {
            kLineChart.getAxisLeft().setUnit(" ");
            klineChart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(maxVolume), 1));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "VOL");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        IndexLineSet ma5LineSet = new IndexLineSet(ma5s, "MA5");
        IndexLineSet ma10LineSet = new IndexLineSet(ma10s, "MA10");
        IndexLineSet ma30LineSet = new IndexLineSet(ma30s, "MA30");

        setLineDateSetStyle(ma5LineSet);
        setLineDateSetStyle(ma10LineSet);
        setLineDateSetStyle(ma30LineSet);
        ma5LineSet.setColor(getResources().getColor(R.color.ma5));
        ma10LineSet.setColor(getResources().getColor(R.color.ma10));
        ma30LineSet.setColor(getResources().getColor(R.color.ma30));
        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(ma5LineSet);
        lineSets.add(ma10LineSet);
        lineSets.add(ma30LineSet);
        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        IndexChartData data = new IndexChartData(xVals);
        // No CandleData is attached here, unlike the other panels.
        data.setBarData(new IndexBarData(xVals, barDataSet));
        data.setLineData(lineData);
        klineChart.setAffilateChartData(data);
        klineChart.setInitScale(xVals);
    }

    /**
     * Plots ADX as a single line in the rsi1 color, with the same empty-list handling and axis
     * settings as ATR.
     */
    private void drawAdx(List<AdxEntity> adxList) {
        List<String> xVals = Arrays.asList(new String[adxList.size()]);

        ArrayList<ChartEntry> k = new ArrayList<>();
        if (adxList.size() == 0) {
            klineChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < adxList.size(); i++) {
            AdxEntity adx = adxList.get(i);
            k.add(new ChartEntry(adx.adx, i, adx));
        }

        IndexLineSet kSet = new IndexLineSet(k, "adx");

        setLineDateSetStyle(kSet);

        kSet.setColor(getResources().getColor(R.color.rsi1));

        ArrayList<IndexLineSet> lineSets = new ArrayList<>();
        lineSets.add(kSet);

        IndexLineGroup lineData = new IndexLineGroup(xVals, lineSets);
        lineData.setDrawValues(false);
        IndexChartData data = new IndexChartData(xVals);
        data.setLineData(lineData);
        data.setCandleData(new CandleData());
        klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
        klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);

        klineChart.setAffilateChartData(data);
    }


    private void onKLineItem(int position, QuoteKLineBean.DataBean kLineItem) {

    }

    /**
     * Every touch and fling callback asks the parent not to intercept, so drags stay with the
     * chart until onRefreshDone releases them.
     */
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

    @Override
    public void onTouchUp(MotionEvent me) {
        super.onTouchUp(me);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * The highest visible bar index from the last scroll; onRefreshDone compares it with the
     * newest bar's position.
     */
    private int visibleMaxIndex = 0;
    /**
     * Cleared after the first left-edge load request, so later drags do not repeat it.
     */
    boolean canLoadMore = true;
    /**
     * The position of the tapped bar, reset to 0 when a refresh completes.
     */
    int selectedIndex = 0;

    @Override
    public void onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        super.onFling(me1, me2, velocityX, velocityY);
        klineChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Refreshes the volume label, then reports whether the newest bar is visible. Any exception,
     * such as one from the load request, is printed and swallowed.
     */
    @Override
    public void onScroll(MotionEvent me1, float distanceX, float distanceY) {
        super.onScroll(me1, distanceX, distanceY);
        klineChart.requestDisallowInterceptTouchEvent(true);
        try {
            float maxValue = klineChart.getAffilateChart().getYMax();
            klineChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(maxValue), 1));
            visibleMaxIndex = klineChart.getVisiableMax();
            // When the newest bar is scrolled off the right edge, CheckState goes false.
            if (visibleMaxIndex < klineBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == klineBeans.size() - 1) {
                // With the newest bar visible, only the default MA/VOL setup reports true, and
                // only when nothing or the newest bar is selected.
                if ("MA".equals(mainIndex) && "VOL".equals(subIndex)) {
                    if (selectedIndex == 0 || selectedIndex == klineBeans.size() - 1) {
                        EventBus.getDefault().post(new CheckState(true));
                    } else {
                        EventBus.getDefault().post(new CheckState(false));
                    }
                }
            }
            // dragging past the left edge loads older data once
            if (me1.getAction() == MotionEvent.ACTION_MOVE) {
                // A translation of 0 means the view is at the oldest bar. A move with distanceX
                // over 300, for example 350, then triggers one load request.
                if (klineChart.getViewPortHandler().getTransX() == 0 && distanceX > 300) {
                    if (canLoadMore) {
                        EventBus.getDefault().post(new CheckState(false));
                        canLoadMore = false;
                        dataLoader.onReset();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Thins the x labels to match the visible span. Example: bars 20 to 80 visible gives an offset
     * of 60, so 12 labels are skipped between drawn ones.
     */
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        super.onChartTranslate(me, dX, dY);

        klineChart.requestDisallowInterceptTouchEvent(true);
        int maxVisibleKLineIdx = klineChart.getmKLineChart().getHighestVisibleXIndex();
        int minVisibleKLineIdx = klineChart.getmKLineChart().getLowestVisibleXIndex();
        int offset = maxVisibleKLineIdx - minVisibleKLineIdx;
        klineChart.getKLineChartXAxis().setLabelsToSkip(offset / 5);
    }

    /**
     * Stops the loader, closes the named SSE stream through CommonNetData, and releases the chart.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (dataLoader != null) {
            dataLoader.stop();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (klineChart != null) {
            klineChart.release();
        }
    }

    /**
     * Mirrors the active flag into active2, which renderKLines checks before drawing.
     */
    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        this.active2 = active;
        LogUtil.error("HOUR: nestedScrollView ="+active2);
    }

    /**
     * Starts true, so updates are drawn before any setActive call.
     */
    private boolean active2 = true;


    private CountDownTimer dayTimer = new CountDownTimer(24 * 60 * 60 * 1000, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Shows the no-data text and returns for an empty list, leaving loadPosition and mainIndex
     * unchanged. Otherwise it stores both and redraws the main chart. "MA" plots the items as they
     * are; any other name first runs the Bollinger computation over the list copy.
     */
    private void drawMainChart(List<KLineItem> mainData, String mainIndex,int position) {
        currentKLines = mainData;
        if(currentKLines.size()==0){
            klineChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }

        loadPosition = position;
        this.mainIndex = mainIndex;
        klineChart.setShowXLabels(xLabels);
        // A new list holding the same item objects, handed to the chart instead of mainData.
        List<KLineItem> resList = new ArrayList<KLineItem>(mainData);
        if ("MA".equals(mainIndex)) {
            klineChart.setKLineData(resList,position,period);
        } else {
            Indicators.computeBollinger(resList,  ChartSizes.bollPeriod, ChartSizes.bollWidth);
            klineChart.setKLineData((List) resList,position,period);
        }

        klineChart.performClick();
        klineChart.notifyDataSetChanged();
        klineChart.calculateOffsets();
        klineChart.invalidate();
    }


}
