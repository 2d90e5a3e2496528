/*
 * Shows an hourly candlestick chart with a switchable lower indicator panel (VOL, MACD, KDJ, RSI,
 * ADX, ATR). Raw beans arrive through refreshKLines, which replaces the list, or renderKLines,
 * which merges into it. Both feed drawKLine, which converts the beans into oldest-first KLineItem
 * and KLineStyle lists and builds x labels, then draws the main chart through drawKLineChart and
 * the lower panel through switchBottomIndex. kLineBeans, kLineEntries, barDataList, the two
 * indicator names and startIndex are shared by all of these steps. Gesture callbacks post
 * CheckState events depending on whether the last candle is visible or selected, and dragging at
 * the left edge asks the stream for older data. initContent must run before refreshData or any
 * drawing, because it looks up the chart and index views.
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

import kline.chart.core.data.CandleData;
import kline.chart.core.data.BarDataSet;
import kline.chart.core.data.BarEntry;
import kline.chart.core.data.ChartEntry;
import kline.chart.core.data.IndexBarData;
import kline.chart.core.data.IndexChartData;
import kline.chart.core.data.IndexLineGroup;
import kline.chart.core.data.IndexLineSet;
import kline.chart.core.data.KLineItem;
import kline.chart.core.data.KLineStyle;
import kline.chart.core.format.ColorUtils;
import kline.chart.core.format.DecimalFormatter;
import kline.chart.core.format.TimeAxisFormatter;
import kline.chart.core.listener.OnChartGestureListener;
import kline.chart.core.utils.CheckUtils;
import kline.chart.core.utils.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.kline.Hour1KlineStream;
import com.ex55.app.chart.view.KLineDataView4;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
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
 * 1小时图表
 */
public class MarketHour1View extends BaseChartView implements KLineDataView4, OnChartGestureListener, IndexView.IndexSelectListener {

    /**
     * Combined main and lower chart, looked up in initContent; every draw and gesture method
     * dereferences it without a check.
     */
    private KLineCombinedChart combinedChart;
    /**
     * Indicator selector; refreshData shows it only in full-screen mode, and drawKLine syncs its
     * selection to mainIndexName and bottomIndexName.
     */
    private IndexView indexView;

    /**
     * 主图
     */
    private ArrayList<KLineItem> kLineEntries = new ArrayList<>();

    /**
     * A new instance is created by each refreshData; onHide and onDataLoaded close it, and
     * onChartTranslate calls loadHistory on it.
     */
    private Hour1KlineStream klineRequester;

    /**
     * x坐标内容
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Refilled by drawKLine with one year-month label per candle, in the same oldest-first order
     * as kLineEntries.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();

    /**
     * The list most recently passed to drawKLineChart, stored by reference; when drawKLine is the
     * caller it is the kLineEntries object itself, and the timer reads its last element.
     */
    private List<KLineItem> currentEntries = new ArrayList<>();

    private Context context;
    private ProgressDialogHelper progressHelper;

    /**
     * Read from the "fullScreen" argument; it selects the marker layout in initChart, the index
     * view visibility in refreshData, and whether onChartReleased empties the container.
     */
    private boolean isFullScreen;

    private String beginColorHex;
    private String endColorHex;
    private String mainFontColorHex;
    private String fontColorHex;
    /**
     * When false, each indicator switch calls fitScreen first, so the zoom is reset before
     * redrawing.
     */
    private boolean isScrollable;
    /**
     * beginType and endType are passed separately to Hour1KlineStream, and their concatenation is
     * passed to several marker views in initChart.
     */
    private String beginType;
    private String endType;
    /**
     * Fixed to "1hour" in initContent before initChart runs, because initChart passes it to the
     * axis formatter and marker views.
     */
    private String period;


    private TextView highTimeView, highOpenView, highHighView, highCloseView, highLowView, highFuView;
    private View highlightView;
    private String chartName;

    /**
     * One style per candle, in the same order and of the same length as kLineEntries; drawMaChart
     * reads it by the index of the MA list, so it must be at least as long as that list.
     */
    private List<KLineStyle> barDataList = new ArrayList<>();
    private FrameLayout container;
    /**
     * These six caches each hold the last result for one lower-panel indicator and are recomputed
     * on every switchBottomIndex call.
     */
    private List<Bounds> maDataList;
    private List<PriceBand> macdDataList;
    private List<PriceLevels> kdjDataList;
    private List<Triple> rsiDataList;
    private List<LabelValue> adxDataList;
    private List<TextValue> atrDataList;

    /**
     * Passed to switchSymbol together with the period when refreshData starts the stream.
     */
    private long anchorTime;

    /**
     * Only stores collaborators; the chart views are not available until initContent runs.
     */
    public MarketHour1View(Context context, ProgressDialogHelper progressHelper, FrameLayout container,
                           Bundle bundle, long anchorTime) {
        super(context, bundle);
        this.context = context;
        this.progressHelper = progressHelper;
        this.container = container;
        this.anchorTime = anchorTime;
    }

