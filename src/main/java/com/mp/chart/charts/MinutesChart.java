/*
 * Combines a price-line chart and a volume bar chart into one vertical view that reacts to touch
 * as a unit. init stacks the line chart over a layer holding the bar chart and a small text view,
 * then configureCharts sets up the axes of both charts and the field references to them. The
 * public setters pass styling, formatters, markers and labels to those axis fields and charts, so
 * init must have run before any of them is called. Both charts report taps and drags back to this
 * view, which highlights the same x index on both charts and passes the result on to an optional
 * market listener.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.format.ValueFormatter;
import charting.kline.core.format.XAxisValueFormatter;
import charting.kline.core.listener.OnChartGestureListener;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.listener.OnMarketSelectValueListener;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.Highlight;

import com.ex55.app.R;
import charting.kline.core.components.LimitLine;
import charting.kline.core.components.MarkerView;
import charting.kline.core.components.XAxis;
import charting.kline.core.components.YAxis;
import com.mp.chart.markerview.HightCircleMarkerView;
import com.mp.chart.view.ShinePointView;

public class MinutesChart extends LinearLayout implements OnChartValueSelectedListener {

    private MinutesLineChart lineChart;
    private MinutesBarChart barChart;
    private TextView maxVolumeText;//分时图成交量顶部最大值和单位文本控件
    private YAxis leftAxis, rightAxis, barLeftAxis;//左侧轴,右侧轴，Bar左侧轴
    private XAxis xAxis, barXAxis;
    private int highLightColor;//分时图交叉十字线颜色
    private boolean drawLinePathFillEnabled;//允许分时图填充颜色
    private int defaultColor = 0xFFF9AE57;
    private int secondaryColor = 0x6571A3C8;
    /**
     * Holds the last value passed to setXLabelPosition. setXAxisLabelColor compares it with
     * XAxis.LINE_LABELS and XAxis.BAR_LABELS to choose which x axis gets the color.
     */
    private int xLabelPosition;
    /**
     * Stays null until setOnMarketSelectValueListener is called. While it is null, selections
     * still highlight both charts but nothing is reported.
     */
    private OnMarketSelectValueListener marketSelectListener;//分时成交量事件选择监听

    public MinutesChart(Context context) {
        super(context);

        init(context);
    }

    /**
     * The three constructors all call this, so a chart made in code and one inflated from XML get
     * the same children and settings.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        lineChart = new MinutesLineChart(context);
        barChart = new MinutesBarChart(context);

        // A height of 0 with weight 3 here and weight 1 for the bar layer splits the height 3:1.
        // On an 800 px tall view, the line chart gets 600 px and the volume area 200 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3f);
        addView(lineChart, params);

        // A RelativeLayout lets the max-volume text sit on top of the bar chart instead of taking
        // its own row. With no placement rules, the text stays at the top-left corner.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rl = new RelativeLayout(getContext());
        rl.setLayoutParams(params2);
        ViewGroup.LayoutParams params3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams params4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maxVolumeText = new TextView(getContext());
        maxVolumeText.setTextSize(10.0f);
        maxVolumeText.setTextColor(getResources().getColor(R.color.main_text));

        barChart.setLayoutParams(params3);
        maxVolumeText.setLayoutParams(params4);

        // The bar chart is added before the text, so the text is drawn over it. Adding them the
        // other way round would hide the label behind the bars.
        rl.addView(barChart);
        rl.addView(maxVolumeText);

        addView(rl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // This runs last because it reads the axes of charts that only exist once both are built.
        configureCharts();
    }

    /**
     * Turns on highlighting and highlight-on-drag for the line chart and turns off scaling and
     * zoom on both charts. It saves axis references in fields for the setters, and registers this
     * view as the selection listener of both charts.
     */
    private void configureCharts() {
        lineChart.setNoDataText("");
        barChart.setNoDataText("");

        // set the configurations
        lineChart.setHighlightEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.getLegend().setEnabled(false);

        rightAxis = lineChart.getAxisRight();

        leftAxis = lineChart.getAxisLeft();

        xAxis = lineChart.getXAxis();

        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);


        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.setOnChartValueSelectedListener(this);
        // Asks the parent chain not to intercept touch events, so drags stay with the chart. The
        // bar chart gets the same call below.
        lineChart.requestDisallowInterceptTouchEvent(true);

        barChart.requestDisallowInterceptTouchEvent(true);
        barChart.setScaleEnabled(false);//是否可以缩放 x和y轴
        barChart.setDrawGridBackground(false);//绘制图表网格的背景矩形。在折线图表中的矩形区域。

        barXAxis = barChart.getXAxis();
        barXAxis.setDrawAxisLine(true);

        barChart.getLegend().setEnabled(false);// 隐藏Legend

        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);

        barLeftAxis = barChart.getAxisLeft();
        barLeftAxis.setTextColor(getResources().getColor(R.color.mainFontColor));
        barLeftAxis.setDrawGridLines(false);
        barChart.setOnChartValueSelectedListener(this);

        // These defaults need leftAxis, rightAxis, barLeftAxis, xAxis and barXAxis, which are all
        // assigned above. Moving these calls earlier would throw a NullPointerException.
        setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        setXLabelPosition(XAxis.LINE_LABELS);
    }

    private void setLineDateSetStyle(IndexLineSet meanLineDataSet) {
        meanLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        meanLineDataSet.setDrawValues(false);// 不显示坐标点的数据
        meanLineDataSet.setHighlightEnabled(false);
        meanLineDataSet.setColor(getResources().getColor(R.color.highlight));
    }

    /**
     * Redraws both child charts along with this view, so callers can refresh the whole display
     * with one call.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        lineChart.invalidate();
        barChart.invalidate();
    }


    public void setAxisLeftValueFormatter(ValueFormatter formatter) {
        leftAxis.setValueFormatter(formatter);
    }

    public void setAxisRightValueFormatter(ValueFormatter formatter) {
        rightAxis.setValueFormatter(formatter);
    }

    /**
     * 设置成交量最大值tips
     *
     * @param maxVolume 文本
     */
    public void setBarMaxText(String maxVolume) {
        // Sets the text at the top of the volume axis. Its labels get a single color, 0, which is
        // a fully transparent Android ARGB color.
        barChart.getAxisLeft().setMaxText(maxVolume);
        barChart.getAxisLeft().setLabelColors(new int[]{0});
    }

    /**
     * 设置成交量最大值
     *
     * @param max
     */
    public void setBarMaxValue(float max) {
        // Fixes the top of the volume axis, so bar heights are scaled against this value instead
        // of the data maximum.
        barChart.getAxisLeft().setAxisMaximum(max);
    }

    public void setBarValueFormatter(ValueFormatter formatter) {
        barLeftAxis.setValueFormatter(formatter);
    }

    /**
     * 画基线
     *
     * @param baseLineValue 基线值，基于固定数值画基线
     */
    public void setBaseLine(float baseLineValue) {
        // Uses the main_white theme color. See drawBaseLine for how the axes change.
        drawBaseLine(baseLineValue, getResources().getColor(R.color.main_white));
    }

    /**
     * 允许分时图填充颜色
     *
     * @param drawLinePathFillEnabled 是否允许
     */
    public void setDrawLinePathFillEnabled(boolean drawLinePathFillEnabled) {
        this.drawLinePathFillEnabled = drawLinePathFillEnabled;
    }

    /**
     * 设置图表内距
     *
     * @param extraTopOffset 偏移
     */
    public void setExtraTopOffset(float extraTopOffset) {
        lineChart.setExtraTopOffset(extraTopOffset);
    }

    /**
     * 设置网格线
     */
    public void setGridLineColor(int gridLineColor) {
        leftAxis.setAxisLineColor(gridLineColor);
        rightAxis.setAxisLineColor(gridLineColor);
        xAxis.setAxisLineColor(gridLineColor);
        xAxis.setGridColor(gridLineColor);
        barLeftAxis.setAxisLineColor(gridLineColor);
        barXAxis.setAxisLineColor(gridLineColor);
        barXAxis.setGridColor(gridLineColor);
    }

    /**
     * 高亮点视图
     *
     * @param circleMarkerView 视图
     */
    public void setHighLightCircle(HightCircleMarkerView circleMarkerView) {
        lineChart.setHighLightCircleView(circleMarkerView);
    }

    /**
     * 设置高亮颜色(交叉线颜色)
     * 分时图
     *
     * @param highLightColor
     */
    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /**
     * 设置y轴标签数量
     *
     * @param labelCount
     */
    public void setLabelCount(int labelCount) {
        // Only the two price axes get the count. The volume axis is not changed.
        leftAxis.setLabelCount(labelCount);
        rightAxis.setLabelCount(labelCount);
    }

    /**
     * 设置左侧Marker视图
     *
     * @param marker 视图
     */
    public void setLeftMarkerView(MarkerView marker) {
        lineChart.setLeftMarkerView(marker);
    }

    /**
     * 设置右侧Marker视图
     *
     * @param marker 视图
     */
    public void setRightMarkerView(MarkerView marker) {
        lineChart.setRightMarkerView(marker);
    }

    /**
     * 设置最大成交量
     *
     * @param maxVolume
     */
    public void setMaxVolume(String maxVolume) {
        // Sets the text of the overlaid TextView. This differs from setBarMaxText, which sets text
        // on the axis itself.
        maxVolumeText.setText(maxVolume);
    }

    /**
     * 设置无数据标题文本
     *
     * @param text 文本
     */
    public void setNoDataText(String text) {
        // Only the line chart shows this text, since the bar chart's text is set empty in
        // configureCharts. The invalidate makes it show without waiting for new data.
        lineChart.setNoDataText(text);
        lineChart.invalidate();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        lineChart.setOnChartGestureListener(listener);
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener onChartGestureListener) {
        this.marketSelectListener = onChartGestureListener;
    }

    /**
     * Package-visible and true by default. It mirrors the last state passed to
     * setShinePointStatus.
     */
    boolean shinePointEnabled = true;//闪烁点视图显示状态

    public void setQuoteInfoMarkerView(MarkerView quoteInfoMarkerView) {
        lineChart.setQuoteInfoMarkerView(quoteInfoMarkerView);
    }

    /**
     * 设置闪烁点状态
     *
     * @param shinePointEnabled 状态
     */
    public void setShinePointStatus(boolean shinePointEnabled) {
        this.shinePointEnabled = shinePointEnabled;
        lineChart.setShinePointStatus(this.shinePointEnabled);
    }

    /**
     * 设置闪烁点视图
     *
     * @param shinePointView 闪烁点视图
     */
    public void setShinePointView(ShinePointView shinePointView) {
        lineChart.setShinePointView(shinePointView);
    }

    /**
     * 设置x轴要显示的标签
     *
     * @param showLabels
     */
    public void setShowLabels(SparseArray<String> showLabels) {
        // The same sparse array goes to both x axes, so labels line up at the same indexes on the
        // price and volume charts.
        xAxis.setLabelValues(showLabels);
        barXAxis.setLabelValues(showLabels);
    }

    /**
     * 线上和线下的偏移值
     *
     * @param space 偏移值
     */
    public void setSpaceTopAndBottom(float space) {
        // One value sets both the top and bottom space on both price axes. The volume axis is not
        // affected.
        leftAxis.setSpaceTop(space);
        leftAxis.setSpaceBottom(space);
        rightAxis.setSpaceTop(space);
        rightAxis.setSpaceBottom(space);
    }

    /**
     * 设置顶部Marker视图
     *
     * @param marker 视图
     */
    public void setTopMarkerView(MarkerView marker) {
        lineChart.setTopMarkerView(marker);
    }

    /**
     * 设置X轴标签颜色
     *
     * @param color 文本的颜色
     */
    public void setXAxisLabelColor(int color) {
        // Only the axis that currently draws labels gets the color. If the label position is
        // switched later, the other axis keeps its old color, so call this after
        // setXLabelPosition. Values other than the two constants change nothing.
        if (xLabelPosition == XAxis.LINE_LABELS)
            xAxis.setTextColor(color);
        else if (xLabelPosition == XAxis.BAR_LABELS)
            barXAxis.setTextColor(color);
    }

    public void setXAxisTextPosition(int position) {
        xAxis.setTextPosition(position);
    }

    public void setXAxisValueFormatter(XAxisValueFormatter formatter) {
        xAxis.setValueFormatter(formatter);
    }

    /**
     * 设置显示在图表的位置
     *
     * @param position 位置
     */
    public void setXLabelPosition(int position) {
        // 5 dp turned into pixels is used as extra padding on all four sides of the line chart.
        // This happens on every call, whichever position is chosen.
        float labelOffset = DensityUtils.convertDpToPixel(5);
        xLabelPosition = position;
        // Only one of the two x axes draws labels at a time. Any other value is still saved in
        // xLabelPosition but leaves both draw flags as they were.
        if (xLabelPosition == XAxis.LINE_LABELS) {
            xAxis.setDrawLabels(true);
            barXAxis.setDrawLabels(false);
        } else if (xLabelPosition == XAxis.BAR_LABELS) {
            xAxis.setDrawLabels(false);
            barXAxis.setDrawLabels(true);
        }
        lineChart.setExtraOffsets(labelOffset, labelOffset, labelOffset, labelOffset);
    }

    /**
     * 设置Y轴的偏移
     *
     * @param yOffset 偏移量
     */
    public void setYAxisOffset(float yOffset) {
        leftAxis.setYOffset(yOffset);
        rightAxis.setYOffset(yOffset);
    }

    /**
     * 设置Y坐标轴的显示位置
     *
     * @param position 枚举位置
     */
    public void setYAxixPosition(YAxis.YAxisLabelPosition position) {
        // Unlike most y-axis setters here, this also moves the labels of the volume axis.
        leftAxis.setPosition(position);
        rightAxis.setPosition(position);
        barLeftAxis.setPosition(position);
    }

    /**
     * 设置Y轴标签的颜色
     *
     * @param yLabelColor 多个颜色值
     */
    public void setYLabelColors(int... yLabelColor) {
        // The varargs array goes to both price axes unchanged. The volume axis colors come from
        // setBarMaxText.
        leftAxis.setLabelColors(yLabelColor);
        rightAxis.setLabelColors(yLabelColor);
    }

    /**
     * 设置Y轴标签是否是固定的值
     *
     * @param yLabelStatic
     */
    public void setYLabelStatic(boolean yLabelStatic) {
        leftAxis.setLabelsStatic(yLabelStatic);
        rightAxis.setLabelsStatic(yLabelStatic);
    }

    /**
     * 画基线
     *
     * @param baseLineValue 固定值
     * @param color         线的颜色
     */
    public void drawBaseLine(float baseLineValue, int color) {
        // The left axis starts exactly at the baseline, so the line sits on the bottom edge of the
        // price area, while the right axis starts at 0. For a base of 10.5, the left axis runs
        // upward from 10.5 and a dashed 1-pixel-wide line is drawn at 10.5.
        leftAxis.setAxisMinimum(baseLineValue);
        rightAxis.setAxisMinimum(0f);
        // Existing limit lines are cleared first, so calling this again moves the baseline instead
        // of adding a second one.
        leftAxis.getLimitLines().clear();
        LimitLine line = new LimitLine(baseLineValue);
        line.setLineWidth(1f);
        line.setLineColor(color);
        line.setPathEffect(lineChart.LINE_DASH);

        line.setLineWidth(1f);
        leftAxis.addLimitLine(line);
    }

    /**
     * 点击选点，更新tips值
     *
     * @param e         选中实体
     * @param dataSetIndex
     * @param h
     */
    @Override
    public void onValueSelected(ChartEntry e, int dataSetIndex, Highlight h) {
        // Whichever chart fired, the x index of the touched entry highlights the same position on
        // both charts. The entries those calls return are what the listener receives.
        ChartEntry lineChartValues = lineChart.highlightValue(new Highlight(e.getXIndex(), 0), 1);
        ChartEntry barChartValues = barChart.highlightValue(new Highlight(e.getXIndex(), 0), 0);
        if (marketSelectListener != null) {
            marketSelectListener.onValueSelected(e.getXIndex(), lineChartValues, barChartValues);
        }
    }

    /**
     * 未选中所有点
     */
    @Override
    public void onNothingSelected() {
        // Clears the highlight on both charts with a null Highlight and then reports the end of
        // the gesture instead of a value.
        lineChart.highlightValue((Highlight) null, 0);
        barChart.highlightValue((Highlight) null, 0);
        if (marketSelectListener != null)
            marketSelectListener.onGestureEnd();
    }

    public MinutesChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MinutesChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }


    int offset = 0;
}
