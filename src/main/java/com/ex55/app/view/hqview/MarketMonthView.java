/*
 * Draws a monthly candlestick chart with a switchable main overlay and a lower indicator panel,
 * built from DataBean bars that a MonthKLinePresenter delivers through renderKLines and
 * refreshKLines. initContent must run before refreshData. It reads the arguments, fixes the period
 * to "month" and configures the chart, and then refreshData creates the presenter and asks it to
 * load from anchorTime. Each batch goes through buildCandles, which turns beans into parallel
 * KLineItem and KLineStyle lists, runs the Indicators helpers, then calls drawCandles for the main
 * panel and applyIndex for the lower one. IndexView callbacks redraw one panel from the stored
 * lists, while gesture callbacks track the visible range and post CheckState and EnableState
 * events on the EventBus.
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

import kline.chart.lib.data.CandleData;
import kline.chart.lib.data.BarDataSet;
import kline.chart.lib.data.BarEntry;
import kline.chart.lib.data.ChartEntry;
import kline.chart.lib.data.IndexBarData;
import kline.chart.lib.data.IndexChartData;
import kline.chart.lib.data.IndexLineGroup;
import kline.chart.lib.data.IndexLineSet;
import kline.chart.lib.data.KLineItem;
import kline.chart.lib.data.KLineStyle;
import kline.chart.lib.formatter.DecimalValueFormatter;
import kline.chart.lib.formatter.KLineDateFormatter;
import kline.chart.lib.listener.OnChartGestureListener;
import kline.chart.lib.utils.EmptyUtils;
import kline.chart.lib.utils.NumberUtils;

import com.ex55.app.R;
import com.ex55.app.kline.MonthKLinePresenter;
import com.ex55.app.chart.view.KLineDataView14;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.EnableState;
import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.Indicators;
import com.ex55.app.util.LogUtil;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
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
 * Serves three roles: callback target for the presenter through KLineDataView14, gesture listener
 * for the chart, and selection listener for the IndexView picker. initChart and initContent
 * register it for the last two.
 */
public class MarketMonthView  extends BaseChartView implements KLineDataView14, OnChartGestureListener, IndexView.IndexSelectListener {
     /**
      * Context given to the constructor; it is used only to read the no-data string when a panel
      * has nothing to draw.
      */
     private Context hostContext;
     private ProgressDialogHelper progressDialogHelper;
     private KLineCombinedChart klineChart;
     private String name;
     private String period;
     private boolean scrollable;
     private boolean fullScreen;
     private String beginType;
     private String endType;
     private IndexView indexView;
     /**
      * Candles in drawing order, rebuilt by buildCandles: the first entry comes from the highest
      * bean index read and the last from bean 0. Every indicator computation in applyIndex reads
      * this list, so it must be built before a lower panel is drawn.
      */
     private ArrayList<KLineItem> candles = new ArrayList();
     /**
      * X-axis labels keyed by candle position; buildCandles adds them with put, so an existing key
      * is overwritten.
      */
     private SparseArray<String> xLabels = new SparseArray();
     /**
      * Year-month label per built candle, appended in buildCandles.
      */
     private ArrayList<String> dateLabels = new ArrayList();
     private List<KLineItem> displayedCandles = new ArrayList();
     /**
      * Parallel to candles: the same prices, volume, date and change, plus the colour and fill
      * chosen in buildCandles. drawVolume reads it at the same index as the volume averages.
      */
     private List<KLineStyle> volumeEntries = new ArrayList();
     /**
      * Raw beans from the presenter. The selection and scroll handlers compare chart indices with
      * its last position, size() - 1, before posting CheckState(true).
      */
     List<DataBean> klineBeans = new ArrayList();
     /**
      * A value of 0 makes buildCandles and refreshKLines scroll to the latest candle. drawCandles
      * overwrites it with the mode passed to it whenever candles exist.
      */
     int loadMode = 0;
     /**
      * Main overlay name. "MA" draws the candles as built, and any other value runs
      * computeBollinger on them first. onAdjustSelected replaces it with the chosen displayName.
      */
     private String mainIndexType = "MA";
     /**
      * Lower-panel name mapped in applyIndex; only VOL, MACD, KDJ, RSI, ADX and ATR draw anything.
      */
     private String subIndexType = "VOL";
     private View highlightLayout;
     /**
      * Position of the highlighted candle, reset to 0 in onNothingSelected. onChartTranslate
      * treats 0 like the last position when it decides CheckState.
      */
     int selectedIndex = 0;
     /**
      * Highest visible x index, sampled on each translate. onNothingSelected reads it, so it stays
      * 0 until the first drag.
      */
     private int visibleMaxIndex = 0;
     /**
      * Gate for loading earlier data in onChartTranslate. Only the initializer sets it to true in
      * this class, so at most one such request is made per instance.
      */
     boolean canRequestMore = true;
     /**
      * Created anew on every refreshData call; onHide and destroy release it when present.
      */
     private MonthKLinePresenter chartPresenter;
     /**
      * Last result for each indicator type. applyIndex clears the previous list in place before it
      * replaces the reference.
      */
     private List<Bounds> volumeData;
     private List<PriceBand> macdData;
     private List<PriceLevels> kdjData;
     private List<Triple> rsiData;
     private List<LabelValue> adxData;
     private List<TextValue> atrData;
     private CountDownTimer timer;
     /**
      * Timestamp from the constructor, passed to loadSymbol in refreshData.
      */
     private long anchorTime;
     /**
      * Host layout; onNothingSelected empties it in full-screen mode.
      */
     private FrameLayout containerLayout;