    /**
     * 绘制macd副图
     *
     * @param indexs 数据集合
     */
    private void drawMacdChart(List<PriceBand> indexs) {
        // Arrays.asList over a new String array gives a fixed-size list of nulls; only its length
        // matters, as it sets the number of x slots.
        List<String> xValues = Arrays.asList(new String[indexs.size()]);
        List<BarEntry> vols = new ArrayList<>();
        List<ChartEntry> difs = new ArrayList<>();
        List<ChartEntry> deas = new ArrayList<>();
        int size = indexs.size();
        if (size == 0) {
            combinedChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }
        for (int i = 0; i < size; i++) {
            PriceBand value = indexs.get(i);
            KLineStyle barStyle = new KLineStyle();
            // A negative macd gets the begin color and zero or positive gets the end color; for
            // example -0.2 is drawn in the begin color and 0 in the end color.
            barStyle.color = value.macd < 0 ? LocalSp.getInstance(getContext()).getBeginColor() : LocalSp.getInstance(getContext()).getEndColor();
            barStyle.paintStyle = Paint.Style.FILL;
            BarEntry entry = new BarEntry(value.macd, i, barStyle);
            vols.add(entry);

            ChartEntry difEntry = new ChartEntry(value.dif, i, value);
            difs.add(difEntry);

            ChartEntry deaEntry = new ChartEntry(value.dea, i, value);
            deas.add(deaEntry);
        }
        // A zero line is drawn because MACD bars extend both above and below zero.
        combinedChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
        combinedChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        combinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);

        IndexChartData barData = new IndexChartData(xValues);
        BarDataSet barSet = new BarDataSet(vols, "macd");
        IndexBarData data = new IndexBarData(xValues, barSet);
        data.setDrawValues(false);

        IndexLineSet difSet = new IndexLineSet(difs, "dif");
        IndexLineSet deaSet = new IndexLineSet(deas, "dea");
        setLineDateSetStyle(difSet);
        setLineDateSetStyle(deaSet);

        difSet.setColor(getResources().getColor(R.color.dif));
        deaSet.setColor(getResources().getColor(R.color.dea));

        List<IndexLineSet> macdDateSets = new ArrayList<>();
        macdDateSets.add(difSet);
        macdDateSets.add(deaSet);

        IndexLineGroup macdGroup = new IndexLineGroup(xValues, macdDateSets);
        macdGroup.setDrawValues(false);
        barData.setLineData(macdGroup);
        barData.setBarData(data);


        // An empty CandleData is attached next to the bar and line data, as in the other lower
        // panels.
        barData.setCandleData(new CandleData());
        combinedChart.setAffilateChartData(barData);