     /**
      * Only stores collaborators. klineChart and indexView are still null here and are looked up
      * in initContent.
      */
     public MarketMonthView(Context context, ProgressDialogHelper helper, FrameLayout layout, Bundle data, long timestamp) {
          super(context, data);
          timer = new MarketMonthTimer(this, 86400000L, 500L);
          this.hostContext = context;
          this.containerLayout = layout;
          this.anchorTime = timestamp;
     }

     /**
      * Fills the lower panel with MACD data. Each PriceBand gives a bar from lower, a dif line
      * from upper and a dea line from middle, all at x = i. An empty list only sets the no-data
      * text.
      */
     private void drawMacd(List<PriceBand> prices) {
          // Holds one null entry per point, and the same list is shared by every data object built
          // below. Arrays.asList returns a fixed-size view, so nothing can be added to it later.
          List xLabels = Arrays.asList(new String[prices.size()]);
          ArrayList barEntries = new ArrayList();
          ArrayList difLineEntries = new ArrayList();
          ArrayList deaLineEntries = new ArrayList();
          int priceCount = prices.size();
          if (priceCount == 0) {
               this.klineChart.setAffilateChartNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               for(int i = 0; i < priceCount; ++i) {
                    PriceBand priceBand = (PriceBand)prices.get(i);
                    KLineStyle itemStyle = new KLineStyle();
                    // A negative bar value takes the end colour, and zero or positive takes the
                    // begin colour. buildCandles uses the same begin colour for rising candles.
                    itemStyle.color = priceBand.lower < 0.0F ? LocalSp.getInstance(this.getContext()).getEndColor() : LocalSp.getInstance(this.getContext()).getBeginColor();
                    itemStyle.fillStyle = Paint.Style.FILL;
                    barEntries.add(new BarEntry(priceBand.lower, i, itemStyle));
                    difLineEntries.add(new ChartEntry(priceBand.upper, i, priceBand));
                    deaLineEntries.add(new ChartEntry(priceBand.middle, i, priceBand));
               }

               // Draws a zero line with only min and max labels; the bars sit above or below zero,
               // so the line marks where their sign changes.
               this.klineChart.getAffilateChart().getAxisLeft().setDrawZeroLine(true);
               this.klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
               this.klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
               IndexChartData macdData = new IndexChartData(xLabels);
               BarDataSet barDataSet = new BarDataSet(barEntries, "macd");
               IndexBarData barData = new IndexBarData(xLabels, barDataSet);
               barData.setDrawLabels(false);
               IndexLineSet difLineSet = new IndexLineSet(difLineEntries, "dif");
               IndexLineSet deaLineSet = new IndexLineSet(deaLineEntries, "dea");
               this.setLineDateSetStyle(difLineSet);
               this.setLineDateSetStyle(deaLineSet);
               difLineSet.setColor(this.getResources().getColor(R.color.dif));
               deaLineSet.setColor(this.getResources().getColor(R.color.dea));
               ArrayList sets = new ArrayList();
               sets.add(difLineSet);
               sets.add(deaLineSet);
               IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
               lineGroups.setDrawLabels(false);
               macdData.setLineGroup(lineGroups);
               macdData.setBarData(barData);
               // An empty CandleData is attached so the combined panel data carries a candle layer
               // with no entries.
               macdData.setCandleData(new CandleData());
               this.klineChart.setAffilateChartData(macdData);
               // Sets the initial scale from the same label list, so it follows the MACD point
               // count.
               this.klineChart.setInitScale(xLabels);
          }
     }

     /**
      * Uses the same structure as drawMacd but without bars: Triple x, y and z become the rsi1,
      * rsi2 and rsi3 lines.
      */
     private void drawRsi(List<Triple> rsiData) {
          List xLabels = Arrays.asList(new String[rsiData.size()]);
          ArrayList rsi6LineEntries = new ArrayList();
          ArrayList rsi12LineEntries = new ArrayList();
          ArrayList rsi24LineEntries = new ArrayList();
          if (rsiData.size() == 0) {
               this.klineChart.setAffilateChartNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               for(int i = 0; i < rsiData.size(); ++i) {
                    Triple triple = (Triple)rsiData.get(i);
                    rsi6LineEntries.add(new ChartEntry(triple.x, i, triple));
                    rsi12LineEntries.add(new ChartEntry(triple.y, i, triple));
                    rsi24LineEntries.add(new ChartEntry(triple.z, i, triple));
               }

               IndexLineSet rsiLineSet6 = new IndexLineSet(rsi6LineEntries, "rsi1");
               IndexLineSet rsiLineSet12 = new IndexLineSet(rsi12LineEntries, "rsi2");
               IndexLineSet rsiLineSet24 = new IndexLineSet(rsi24LineEntries, "rsi3");
               this.setLineDateSetStyle(rsiLineSet6);
               this.setLineDateSetStyle(rsiLineSet12);
               this.setLineDateSetStyle(rsiLineSet24);
               rsiLineSet6.setColor(this.getResources().getColor(R.color.rsi1));
               rsiLineSet12.setColor(this.getResources().getColor(R.color.rsi2));
               rsiLineSet24.setColor(this.getResources().getColor(R.color.rsi3));
               ArrayList sets = new ArrayList();
               sets.add(rsiLineSet6);
               sets.add(rsiLineSet12);
               sets.add(rsiLineSet24);
               IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
               lineGroups.setDrawLabels(false);
               IndexChartData rsiData = new IndexChartData(xLabels);
               rsiData.setLineGroup(lineGroups);
               rsiData.setCandleData(new CandleData());
               this.klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
               this.klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
               // The axis is not forced to start at zero, so it can fit the lines' own range.
               this.klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
               this.klineChart.setAffilateChartData(rsiData);
               this.klineChart.setInitScale(xLabels);
          }
     }

     /**
      * Sets colours, formatters and marker views on the chart. It reads period, beginType, endType
      * and fullScreen, so initContent assigns those first; otherwise period.equals would throw on
      * null. It ends by resetting both panels.
      */
     private void initChart() {
          this.klineChart.setDrawYLabels(false);
          this.klineChart.setDrawXLabels(true);
          this.klineChart.setTouchEnable(true);
          this.klineChart.setMaColors(this.getResources().getColor(R.color.ma5), this.getResources().getColor(R.color.ma10), this.getResources().getColor(R.color.ma30));
          this.klineChart.setHighlightColor(this.getResources().getColor(R.color.highlight));
          this.klineChart.setBorder(this.getResources().getColor(R.color.main_new_E39), 0.5F);
          this.klineChart.setGridLineColor(this.getResources().getColor(R.color.main_new_E39));
          this.klineChart.setXAxisLabelColor(this.getResources().getColor(R.color.main_text));
          this.klineChart.setYAxixLabelColor(this.getResources().getColor(R.color.main_text));
          // Y values are shown with two decimal places.
          this.klineChart.setYValueFormatter(new DecimalValueFormatter("#0.00"));
          this.klineChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
          this.klineChart.setYAxisOffset(2.0F);
          this.klineChart.setIncreasingPaintStyle(Paint.Style.FILL);
          this.klineChart.setDecreasingPaintStyle(Paint.Style.FILL);
          this.klineChart.setXAxisValueFormat(new KLineDateFormatter(this.period));
          // initContent always sets period to "month", so the high and low markers are installed
          // here.
          if (!this.period.equals("Time")) {
               // beginType + endType forms one symbol string, which is shared with the info, right
               // and MA markers below.
               HighValueMarkerView highMark = new HighValueMarkerView(this.getContext(), R.layout.share_marker_view, this.beginType + this.endType);
               LowValueMarkerView lowMark = new LowValueMarkerView(this.getContext(), R.layout.share_marker_view, this.beginType + this.endType);
               this.klineChart.setHighLowMarkerViews(highMark, lowMark);
          }

          this.klineChart.setMarkerViews(new QuoteInfoMarkerView(this.beginType + this.endType, this.period, this.getContext(), R.layout.quote_info_markerview, false), new LeftMarkerView(this.period, this.getContext(), R.layout.share_marker_view, false, "#0.00"), new RightMarkerView(this.beginType + this.endType, this.period, this.getContext(), R.layout.share_marker_view, false, "#0.00"), new XAxisMarkerView(this.getContext(), R.layout.share_marker_view, this.period), this.fullScreen);
          this.klineChart.setLMarkerView(new LeftMarkerView(this.period, this.getContext(), R.layout.share_marker_view, true, "#0.00"));
          this.klineChart.getAffilateChart().setValueMarkerView(new IndexMarkerView(this.getContext(), R.layout.mamarkerview));
          this.klineChart.setMAMarkerView(new MAMarkerView(this.getContext(), R.layout.mamarkerview, this.beginType + this.endType), this.fullScreen);
          this.klineChart.setHighLightCircle(new HightCircleMarkerView(this.getContext(), this.getResources().getColor(R.color.highlight)));
          this.klineChart.setXMarkerView(new XAxisMarkerView(this.getContext(), R.layout.share_marker_view, this.period));
          // Registers this view for the chart's selection and gesture callbacks.
          this.klineChart.setOnMarketSelectValueListener(this);
          this.klineChart.setOnChartGestureListener(this);
          this.klineChart.resetMainChart();
          this.klineChart.resetAffilateChart();
     }

     private void initHighlightView() {
          // Inflated with no parent, so this call does not attach the layout to any view.
          this.highlightLayout = LayoutInflater.from(this.getContext()).inflate(R.layout.hq_highlight_layout, null);
     }

     /**
      * Gives every index line the same look: left axis, no point circles, no value text and width
      * 1. Callers set the colour afterwards.
      */
     private void setLineDateSetStyle(IndexLineSet lineDataSet) {
          lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
          lineDataSet.setDrawCircles(false);
          lineDataSet.setDrawValues(false);
          lineDataSet.setLineWidth(1.0F);
     }

     @Override
     public void refreshData() {
          // Starts the loading state; buildCandles ends it with hideLoading once data has been
          // drawn.
          this.showLoading();
          if (!this.fullScreen) {
               // 8 is View.GONE and 0 is View.VISIBLE, so the index picker shows only in full
               // screen, where the Y axis also gets five labels.
               this.indexView.setVisibility(8);
               this.klineChart.setDrawYLabels(false);
          } else {
               this.indexView.setVisibility(0);
               this.klineChart.setDrawYLabels(false);
               this.klineChart.setYAxisLabelCount(5);
          }

          this.klineChart.setIsFullScreen(this.fullScreen);
          // The presenter receives this view as its callback target and the chart itself.
          this.chartPresenter = new MonthKLinePresenter(this.getContext(), this.beginType, this.endType, this.period, this, this.klineChart);
          this.chartPresenter.loadSymbol(this.period, this.anchorTime);
     }