        combinedChart.setInitScale(xValues);
    }


    /**
     * 绘制rsi副图
     *
     * @param indexs 数据集合
     */
    private void drawRsiChart(List<Triple> indexs) {
        List<String> xValues = Arrays.asList(new String[indexs.size()]);
        List<ChartEntry> values1 = new ArrayList<>();
        List<ChartEntry> values2 = new ArrayList<>();
        List<ChartEntry> values3 = new ArrayList<>();

        if (indexs.size() == 0) {
            combinedChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < indexs.size(); i++) {

            Triple value = indexs.get(i);
            ChartEntry entry1 = new ChartEntry(value.first, i, value);
            values1.add(entry1);

            ChartEntry entry2 = new ChartEntry(value.second, i, value);
            values2.add(entry2);

            ChartEntry entry3 = new ChartEntry(value.third, i, value);
            values3.add(entry3);

        }

        IndexLineSet rsiSet1 = new IndexLineSet(values1, "rsi1");
        IndexLineSet rsiSet2 = new IndexLineSet(values2, "rsi2");
        IndexLineSet rsiSet3 = new IndexLineSet(values3, "rsi3");
        setLineDateSetStyle(rsiSet1);
        setLineDateSetStyle(rsiSet2);
        setLineDateSetStyle(rsiSet3);

        rsiSet1.setColor(getResources().getColor(R.color.rsi1));
        rsiSet2.setColor(getResources().getColor(R.color.rsi2));
        rsiSet3.setColor(getResources().getColor(R.color.rsi3));

        List<IndexLineSet> sets = new ArrayList<>();
        sets.add(rsiSet1);
        sets.add(rsiSet2);
        sets.add(rsiSet3);

        IndexLineGroup rsiGroup = new IndexLineGroup(xValues, sets);
        rsiGroup.setDrawValues(false);

        IndexChartData lineData = new IndexChartData(xValues);
        lineData.setLineData(rsiGroup);
        lineData.setCandleData(new CandleData());

        combinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        combinedChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        combinedChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        combinedChart.setAffilateChartData(lineData);

        combinedChart.setInitScale(xValues);

    }

    /**
     * 初始化图表属性
     */
    private void initChart() {
        beginColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getBeginColor());
        endColorHex = ColorUtils.toHex(LocalSp.getInstance(getContext()).getEndColor());
        mainFontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));
        fontColorHex = ColorUtils.toHex(getResources().getColor(R.color.mainFontColor));

        combinedChart.setDrawYLabels(false);
        combinedChart.setDrawXLabels(true);
        combinedChart.setTouchEnable(true);

        combinedChart.setMaColors(getResources().getColor(R.color.ma5), getResources().getColor(R.color.ma10),
                getResources().getColor(R.color.ma30));
        combinedChart.setHighlightColor(getResources().getColor(R.color.highlight));
        combinedChart.setBorderStyle(getResources().getColor(R.color.main_new_E39), 0.5f);
        combinedChart.setGridLineColor(getResources().getColor(R.color.main_new_E39));
        combinedChart.setXAxisLabelColor(getResources().getColor(R.color.main_text));
        combinedChart.setYAxixLabelColor(getResources().getColor(R.color.main_text));

        // Y values are formatted with the pattern "#0.00", which always shows two decimals.
        combinedChart.setYValueFormatter(new DecimalFormatter("#0.00"));
        combinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        combinedChart.setYAxisOffset(2f);

        combinedChart.setIncreasingPaintStyle(Paint.Style.FILL);//K线
        combinedChart.setDecreasingPaintStyle(Paint.Style.FILL);//K线

        combinedChart.setXAxisValueFormat(new TimeAxisFormatter(period));

        combinedChart.setHighLowMarkerViews(new HighValueMarkerView(getContext(), R.layout.share_marker_view, beginType
                + endType), new LowValueMarkerView(getContext(), R.layout.share_marker_view, beginType + endType));
        combinedChart.setMarkerViews(new QuoteInfoMarkerView(beginType + endType, period, getContext(), R.layout.quote_info_markerview, false),
                new LeftMarkerView(period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView(beginType + endType, period, getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, period),
                isFullScreen);
        //左 Y轴视图
        combinedChart.setLMarkerView(new LeftMarkerView(period, getContext(), R.layout.share_marker_view, true, "#0.00"));
        combinedChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(getContext(), R.layout.mamarkerview));
        combinedChart.setMaMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, beginType + endType), isFullScreen);

        combinedChart.setHighLightCircle(new HightCircleMarkerView(getContext(), getResources().getColor(R.color.highlight)));

        combinedChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, period));

        // Registers this view for point selection (onMarketValueSelected) and for gestures (the
        // onChart* callbacks below).
        combinedChart.setOnMarketSelectValueListener(this);
        combinedChart.setOnChartGestureListener(this);

        combinedChart.resetMainChart();
        combinedChart.resetAffilateChart();

    }

    /**
     * 初始化图表对应的数据显示视图
     */
    private void initHighlightViews() {

        // Inflated without a parent, so these TextViews are not attached to the chart layout by
        // this method.
        highlightView = LayoutInflater.from(getContext()).inflate(R.layout.hq_highlight_layout, null);
        highTimeView = (TextView) highlightView.findViewById(R.id.highTime);
        highOpenView = (TextView) highlightView.findViewById(R.id.highOpen);
        highHighView = (TextView) highlightView.findViewById(R.id.highHigh);
        highCloseView = (TextView) highlightView.findViewById(R.id.highClose);
        highLowView = (TextView) highlightView.findViewById(R.id.highLow);
        highFuView = (TextView) highlightView.findViewById(R.id.highFu);

    }

    /**
     * 设置 线的样式
     */
    private void setLineDateSetStyle(IndexLineSet lineSet) {
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setDrawCircles(false);
        lineSet.setDrawValues(false);
        lineSet.setLineWidth(1f);
    }

    @Override
    public void setActive(boolean status) {
        super.setActive(status);
        isActive = status;
        LogUtil.error("HOUR: nestedScrollView =" + isActive);
    }

    /**
     * Defaults to true, so updates are drawn even if setActive has never been called.
     */
    private boolean isActive = true;
    /**
     * K线图倒计时刷新
     */
    private CountDownTimer timer = new CountDownTimer(24 * 60 * 60 * 1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (startIndex == 0 && kLineEntries != null && kLineEntries.size() > 0) {

                // Copies close, high, low and volume from the last element of currentEntries into
                // the last element of kLineBeans.
                if (currentEntries.size() > 0 && currentEntries.get(currentEntries.size() - 1) != null) {
                    kLineBeans.get(kLineBeans.size() - 1).setClose(currentEntries.get(currentEntries.size() - 1).close);
                    kLineBeans.get(kLineBeans.size() - 1).setHigh(currentEntries.get(currentEntries.size() - 1).high);
                    kLineBeans.get(kLineBeans.size() - 1).setLow(currentEntries.get(currentEntries.size() - 1).low);
                    kLineBeans.get(kLineBeans.size() - 1).setVolume(currentEntries.get(currentEntries.size() - 1).volume);
                }

                if (currentEntries == null || currentEntries.size() <= 0) return;

                kLineEntries.clear();
                barDataList.clear();
                // The three moving-average passes take the same ChartSizes arguments as in
                // drawKLine.
                Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.smallPadding);
                Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.largePadding);
                Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.topMargin);

                if (mainIndexName != null) {
                    drawKLineChart(kLineEntries, mainIndexName, 0);
                }
                if (bottomIndexName != null) {
                    switchBottomIndex(bottomIndexName);
                }
                if (startIndex == 0) {
                    combinedChart.moveToLastEntry();
                }


                combinedChart.notifyDataSetChanged();
                combinedChart.calculateOffsets();
                combinedChart.invalidate();
                // The selection moves to the last entry index, or to 0 when the list is empty.
                selectedIndex = kLineEntries.size() > 0 ? kLineEntries.size() - 1 : 0;
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, one more tick is run; the timer itself is not restarted
            // here.
            this.onTick(3);
        }
    };

    /**
     * 绘制ma副图
     *
     * @param ma
     */
    private void drawMaChart(List<Bounds> ma, List<KLineStyle> barDataList) {
        KLineChart kLineChart = combinedChart.getAffilateChart();
        kLineChart.getAxisLeft().setDrawAxisLine(true);
        kLineChart.getAxisLeft().enableGridDashedLine(3f, 3f, 3f);
        kLineChart.getAxisLeft().setDrawLabels(true);
        int size = ma.size();
        List<BarEntry> vols = new ArrayList<>();
        List<ChartEntry> mas5 = new ArrayList<>();
        List<ChartEntry> mas10 = new ArrayList<>();
        List<ChartEntry> mas30 = new ArrayList<>();
        // Starting at 0 means zero or negative volumes never raise the maximum, so the header is
        // set only when at least one volume is positive.
        float maxVolume = 0;

        List<String> xValues = Arrays.asList(new String[size]);
        for (int i = 0; i < size; i++) {
            KLineStyle barData = barDataList.get(i);
            Bounds values = ma.get(i);
            BarEntry vol = new BarEntry(barData.volume.floatValue(), i, barData);
            vols.add(vol);

            maxVolume = Math.max(maxVolume, barData.volume.floatValue());

            ChartEntry entry5 = new ChartEntry(values.ma5, i, values);
            mas5.add(entry5);

            ChartEntry entry10 = new ChartEntry(values.ma10, i, values);
            mas10.add(entry10);

            ChartEntry entry30 = new ChartEntry(values.ma30, i, values);
            mas30.add(entry30);

        }

        if (maxVolume > 0) {
            kLineChart.getAxisLeft().setUnit(" ");
            // For the VOL panel, switchBottomIndex overwrites this header right afterwards with a
            // value taken from the panel's Y maximum.
            combinedChart.setVolume("VOL：" + NumberUtils.format(new BigDecimal(maxVolume), 1));
        }

        BarDataSet barSet = new BarDataSet(vols, "VOL");
        barSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        IndexLineSet lineDataSet5 = new IndexLineSet(mas5, "MA5");
        IndexLineSet lineDataSet10 = new IndexLineSet(mas10, "MA10");
        IndexLineSet lineDataSet30 = new IndexLineSet(mas30, "MA30");
        setLineDateSetStyle(lineDataSet5);
        setLineDateSetStyle(lineDataSet10);
        setLineDateSetStyle(lineDataSet30);
        lineDataSet5.setColor(getResources().getColor(R.color.ma5));
        lineDataSet10.setColor(getResources().getColor(R.color.ma10));
        lineDataSet30.setColor(getResources().getColor(R.color.ma30));

        List<IndexLineSet> maDateSets = new ArrayList<>();
        maDateSets.add(lineDataSet5);
        maDateSets.add(lineDataSet10);
        maDateSets.add(lineDataSet30);

        IndexChartData data = new IndexChartData(xValues);
        IndexLineGroup maGroup = new IndexLineGroup(xValues, maDateSets);
        maGroup.setDrawValues(false);
        IndexBarData barData = new IndexBarData(xValues, barSet);
        data.setBarData(barData);
        data.setLineData(maGroup);
        combinedChart.setAffilateChartData(data);
        combinedChart.setInitScale(xValues);
    }

    /**
     * Draws a single ADX line from each LabelValue's value, colored with the rsi1 color; an empty
     * list shows the no-data text.
     */
    private void drawAdxChart(List<LabelValue> indexs) {
        List<String> xValues = Arrays.asList(new String[indexs.size()]);
        List<ChartEntry> values1 = new ArrayList<>();

        if (indexs.size() == 0) {
            combinedChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < indexs.size(); i++) {
            LabelValue value = indexs.get(i);
            ChartEntry entry1 = new ChartEntry(value.value, i, value);
            values1.add(entry1);
        }

        IndexLineSet rsiSet1 = new IndexLineSet(values1, "adx");
        setLineDateSetStyle(rsiSet1);
        rsiSet1.setColor(getResources().getColor(R.color.rsi1));

        List<IndexLineSet> sets = new ArrayList<>();
        sets.add(rsiSet1);

        IndexLineGroup rsiGroup = new IndexLineGroup(xValues, sets);
        rsiGroup.setDrawValues(false);

        IndexChartData data = new IndexChartData(xValues);
        data.setLineData(rsiGroup);
        data.setCandleData(new CandleData());

        combinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        combinedChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        combinedChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        combinedChart.setAffilateChartData(data);

    }

    /**
     * Draws a single ATR line from each TextValue's value; an empty list shows the no-data text
     * and returns.
     */
    private void drawAtrChart(List<TextValue> indexs) {
        List<String> xValues = Arrays.asList(new String[indexs.size()]);
        List<ChartEntry> values = new ArrayList<>();

        if (indexs.size() == 0) {
            combinedChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < indexs.size(); i++) {
            TextValue value = indexs.get(i);
            ChartEntry entry1 = new ChartEntry(value.value, i, value);
            values.add(entry1);
        }

        IndexLineSet rsiSet1 = new IndexLineSet(values, "atr");
        setLineDateSetStyle(rsiSet1);
        rsiSet1.setColor(getResources().getColor(R.color.atr));

        List<IndexLineSet> sets = new ArrayList<>();
        sets.add(rsiSet1);

        IndexLineGroup rsiGroup = new IndexLineGroup(xValues, sets);
        rsiGroup.setDrawValues(false);

        IndexChartData data = new IndexChartData(xValues);
        data.setLineData(rsiGroup);
        data.setCandleData(new CandleData());

        combinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        combinedChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        combinedChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        combinedChart.setAffilateChartData(data);

    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        if (klineRequester != null) {
            klineRequester.close();
        }
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (combinedChart != null) {
            combinedChart.release();
        }

    }

    /**
     * 绘制k线图
     *
     * @param kLineEntries K线主图数据
     * @param indexName    主图指标名称 ma|boll
     */
    private void drawKLineChart(List<KLineItem> kLineEntries, String indexName, int startIndex) {
        this.currentEntries = kLineEntries;
        if (currentEntries.size() == 0) {
            combinedChart.setNoDataText(context.getString(R.string.no_data));
            return;
        }
        this.startIndex = startIndex;
        this.mainIndexName = indexName;
        combinedChart.setShowXLabels(xLabels);
        // The new ArrayList holds the same KLineItem objects as the argument.
        List<KLineItem> entries = new ArrayList<>(kLineEntries);
        // Only the exact string "MA" skips the Bollinger step; every other name, including "BOLL",
        // runs computeBollinger on the copied list first.
        if ("MA".equals(indexName)) {
            combinedChart.setKLineData(entries, startIndex, period);
        } else {
            Indicators.computeBollinger(entries, ChartSizes.bottomMargin, ChartSizes.lineWidth);
            combinedChart.setKLineData(entries, startIndex, period);
        }
        combinedChart.performClick();
        combinedChart.notifyDataSetChanged();
        combinedChart.calculateOffsets();
        combinedChart.invalidate();
    }

    /**
     * Kdj副图
     *
     * @param indexs 数据集合
     */
    private void drawKdjChart(List<PriceLevels> indexs) {
        List<String> xValues = Arrays.asList(new String[indexs.size()]);
        List<ChartEntry> ks = new ArrayList<>();
        List<ChartEntry> ds = new ArrayList<>();
        List<ChartEntry> js = new ArrayList<>();

        int size = indexs.size();
        if (size == 0) {
            combinedChart.setAffilateChartNoDataText(context.getString(R.string.no_data));
            return;
        }

        for (int i = 0; i < size; i++) {
            PriceLevels value = indexs.get(i);
            ChartEntry kEntry = new ChartEntry(value.k, i, value);
            ks.add(kEntry);

            ChartEntry dEntry = new ChartEntry(value.d, i, value);
            ds.add(dEntry);

            ChartEntry jEntry = new ChartEntry(value.j, i, value);
            js.add(jEntry);
        }
        IndexLineSet setK = new IndexLineSet(ks, "k");
        IndexLineSet setD = new IndexLineSet(ds, "d");
        IndexLineSet setJ = new IndexLineSet(js, "j");

        setLineDateSetStyle(setK);
        setLineDateSetStyle(setD);
        setLineDateSetStyle(setJ);

        setK.setColor(getResources().getColor(R.color.k));
        setD.setColor(getResources().getColor(R.color.d));
        setJ.setColor(getResources().getColor(R.color.j));

        List<IndexLineSet> macdDateSets = new ArrayList<>();
        macdDateSets.add(setK);
        macdDateSets.add(setD);
        macdDateSets.add(setJ);

        IndexLineGroup macdGroup = new IndexLineGroup(xValues, macdDateSets);
        macdGroup.setDrawValues(false);

        IndexChartData data = new IndexChartData(xValues);
        data.setLineData(macdGroup);
        data.setCandleData(new CandleData());

        combinedChart.getAffilateChart().getAxisLeft().setLabelCount(3);
        combinedChart.getAffilateChart().getAxisLeft().setDrawGridLines(true);
        combinedChart.getAffilateChart().getAxisLeft().setDrawAxisLine(false);
        combinedChart.setAffilateChartData(data);
        combinedChart.setInitScale(xValues);

    }

    /**
     * Raw candle beans, newest at index 0; drawKLine places bean i at x slot size-1-i.
     * refreshKLines replaces this list by reference, and renderKLines mutates it in place.
     */
    List<QuoteKLineBean.DataBean> kLineBeans = new ArrayList<>();

    @Override
    public void refreshKLines(List<QuoteKLineBean.DataBean> kLines, int startIndex) {
        combinedChart.setVisibleXRange(10f, 50f);
        this.startIndex = startIndex;
        combinedChart.clearAllData();
        kLineEntries = new ArrayList<>();
        kLineBeans = kLines;
        // Re-arms the one-shot history load in onChartTranslate.
        canLoadOlder = true;
        LogUtil.error("Test：=== 》》》开始画K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // drawKLine always gets 0 here, whatever the startIndex argument is.
        drawKLine(kLineBeans, 0);

        if (this.startIndex == 0) {
            combinedChart.moveToLastEntry();
        }
        combinedChart.notifyDataSetChanged();
        combinedChart.calculateOffsets();
        combinedChart.invalidate();

        LogUtil.error("Test：=== 》》》历史K线初始化成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
    }

    private String priceText = "";
    private String volumeText = "";
    private String changeText = "";
    private String amountText = "";
    private String rangeText = "";
    private boolean isDataReady = false;

    /**
     * 0 means the view follows the newest candle: drawKLine and refreshKLines then scroll to the
     * last entry, and the timer only acts in this state.
     */
    int startIndex = 0;

    private void onPointSelected(int position, QuoteKLineBean.DataBean kline) {
    }


    @Override
    public void refreshData() {
        showLoading();

        if (!isFullScreen) {
            indexView.setVisibility(View.GONE);
            combinedChart.setDrawYLabels(false);
        } else {
            indexView.setVisibility(View.VISIBLE);
            combinedChart.setDrawYLabels(false);
            // In full-screen mode the Y axis uses 5 labels.
            combinedChart.setYAxisLabelCount(5);
        }
        combinedChart.setIsFullScreen(isFullScreen);

        klineRequester = new Hour1KlineStream(getContext(), beginType, endType, period, this);
        klineRequester.switchSymbol(period, anchorTime);

    }

    /**
     * 控件初始化
     */
    @Override
    public void initContent(Context mContext) {

        combinedChart = (KLineCombinedChart) findViewById(R.id.klineChart);
        indexView = (IndexView) findViewById(R.id.indexView);
        indexView.setOnIndexSelected(this);

        chartName = args.getString("name");
        period = "1hour";
        isScrollable = args.getBoolean("isScroll");
        isFullScreen = args.getBoolean("fullScreen");
        beginType = args.getString("beginType");
        endType = args.getString("endType");

        initChart();
        initHighlightViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_kline;
    }

    @Override
    public void onHide() {
        super.onHide();
        if (klineRequester != null) {
            klineRequester.close();
        }
        if (combinedChart != null) {
            combinedChart.release();
        }
    }

    @Override
    public void onMarketValueSelected(int position, ChartEntry mainEntry, ChartEntry index) {
        selectedIndex = position;
        combinedChart.requestDisallowInterceptTouchEvent(true);

        if (position == kLineBeans.size() - 1) {
            EventBus.getDefault().post(new CheckState(true));
        } else {
            EventBus.getDefault().post(new CheckState(false));
        }
    }

    @Override
    public void renderKLines(List<QuoteKLineBean.DataBean> kLineBeans, int startIndex) {
        combinedChart.setVisibleXRange(10f, 200f);
        if (kLineBeans == null) return;
        if (this.kLineBeans == null) return;
        if (this.kLineBeans.size() > 0) {
            this.kLineBeans.remove(0);
            this.kLineBeans.addAll(0, kLineBeans);
        } else {
            this.kLineBeans = kLineBeans;
        }
        LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        if (isActive) {
            drawKLine(this.kLineBeans, startIndex);
        } else {
            LogUtil.error("HOUR: 没有画K线");
        }

    }

    /**
     * Rebuilds kLineEntries, barDataList, timeLabels and xLabels from the beans, computes moving
     * averages, then redraws both charts and hides the loading indicator.
     */
    private void drawKLine(List<QuoteKLineBean.DataBean> kLineBeans, int startIndex) {

        kLineEntries.clear();
        barDataList.clear();
        timeLabels.clear();
        // 最多取 1000 根K线，从最旧的一根开始倒序遍历
        int lastindex = kLineBeans.size() > 1000 ? 1000 : kLineBeans.size() - 1;
        // Walking downward from the oldest bean makes kLineEntries and barDataList oldest-first.
        for (int i = lastindex; i >= 0; i--) {
            KLineItem kEntry = new KLineItem();
            KLineStyle barStyle = new KLineStyle();

            QuoteKLineBean.DataBean item = kLineBeans.get(i);
            kEntry.close = item.getClose();
            barStyle.close = item.getClose();

            kEntry.open = item.getOpen();
            barStyle.open = item.getOpen();

            kEntry.high = item.getHigh();
            barStyle.high = item.getHigh();

            kEntry.low = item.getLow();
            barStyle.low = item.getLow();

            kEntry.volume = item.getVolume();
            barStyle.volume = item.getVolume();

            int fontcolor;
            int beginColor = LocalSp.getInstance(getContext()).getBeginColor();
            int endColor = LocalSp.getInstance(getContext()).getEndColor();
            // Colors are compared as floats. Flat and rising candles use the begin color and
            // falling candles use the end color; for example, open 10 and close 9 gives the end
            // color, while open 10 and close 11 gives the begin color.
            if ((kEntry.close.floatValue() == kEntry.open.floatValue())
                    && (kEntry.high.floatValue() == kEntry.low.floatValue()) && (kEntry.close.floatValue() == kEntry.high.floatValue())) {
                fontcolor = beginColor;
                barStyle.color = fontcolor;
                barStyle.paintStyle = Paint.Style.FILL;
            } else if (kEntry.close.floatValue() == kEntry.open.floatValue()) {
                fontcolor = beginColor;
                barStyle.color = fontcolor;
                barStyle.paintStyle = Paint.Style.FILL;
            } else if (kEntry.close.floatValue() < kEntry.open.floatValue()) {
                fontcolor = endColor;
                barStyle.color = fontcolor;
                barStyle.paintStyle = Paint.Style.FILL;
            } else if (kEntry.close.floatValue() > kEntry.open.floatValue()) {
                fontcolor = beginColor;
                barStyle.color = fontcolor;
                barStyle.paintStyle = Paint.Style.FILL;
            }

            // The first candle processed has no predecessor, so its change is 0 and its preClose
            // is its own open.
            if (i == lastindex) {
                kEntry.change = new BigDecimal(0);//TODO 涨跌点
                kEntry.preClose = item.getOpen();
                barStyle.change = new BigDecimal(0);
                barStyle.preClose = item.getOpen();
            } else {
                // Other candles take preClose from the bean, or fall back to their open when it is
                // null.
                if (kLineBeans.get(i).getPreviousClose() != null) {
                    kEntry.preClose = kLineBeans.get(i).getPreviousClose();
                    barStyle.preClose = kLineBeans.get(i).getPreviousClose();
                } else {
                    kEntry.preClose = item.getOpen();
                    barStyle.preClose = item.getOpen();
                }
                if (kLineBeans.get(i).getChangePercent() != null) {
                    kEntry.change = kLineBeans.get(i).getChangePercent();
                    barStyle.change = kLineBeans.get(i).getChangePercent();
                } else {
                    // Without a change percent, change is close minus open as a BigDecimal: open
                    // 10 and close 10.5 gives 0.5.
                    kEntry.change = kLineBeans.get(i).getClose().subtract(kLineBeans.get(i).getOpen());
                    barStyle.change = kLineBeans.get(i).getClose().subtract(kLineBeans.get(i).getOpen());
                }
            }
            kEntry.date = DateUtil.parseDateTime(kLineBeans.get(i).getOpenDateTime());
            barStyle.date = DateUtil.parseDateTime(kLineBeans.get(i).getOpenDateTime());

            // The key mirrors the bean index: with 300 beans, bean 299 gets x key 0 and bean 0
            // gets key 299.
            xLabels.put(kLineBeans.size() - 1 - i, DateUtil.formatAxisLabel(DateUtil.formatMonthDayTimeShort(kEntry.date)));
            String dateLabelMonth = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(kEntry.date));

            timeLabels.add(dateLabelMonth + "");
            kLineEntries.add(kEntry);
            this.barDataList.add(barStyle);
        }

        // Averages are computed after all entries exist, because they run over the whole list.
        Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.smallPadding);
        Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.largePadding);
        Indicators.applyMovingAverage(kLineEntries, 3, 0, ChartSizes.topMargin);

        combinedChart.setShowXLabels(xLabels);

        // Syncs the index view's highlighted selections to the names the charts are about to draw.
        indexView.selectAdjust(mainIndexName);
        indexView.selectIndex(bottomIndexName);

        boolean isEmpty = CheckUtils.isEmpty(Boolean.valueOf(mainIndexName != null));
        if (!isEmpty) {
            // The main chart is drawn before the lower panel; both read the kLineEntries and
            // barDataList built above.
            drawKLineChart(kLineEntries, mainIndexName, startIndex);
        }
        isEmpty = CheckUtils.isEmpty(Boolean.valueOf(bottomIndexName != null));
        if (!isEmpty) {
            switchBottomIndex(bottomIndexName);
        }
        // drawKLineChart has just stored its startIndex argument, so this test uses the value
        // passed to this method.
        if (this.startIndex == 0) {
            combinedChart.moveToLastEntry();
        }

        combinedChart.notifyDataSetChanged();
        combinedChart.calculateOffsets();
        combinedChart.invalidate();
        LogUtil.error("Test：=== 》》》K线画图成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // Pairs with the showLoading call in refreshData.
        hideLoading();
    }

    @Override
    public IndexView createIndexView(Context context) {
        return indexView;
    }

    @Override
    public void onChartReleased() {
        EventBus.getDefault().post(new EnableState(true));
        combinedChart.requestDisallowInterceptTouchEvent(false);
        try {
            if (kLineBeans != null && kLineBeans.size() > 0 && visibleMaxIndex == kLineBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(true));
            }
            selectedIndex = 0;
            if (isFullScreen) {
                container.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rightmost visible x index, updated while dragging and read when the finger is released.
     */
    private int visibleMaxIndex = 0;

    /**
     * Default main indicator; it must be "MA" for the drag logic to post CheckState(true).
     */
    private String mainIndexName = "MA";


    /**
     * 选择主图的指标线
     */
    @Override
    public void onAdjustSelected(IndexView.IndexModel model) {
        if (!isScrollable) {
            combinedChart.fitScreen();
        }
        combinedChart.resetMainChart();

        mainIndexName = model.displayName;
        if (kLineBeans == null) return;
        if (kLineBeans.size() > 0) {
            drawKLineChart(kLineEntries, mainIndexName, 0);
        }
    }

    /**
     * Default lower panel; switchBottomIndex recognizes only "VOL", "MACD", "KDJ", "RSI", "ADX"
     * and "ATR".
     */
    private String bottomIndexName = "VOL";
    /**
     * One-shot gate for history loading: cleared when a load is requested, set again by
     * refreshKLines.
     */
    boolean canLoadOlder = true;

    /**
     * Last selected x position; onChartReleased sets it back to 0, and the drag logic treats 0
     * like the newest index.
     */
    int selectedIndex = 0;

    /**
     * 选择副图的指标线
     */
    @Override
    public void onIndexSelected(IndexView.IndexModel model) {

        if (!isScrollable) {
            combinedChart.fitScreen();
        }
        combinedChart.resetAffilateChart();

        bottomIndexName = model.displayName;
        combinedChart.clearAffilateChart();
        combinedChart.setBottomChartIndexStr(bottomIndexName);

        if (kLineEntries == null) return;
        switchBottomIndex(bottomIndexName);
        combinedChart.notifyDataSetChanged();
        combinedChart.calculateOffsets();

    }

    @Override
    public void onChartTranslate(MotionEvent me, float distanceX, float distanceY) {
        super.onChartTranslate(me, distanceX, distanceY);
        combinedChart.requestDisallowInterceptTouchEvent(true);

        try {
            float maxPrice = combinedChart.getAffilateChart().getYMax();
            combinedChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(maxPrice), 1));

            visibleMaxIndex = combinedChart.getVisiableMax();
            // With 200 beans: a visible max of 150 posts false. A visible max of 199 with MA and
            // VOL selected posts true only when selectedIndex is 0 or 199, and false otherwise.
            // With other indicators at 199, nothing is posted.
            if (visibleMaxIndex < kLineBeans.size() - 1) {
                EventBus.getDefault().post(new CheckState(false));
            } else if (visibleMaxIndex == kLineBeans.size() - 1 && "MA".equals(mainIndexName) && "VOL".equals(bottomIndexName)) {
                if (selectedIndex == 0 || selectedIndex == kLineBeans.size() - 1) {
                    EventBus.getDefault().post(new CheckState(true));
                } else {
                    EventBus.getDefault().post(new CheckState(false));
                }
            }

            // 拖到最左侧时加载更早的K线
            if (me.getAction() == MotionEvent.ACTION_MOVE) {
                // A translation of exactly 0 together with a drag distance over 300 triggers a
                // single loadHistory call; canLoadOlder blocks repeats until the next
                // refreshKLines.
                if (combinedChart.getViewPortHandler().getTransX() == 0 && distanceX > 300 && canLoadOlder) {
                    EventBus.getDefault().post(new CheckState(false));
                    canLoadOlder = false;
                    klineRequester.loadHistory();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChartTouchDown(MotionEvent me) {
        super.onChartTouchDown(me);
        combinedChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartTouchMove(MotionEvent me) {
        super.onChartTouchMove(me);
        combinedChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        super.onChartSingleTapped(me);
        combinedChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        super.onChartFling(me1, me2, velocityX, velocityY);
        combinedChart.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onChartScale(MotionEvent me1, float scaleX, float scaleY) {
        super.onChartScale(me1, scaleX, scaleY);
        combinedChart.requestDisallowInterceptTouchEvent(true);

        int highestVisibleX = combinedChart.getmKLineChart().getHighestVisibleXIndex();
        int lowestVisibleX = combinedChart.getmKLineChart().getLowestVisibleXIndex();
        int space = (highestVisibleX - lowestVisibleX) / 5;
        combinedChart.getKLineChartXAxis().setLabelsToSkip(space);
    }

    /**
     * Maps the panel name to a case number, empties the previous result list, recomputes the
     * indicator and draws it. An unknown name leaves -1, which matches no case, so nothing is
     * drawn. A null name would throw NullPointerException from the String switch, which is why
     * drawKLine and the timer check for null first.
     */
    private void switchBottomIndex(String bottomIndexName) {
        int position = -1;
        switch (bottomIndexName) {
            case "VOL":
                position = 0;
                break;
            case "MACD":
                position = 1;
                break;
            case "KDJ":
                position = 2;
                break;
            case "RSI":
                position = 3;
                break;
            case "ADX":
                position = 4;
                break;
            case "ATR":
                position = 5;
                break;
        }
        switch (position) {
            case 0:
                if (maDataList != null && maDataList.size() > 0) {
                    maDataList.clear();
                }
                // VOL averages are computed from barDataList volumes, while every other case
                // computes from kLineEntries.
                maDataList = Indicators.computeMovingAverages(barDataList, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
                drawMaChart(maDataList, barDataList);
                try {
                    // The header is refreshed from the panel's Y maximum after drawing; a failure
                    // is only printed.
                    float maxPrice = combinedChart.getAffilateChart().getYMax();
                    combinedChart.setVolume("VOL:" + NumberUtils.format(new BigDecimal(maxPrice), 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (macdDataList != null && macdDataList.size() > 0) {
                    macdDataList.clear();
                }
                macdDataList = Indicators.computeMacd(kLineEntries, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
                drawMacdChart(macdDataList);
                break;
            case 2:
                if (kdjDataList != null && kdjDataList.size() > 0) {
                    kdjDataList.clear();
                }
                // kLineEntries is passed through a raw List cast, so the call compiles without a
                // type check.
                kdjDataList = Indicators.computeStochastic((List) kLineEntries, ChartSizes.gridPadding, ChartSizes.tickLength, ChartSizes.tickWidth);
                drawKdjChart(kdjDataList);
                break;
            case 3:
                if (rsiDataList != null && rsiDataList.size() > 0) {
                    rsiDataList.clear();
                }
                rsiDataList = Indicators.computeRsi(kLineEntries, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
                drawRsiChart(rsiDataList);
                break;
            case 4:
                if (adxDataList != null && adxDataList.size() > 0) {
                    adxDataList.clear();
                }
                // ADX is computed with 9 and ATR below with 15; these are the only panels whose
                // parameters are literals rather than ChartSizes values.
                adxDataList = Indicators.computeAdx(kLineEntries, 9);
                drawAdxChart(adxDataList);
                break;
            case 5:
                if (atrDataList != null && atrDataList.size() > 0) {
                    atrDataList.clear();
                }
                atrDataList = Indicators.computeAtr(kLineEntries, 15);
                drawAtrChart(atrDataList);
                break;

        }
    }

}