     @Override
     public void onHide() {
          // Releases the presenter and cleans the chart; unlike destroy, it does not close the
          // streaming connection.
          super.onHide();
          if ( null != this.chartPresenter) {
               this.chartPresenter.release();
          }

          if ( null != this.klineChart) {
               this.klineChart.cleanUp();
          }

     }

     @Override
     public int getLayoutId() {
          return R.layout.chart_kline;
     }

     @Override
     public void initContent(Context context) {
          // Finds the chart and picker first, then reads the arguments, and only then runs
          // initChart, which depends on all of them. period ignores the arguments.
          this.klineChart = (KLineCombinedChart)this.findViewById(R.id.klineChart);
          this.indexView = (IndexView)this.findViewById(R.id.indexView);
          this.indexView.setOnIndexSelected(this);
          this.name = this.args.getString("name");
          this.period = "month";
          this.scrollable = this.args.getBoolean("isScroll");
          this.fullScreen = this.args.getBoolean("fullScreen");
          this.beginType = this.args.getString("beginType");
          this.endType = this.args.getString("endType");
          this.initChart();
          this.initHighlightView();
     }

     @Override
     public void onValueSelected(int index, ChartEntry bar, ChartEntry bar1) {
          // Stores the selected candle position and stops parent views from taking over the touch
          // stream. With 40 beans, index 39 posts CheckState(true) and index 12 posts false.
          this.selectedIndex = index;
          this.klineChart.requestDisallowInterceptTouchEvent(true);
          if (index == this.klineBeans.size() - 1) {
               EventBus.getDefault().post(new CheckState(true));
          } else {
               EventBus.getDefault().post(new CheckState(false));
          }

     }

     @Override
     public void renderKLines(List<DataBean> bars, int mode) {
          // Uses a larger second offset than refreshKLines (200 instead of 50), the same value
          // onChartScale sets.
          this.klineChart.setExtraOffsets(50.0F, 200.0F);
          // A null batch does nothing. With held beans, the bean at position 0 is removed and the
          // batch is inserted in its place: 100 held beans plus a 1-item batch stay at 100. With
          // no held beans, the batch list itself becomes klineBeans.
          if ( null != bars && null != this.klineBeans) {
               if (this.klineBeans.size() > 0) {
                    this.klineBeans.remove(0);
                    this.klineBeans.addAll(0, bars);
               } else {
                    this.klineBeans = bars;
               }

               LogUtil.error("Test：=== 》》》开始画最后一根K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
               // Candles are rebuilt from all held beans, not just the new batch.
               this.buildCandles(this.klineBeans, mode);
               HudManager.getInstance().dismiss();
          }
     }

     /**
      * Rebuilds candles and volumeEntries by walking from the highest index read down to 0, so
      * bean 0 ends up last. At most 1001 beans are read: 5 beans give startIndex 4, and 2000 give
      * 1000. An empty list gives startIndex -1, and the loop makes no candles.
      */
     private void buildCandles(List<DataBean> bars, int mode) {
          this.candles.clear();
          this.volumeEntries.clear();
          int startIndex = 1000;
          if (bars.size() <= 1000) {
               startIndex = bars.size() - 1;
          }

          for(int i = startIndex; i >= 0; --i) {
               KLineItem candle = new KLineItem();
               KLineStyle bar = new KLineStyle();
               DataBean data = (DataBean)bars.get(i);
               candle.close = data.getClose();
               bar.close = data.getClose();
               candle.open = data.getOpen();
               bar.open = data.getOpen();
               candle.high = data.getHigh();
               bar.high = data.getHigh();
               candle.low = data.getLow();
               bar.low = data.getLow();
               candle.volume = data.getVolume();
               bar.volume = data.getVolume();
               // Flat and rising candles take the begin colour and falling ones the end colour,
               // with FILL in every compared case.
               int colorRise = LocalSp.getInstance(this.getContext()).getBeginColor();
               int colorFall = LocalSp.getInstance(this.getContext()).getEndColor();
               if (candle.close.floatValue() == candle.open.floatValue() && candle.high.floatValue() == candle.low.floatValue() && candle.close.floatValue() == candle.high.floatValue()) {
                    bar.color = colorRise;
                    bar.fillStyle = Paint.Style.FILL;
               } else if (candle.close.floatValue() == candle.open.floatValue()) {
                    bar.color = colorRise;
                    bar.fillStyle = Paint.Style.FILL;
               } else if (candle.close.floatValue() < candle.open.floatValue()) {
                    bar.color = colorFall;
                    bar.fillStyle = Paint.Style.FILL;
               } else if (candle.close.floatValue() > candle.open.floatValue()) {
                    bar.color = colorRise;
                    bar.fillStyle = Paint.Style.FILL;
               }

               candle.date = DateUtil.formatDateTime((data.getOpenDate()));
               bar.date = DateUtil.formatDateTime((data.getOpenDate()));
               // Bean i is keyed at bars.size() - 1 - i, which is its candle position when no more
               // than 1001 beans are given. With 5 beans, bean 4 maps to 0 and bean 0 maps to 4.
               this.xLabels.put(bars.size() - 1 - i, DateUtil.formatMonthDay(DateUtil.formatMonthDayTimeShort(candle.date)));
               // A missing previous close falls back to the open price.
               if ( null != data.getPreviousClose()) {
                    candle.previousClose = data.getPreviousClose();
                    bar.previousClose = data.getPreviousClose();
               } else {
                    candle.previousClose = data.getOpen();
                    bar.previousClose = data.getOpen();
               }

               if ( null != data.getChangePercent()) {
                    candle.changePercent = data.getChangePercent();
                    bar.changePercent = data.getChangePercent();
               } else {
                    // This fallback change is a fraction, not a percent, at scale 6 with rounding
                    // ROUND_HALF_UP: open 10 and close 10.5 give 0.050000. An open of
                    // zero makes divide throw ArithmeticException.
                    candle.changePercent = data.getClose().subtract(data.getOpen()).divide(data.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                    bar.changePercent = data.getClose().subtract(data.getOpen()).divide(data.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
               }

               String timeLabel = DateUtil.formatYearMonth(DateUtil.formatMonthDayTimeShort(candle.date));
               this.dateLabels.add("" + timeLabel);
               this.candles.add(candle);
               this.volumeEntries.add(bar);
          }

          // The three calls pass different ChartSizes arguments and run before drawCandles, which
          // receives the same KLineItem objects.
          Indicators.applyMovingAverage(this.candles, 3, 0, ChartSizes.smallPadding);
          Indicators.applyMovingAverage(this.candles, 3, 0, ChartSizes.largePadding);
          Indicators.applyMovingAverage(this.candles, 3, 0, ChartSizes.topMargin);
          this.klineChart.setShowXLabels(this.xLabels);
          // Re-selects the stored types in the picker so it matches what is drawn next.
          this.indexView.selectAdjust(this.mainIndexType);
          this.indexView.selectIndex(this.subIndexType);
          // The test is made on a Boolean that records whether the type is non-null, not on the
          // type string itself.
          if (!EmptyUtils.isEmpty(Boolean.valueOf(this.mainIndexType != null))) {
               this.drawCandles(this.candles, this.mainIndexType, mode);
          }

          if (!EmptyUtils.isEmpty(Boolean.valueOf(this.subIndexType != null))) {
               this.applyIndex(this.subIndexType);
          }

          // drawCandles has just stored mode in loadMode when candles exist, so this scrolls only
          // for mode 0.
          if (this.loadMode == 0) {
               this.klineChart.scrollToLatest();
          }

          this.hideLoading();
     }

     @Override
     public void refreshKLines(List<DataBean> bars, int mode) {
          // Uses a smaller second offset than renderKLines and onChartScale (50 instead of 200).
          this.klineChart.setExtraOffsets(50.0F, 50.0F);
          // This is a full reload. Because buildCandles is given 0, drawCandles writes 0 back into
          // loadMode whenever candles exist. A call with mode 1 and 3 beans therefore still
          // scrolls to the latest candle; the passed mode survives only when no candles are built.
          this.loadMode = mode;
          this.klineChart.resetData();
          // A fresh list replaces candles before the rebuild, and klineBeans takes the incoming
          // list as is.
          this.candles = new ArrayList();
          this.klineBeans = bars;
          this.buildCandles(this.klineBeans, 0);
          if (this.loadMode == 0) {
               this.klineChart.scrollToLatest();
          }

          // Refreshes the data, the view port and the drawing, in that order, after the rebuild.
          this.klineChart.notifyDataSetChanged();
          this.klineChart.refreshViewPort();
          this.klineChart.invalidate();
     }

     @Override
     public IndexView createIndexView(Context context) {
          // Returns the picker found in initContent; it is null before that.
          return this.indexView;
     }

     @Override
     public void onNothingSelected() {
          // Runs when the highlight is cleared: posts EnableState(true) and lets parents intercept
          // touches again.
          EventBus.getDefault().post(new EnableState(true));
          this.klineChart.requestDisallowInterceptTouchEvent(false);

          try {
               if ( null != this.klineBeans && this.klineBeans.size() > 0) {
                    // CheckState(true) is posted only if the last drag left the last position at
                    // the right edge. An exception before the reset below is printed and ignored,
                    // which leaves selectedIndex unchanged.
                    if (this.visibleMaxIndex == this.klineBeans.size() - 1) {
                         EventBus.getDefault().post(new CheckState(true));
                    }
               }

               this.selectedIndex = 0;
               if (this.fullScreen) {
                    this.containerLayout.removeAllViews();
               }
          } catch (Exception e) {
               e.printStackTrace();
          }

     }

     @Override
     public void onAdjustSelected(IndexModel indexData) {
          // A non-scrollable view has scrolling turned off again before each redraw.
          if (!this.scrollable) {
               this.klineChart.disableScroll();
          }

          this.klineChart.resetMainChart();
          // The new type is stored even when there are no beans, so the next buildCandles draws
          // with it. When beans exist, the current candles are redrawn at once with mode 0.
          this.mainIndexType = indexData.displayName;
          if ( null == this.klineBeans) {
               return;
          }
          if (this.klineBeans.size() > 0) {
               this.drawCandles(this.candles, this.mainIndexType, 0);
          }

     }

     @Override
     public void onIndexSelected(IndexModel indexData) {
          if (!this.scrollable) {
               this.klineChart.disableScroll();
          }

          // The lower panel is reset and cleared, labelled with the new name, then redrawn from
          // the current candles. A name applyIndex does not map leaves it empty.
          this.klineChart.resetAffilateChart();
          this.subIndexType = indexData.displayName;
          this.klineChart.clearAffilateChart();
          this.klineChart.setBottomChartIndexStr(this.subIndexType);
          if ( null == this.candles) {
               return;
          }
          this.applyIndex(this.subIndexType);
          this.klineChart.notifyDataSetChanged();
          this.klineChart.refreshViewPort();
     }

     @Override
     public void onChartDoubleTapped(MotionEvent me) {
          // Each gesture handler calls the base handler first and then keeps parent views from
          // intercepting, so the chart keeps the touch stream.
          super.onChartDoubleTapped(me);
          this.klineChart.requestDisallowInterceptTouchEvent(true);
     }

     @Override
     public void onChartTranslate(MotionEvent me, float x, float y) {
          super.onChartTranslate(me, x, y);
          this.klineChart.requestDisallowInterceptTouchEvent(true);

          try {
               // The volume label follows the lower panel's current Y maximum. Any exception in
               // this block, including a null presenter below, is printed and ignored.
               float yMax = this.klineChart.getAffilateChart().getYMax();
               this.klineChart.setVolume("VOL:" + NumberUtils.formatVolume(new BigDecimal((double)yMax), 1));
               this.visibleMaxIndex = this.klineChart.getVisiableMax();
               // Posts false when the right edge is before the last position. At the last position
               // with MA and VOL shown, it posts true only if selectedIndex is 0 or the last
               // position. Other combinations post nothing.
               if (this.visibleMaxIndex < this.klineBeans.size() - 1) {
                    EventBus.getDefault().post(new CheckState(false));
               } else if (this.visibleMaxIndex == this.klineBeans.size() - 1 && "MA".equals(this.mainIndexType) && "VOL".equals(this.subIndexType)) {
                    if (this.selectedIndex != 0 && this.selectedIndex != this.klineBeans.size() - 1) {
                         EventBus.getDefault().post(new CheckState(false));
                    } else {
                         EventBus.getDefault().post(new CheckState(true));
                    }

               }

               // Dragged past the left edge: request earlier data once
               if (me.getAction() == 2 && this.klineChart.getViewPortHandler().getTransX() == 0.0F && (double)x > 300.0D && this.canRequestMore) {
                    EventBus.getDefault().post(new CheckState(false));
                    this.canRequestMore = false;
                    this.chartPresenter.loadInitial();
               }
          } catch (Exception e) {
               e.printStackTrace();
          }

     }

     @Override
     public void onChartLongPressed(MotionEvent me) {
          super.onChartLongPressed(me);
          this.klineChart.requestDisallowInterceptTouchEvent(true);
     }

     @Override
     public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
          super.onChartFling(me1, me2, velocityX, velocityY);
          this.klineChart.requestDisallowInterceptTouchEvent(true);
     }

     @Override
     public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
          super.onChartScale(me, scaleX, scaleY);
          // Restores the 200 offset that renderKLines uses before the labels are respaced.
          this.klineChart.setExtraOffsets(50.0F, 200.0F);
          this.klineChart.requestDisallowInterceptTouchEvent(true);
          int previousIndex = this.klineChart.getmKLineChart().getHighestVisibleXIndex();
          int previousIndexLow = this.klineChart.getmKLineChart().getLowestVisibleXIndex();
          // Spaces x labels by one fifth of the visible span using integer division. Visible
          // indices 10 to 60 give an interval of 10, and fewer than five visible indices give 0.
          this.klineChart.getKLineChartXAxis().setLabelInterval((previousIndex - previousIndexLow) / 5);
     }

     private void applyIndex(String indexType) {
          int indexCode;
          // Works in two steps: the name is mapped to a code, then the code picks one
          // compute-and-draw pair. An unrecognised name gives -1, which matches no case, so
          // nothing is drawn.
          switch(indexType) {
          case "ADX":
               indexCode = 4;
               break;
          case "ATR":
               indexCode = 5;
               break;
          case "KDJ":
               indexCode = 2;
               break;
          case "RSI":
               indexCode = 3;
               break;
          case "VOL":
               indexCode = 0;
               break;
          case "MACD":
               indexCode = 1;
               break;
          default:
               indexCode = -1;
               break;
          }

          switch(indexCode) {
          case 0:
               if (this.volumeData != null && this.volumeData.size() > 0) {
                    this.volumeData.clear();
               }

               // Averages are computed from volumeEntries, so they share its indexing with the
               // bars drawn by drawVolume.
               this.volumeData = Indicators.computeMovingAverages(this.volumeEntries, ChartSizes.smallPadding, ChartSizes.largePadding, ChartSizes.topMargin);
               this.drawVolume(this.volumeData, this.volumeEntries);
               try {
                    // Replaces the label set in drawVolume with the panel's own Y maximum; if this
                    // throws, drawVolume's label stays.
                    float yMax = this.klineChart.getAffilateChart().getYMax();
                    this.klineChart.setVolume("VOL:" + NumberUtils.formatVolume(new BigDecimal((double)yMax), 1));
               } catch (Exception e) {
                    e.printStackTrace();
               }
               break;
          case 1:
               if (this.macdData != null && this.macdData.size() > 0) {
                    this.macdData.clear();
               }

               this.macdData = Indicators.computeMacd(this.candles, ChartSizes.textSize, ChartSizes.axisTextSize, ChartSizes.gridSpacing);
               this.drawMacd(this.macdData);
               break;
          case 2:
               if (this.kdjData != null && this.kdjData.size() > 0) {
                    this.kdjData.clear();
               }

               this.kdjData = Indicators.computeStochastic((List)this.candles, ChartSizes.tickLength, ChartSizes.tickWidth, ChartSizes.gridPadding);
               this.drawKdj(this.kdjData);
               break;
          case 3:
               if (this.rsiData != null && this.rsiData.size() > 0) {
                    this.rsiData.clear();
               }

               this.rsiData = Indicators.computeRsi(this.candles, ChartSizes.labelPadding, ChartSizes.labelTextSize, ChartSizes.rowHeight);
               this.drawRsi(this.rsiData);
               break;
          case 4:
               if (this.adxData != null && this.adxData.size() > 0) {
                    this.adxData.clear();
               }

               // ADX and ATR receive literal arguments, 9 and 15, while the other computations
               // receive ChartSizes values.
               this.adxData = Indicators.computeAdx(this.candles, 9);
               this.drawAdx(this.adxData);
               break;
          case 5:
               if (this.atrData != null && this.atrData.size() > 0) {
                    this.atrData.clear();
               }

               this.atrData = Indicators.computeAtr(this.candles, 15);
               this.drawAtr(this.atrData);
          }

     }

     /**
      * Draws one line from each TextValue's weight. Unlike drawMacd, drawRsi, drawKdj and
      * drawVolume, it does not call setInitScale.
      */
     private void drawAtr(List<TextValue> values) {
          List xLabels = Arrays.asList(new String[values.size()]);
          ArrayList barEntries = new ArrayList();
          if (values.size() == 0) {
               this.klineChart.setAffilateChartNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               for(int i = 0; i < values.size(); ++i) {
                    TextValue rsiData = (TextValue)values.get(i);
                    barEntries.add(new ChartEntry(rsiData.weight, i, rsiData));
               }

               IndexLineSet rsiLineSet1 = new IndexLineSet(barEntries, "atr");
               this.setLineDateSetStyle(rsiLineSet1);
               rsiLineSet1.setColor(this.getResources().getColor(R.color.atr));
               ArrayList sets = new ArrayList();
               sets.add(rsiLineSet1);
               IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
               lineGroups.setDrawLabels(false);
               IndexChartData rsiData1 = new IndexChartData(xLabels);
               rsiData1.setLineGroup(lineGroups);
               rsiData1.setCandleData(new CandleData());
               this.klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
               this.klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
               this.klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
               this.klineChart.setAffilateChartData(rsiData1);
          }
     }

     @Override
     public void destroy() {
          // Does the same release and clean-up as onHide, plus closing the streaming connection
          // registered under that type key.
          super.destroy();
          if ( null != this.chartPresenter) {
               this.chartPresenter.release();
          }

          CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
          if ( null != this.klineChart) {
               this.klineChart.cleanUp();
          }

     }

     @Override
     public void onChartSingleTapped(MotionEvent me) {
          super.onChartSingleTapped(me);
          // Single taps also keep the touch stream in the chart.
          this.klineChart.requestDisallowInterceptTouchEvent(true);
     }

     /**
      * Draws the main panel. Empty input only sets the no-data text and leaves loadMode and
      * mainIndexType unchanged. Otherwise both are stored, so callers that test loadMode
      * afterwards see the mode passed here.
      */
     private void drawCandles(List<KLineItem> candles, String mainIndexType, int loadMode) {
          this.displayedCandles = candles;
          if (this.displayedCandles.size() == 0) {
               this.klineChart.setNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               this.loadMode = loadMode;
               this.mainIndexType = mainIndexType;
               this.klineChart.setShowXLabels(this.xLabels);
               // Makes a shallow copy: a new list holding the same KLineItem objects as candles.
               ArrayList klineData = new ArrayList(candles);
               if ("MA".equals(mainIndexType)) {
                    this.klineChart.setKLineData(klineData, loadMode, this.period);
               } else {
                    Indicators.computeBollinger(klineData, ChartSizes.bottomMargin, ChartSizes.lineWidth);
                    this.klineChart.setKLineData((List)klineData, loadMode, this.period);
               }

               this.klineChart.performClick();
               this.klineChart.notifyDataSetChanged();
               this.klineChart.refreshViewPort();
               this.klineChart.invalidate();
          }
     }

     /**
      * PriceLevels high, low and close become the k, d and j lines, drawn the same way as in
      * drawRsi.
      */
     private void drawKdj(List<PriceLevels> kdjData) {
          List xLabels = Arrays.asList(new String[kdjData.size()]);
          ArrayList barEntries = new ArrayList();
          ArrayList rsi6LineEntries = new ArrayList();
          ArrayList rsi12LineEntries = new ArrayList();
          if (kdjData.size() == 0) {
               this.klineChart.setAffilateChartNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               for(int i = 0; i < kdjData.size(); ++i) {
                    PriceLevels rsiData = (PriceLevels)kdjData.get(i);
                    barEntries.add(new ChartEntry(rsiData.high, i, rsiData));
                    rsi6LineEntries.add(new ChartEntry(rsiData.low, i, rsiData));
                    rsi12LineEntries.add(new ChartEntry(rsiData.close, i, rsiData));
               }

               IndexLineSet rsiLineSet1 = new IndexLineSet(barEntries, "k");
               IndexLineSet rsiLineSet2 = new IndexLineSet(rsi6LineEntries, "d");
               IndexLineSet rsiLineSet3 = new IndexLineSet(rsi12LineEntries, "j");
               this.setLineDateSetStyle(rsiLineSet1);
               this.setLineDateSetStyle(rsiLineSet2);
               this.setLineDateSetStyle(rsiLineSet3);
               rsiLineSet1.setColor(this.getResources().getColor(R.color.k));
               rsiLineSet2.setColor(this.getResources().getColor(R.color.d));
               rsiLineSet3.setColor(this.getResources().getColor(R.color.j));
               ArrayList sets = new ArrayList();
               sets.add(rsiLineSet1);
               sets.add(rsiLineSet2);
               sets.add(rsiLineSet3);
               IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
               lineGroups.setDrawLabels(false);
               IndexChartData rsiData1 = new IndexChartData(xLabels);
               rsiData1.setLineGroup(lineGroups);
               rsiData1.setCandleData(new CandleData());
               this.klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
               this.klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
               this.klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
               this.klineChart.setAffilateChartData(rsiData1);
               this.klineChart.setInitScale(xLabels);
          }
     }

     /**
      * Fills the lower panel with volume bars and three average lines. The loop runs over the
      * averages' length and reads mVolBarDataSets at the same index, so that list must be at least
      * as long.
      */
     private void drawVolume(List<Bounds> volumData, List<KLineStyle> mVolBarDataSets) {
          KLineChart chart = this.klineChart.getAffilateChart();
          // The volume axis starts at zero with dashed grid lines.
          chart.getAxisLeft().setStartAtZero(true);
          chart.getAxisLeft().enableGridDashedLine(3.0F, 3.0F, 3.0F);
          chart.getAxisLeft().setDrawGridLines(true);
          int len = volumData.size();
          List xLabels = Arrays.asList(new String[len]);
          ArrayList barEntries = new ArrayList();
          ArrayList ma5LineEntries = new ArrayList();
          ArrayList ma10LineEntries = new ArrayList();
          ArrayList ma30LineEntries = new ArrayList();
          // Holds the largest volume, not a total: volumes 120, 300 and 80 give 300, which becomes
          // the VOL label. All-zero or empty input leaves the label unchanged.
          float volumeSum = 0.0F;

          for(int i = 0; i < len; ++i) {
               KLineStyle bean = (KLineStyle)mVolBarDataSets.get(i);
               Bounds data = (Bounds)volumData.get(i);
               barEntries.add(new BarEntry(bean.volume.floatValue(), i, bean));
               volumeSum = Math.max(volumeSum, bean.volume.floatValue());
               // Bounds top, right and bottom feed the MA5, MA10 and MA30 lines respectively.
               ma5LineEntries.add(new ChartEntry(data.top, i, data));
               ma10LineEntries.add(new ChartEntry(data.right, i, data));
               ma30LineEntries.add(new ChartEntry(data.bottom, i, data));
          }

          if (volumeSum > 0.0F) {
               chart.getAxisLeft().setUnit(" ");
               this.klineChart.setVolume("VOL：" + NumberUtils.formatVolume(new BigDecimal((double)volumeSum), 1));
          }

          BarDataSet barDataSet = new BarDataSet(barEntries, "VOL");
          barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
          IndexLineSet ma5LineSet = new IndexLineSet(ma5LineEntries, "MA5");
          IndexLineSet ma10LineSet = new IndexLineSet(ma10LineEntries, "MA10");
          IndexLineSet ma30LineSet = new IndexLineSet(ma30LineEntries, "MA30");
          this.setLineDateSetStyle(ma5LineSet);
          this.setLineDateSetStyle(ma10LineSet);
          this.setLineDateSetStyle(ma30LineSet);
          ma5LineSet.setColor(this.getResources().getColor(R.color.ma5));
          ma10LineSet.setColor(this.getResources().getColor(R.color.ma10));
          ma30LineSet.setColor(this.getResources().getColor(R.color.ma30));
          ArrayList sets = new ArrayList();
          sets.add(ma5LineSet);
          sets.add(ma10LineSet);
          sets.add(ma30LineSet);
          IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
          lineGroups.setDrawLabels(false);
          IndexChartData volChartData = new IndexChartData(xLabels);
          IndexBarData barData = new IndexBarData(xLabels, barDataSet);
          volChartData.setBarData(barData);
          volChartData.setLineGroup(lineGroups);
          this.klineChart.setAffilateChartData(volChartData);
          this.klineChart.setInitScale(xLabels);
     }

     /**
      * Draws a single line from each LabelValue's value, using the rsi1 colour; like drawAtr, it
      * makes no setInitScale call.
      */
     private void drawAdx(List<LabelValue> values) {
          List xLabels = Arrays.asList(new String[values.size()]);
          ArrayList barEntries = new ArrayList();
          if (values.size() == 0) {
               this.klineChart.setAffilateChartNoDataText(this.hostContext.getString(R.string.no_data));
          } else {
               for(int i = 0; i < values.size(); ++i) {
                    LabelValue data = (LabelValue)values.get(i);
                    barEntries.add(new ChartEntry(data.value, i, data));
               }

               IndexLineSet rsiLineSet1 = new IndexLineSet(barEntries, "adx");
               this.setLineDateSetStyle(rsiLineSet1);
               rsiLineSet1.setColor(this.getResources().getColor(R.color.rsi1));
               ArrayList sets = new ArrayList();
               sets.add(rsiLineSet1);
               IndexLineGroup lineGroups = new IndexLineGroup(xLabels, sets);
               lineGroups.setDrawLabels(false);
               IndexChartData rsiData1 = new IndexChartData(xLabels);
               rsiData1.setLineGroup(lineGroups);
               rsiData1.setCandleData(new CandleData());
               this.klineChart.getAffilateChart().getAxisLeft().setLabelCount(3);
               this.klineChart.getAffilateChart().getAxisLeft().setShowOnlyMinMax(true);
               this.klineChart.getAffilateChart().getAxisLeft().setStartAtZero(false);
               this.klineChart.setAffilateChartData(rsiData1);
          }
     }

     private void handleQuoteUpdate(int quoteCode, DataBean quoteData) {
     }
}
