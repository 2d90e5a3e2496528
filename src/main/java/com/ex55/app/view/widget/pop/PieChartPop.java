/*
 * Shows a bottom dialog with a pie chart of holdings from a caller's map. show stores the context
 * and map, builds a non-cancelable dialog and calls bindViews. bindViews copies each entry and
 * sorts them by value, largest first. It keeps the first seven nonzero entries and folds the rest
 * into one Other slice, then sets percentages, colors, legend buttons and chart data. Chart and
 * legend stay in step: selecting a slice checks its button, and checking a button highlights its
 * slice through PieRadioCheckListener.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.PieChartEntity;
import com.ex55.app.util.LogUtil;
import com.ex55.app.d.picker.QrCodeUtils;
import com.ex55.app.view.widget.FlowRadioGroup;
import com.ex55.app.view.widget.CustomDialog.Builder;
import charting.kline.core.animation.Easing;
import charting.kline.core.components.Legend;
import charting.kline.core.data.ChartData;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.PieData;
import charting.kline.core.data.PieDataSet;
import charting.kline.core.format.PercentFormatter;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.utils.Highlight;
import com.mp.chart.charts.PieChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PieChartPop implements OnChartValueSelectedListener {

    private PieChartPop() {
    }

    private static class PieChartPopHolder {
        static PieChartPop instance = new PieChartPop();
    }

    public static PieChartPop getInstance() {
        return PieChartPopHolder.instance;
    }

    private Context context;
    private Builder dialog;
    /**
     * Left package-private because PieRadioCheckListener reads it directly to highlight slices.
     */
    PieChart chart;
    private FlowRadioGroup pieRadioGroup;
    /**
     * show replaces this map with the caller's map. Keys become slice labels.
     */
    private Map<String, PieChartEntity> entries = new HashMap<String, PieChartEntity>();
    /**
     * Rebuilt from entries on each bindViews. It holds fresh copies, so sorting and grouping never
     * touch the caller's entities.
     */
    private List<PieChartEntity> entityList = new ArrayList<PieChartEntity>();
    /**
     * The drawn entries in slice order: at most seven real entries plus one Other, so at most
     * eight, one per radio button. onValueSelected indexes into it by slice position.
     */
    private List<PieChartEntity> selectedEntities = new ArrayList<PieChartEntity>();

    /**
     * 展示分布情况
     */
    public void show(Context context, Map<String, PieChartEntity> entries) {
        // Kept because onNothingSelected later reads resources through it.
        this.context = context;
        this.entries = entries;
        dialog = new Builder(this.context);
        dialog.setLayout(R.layout.pop_pie_chart);
        dialog.setWindowBottom();
        dialog.setShowKeyboard();
        dialog.setFixedSize();
        dialog.create().show();
        dialog.setCancelable(false);
        bindViews(this.context);
    }

    @SuppressLint("SetTextI18n")
    private void bindViews(Context context) {
        this.chart = dialog.findViewById(R.id.pieChart);
        this.pieRadioGroup = dialog.findViewById(R.id.radioGroupPie);
        LinearLayout llPieViewShareTitle = dialog.findViewById(R.id.llPieViewShareTitle);
        LinearLayout llPieViewShareSave = dialog.findViewById(R.id.llPieViewShareSave);
        RelativeLayout rlPieShareDownload = dialog.findViewById(R.id.rlPieShareDownload);
        LinearLayout llSaveImageCancel = dialog.findViewById(R.id.llSaveImageCancel);
        TextView tvSaveImage = dialog.findViewById(R.id.tvSaveImage);
        TextView pieViewShare = dialog.findViewById(R.id.tvPieViewShare);
        ImageView ivDownloadCode = dialog.findViewById(R.id.ivDownloadCode);
        LinearLayout llPieChartView = dialog.findViewById(R.id.llPieChartView);
        RadioButton rBtnPieView0 = dialog.findViewById(R.id.rBtnPieView0);
        RadioButton rBtnPieView1 = dialog.findViewById(R.id.rBtnPieView1);
        RadioButton rBtnPieView2 = dialog.findViewById(R.id.rBtnPieView2);
        RadioButton rBtnPieView3 = dialog.findViewById(R.id.rBtnPieView3);
        RadioButton rBtnPieView4 = dialog.findViewById(R.id.rBtnPieView4);
        RadioButton rBtnPieView5 = dialog.findViewById(R.id.rBtnPieView5);
        RadioButton rBtnPieView6 = dialog.findViewById(R.id.rBtnPieView6);
        RadioButton rBtnPieView7 = dialog.findViewById(R.id.rBtnPieView7);
        ImageView ivPieViewClose = dialog.findViewById(R.id.ivPieViewClose);
        Bitmap bitmap = QrCodeUtils.createQrCode("https://app.example/download", 200, 200);
        ivDownloadCode.setImageBitmap(bitmap);

        // The chart is given raw values. Percentages are computed separately below and shown on
        // the legend buttons.
        this.chart.setUsePercentValues(false);
        this.chart.setExtraOffsets(5, 10, 5, 5);
        this.chart.setDrawSliceText(false);
        this.chart.setDragDecelerationFrictionCoef(0.95f);

        // 圆图中心文字
        this.chart.setCenterText(context.getResources().getString(R.string.BanlancesHoldings));
        this.chart.setCenterTextSize(15);
        // 设置 饼图 中空 true 实心 false
        this.chart.setDrawHoleEnabled(true);
        this.chart.setHoleColor(Color.WHITE);

        this.chart.setDescriptionColor(Color.TRANSPARENT);
        this.chart.setTransparentCircleColor(Color.WHITE);
        this.chart.setHoleRadius(58f);
        this.chart.setTransparentCircleRadius(61f);

        this.chart.setDrawCenterText(true);

        this.chart.setRotationAngle(0);
        this.chart.setRotationEnabled(true);
        this.chart.setHighlightEnabled(true);

        // 当用户选择值时重用此侦听器
        this.chart.setOnChartValueSelectedListener(this);
        this.chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = this.chart.getLegend();
        l.setXEntrySpace(20);
        l.setYEntrySpace(20);
        l.setYOffset(0);

        // Cleared first because the shared instance still holds the list from the previous show.
        this.entityList.clear();
        for (String key : entries.keySet()) {
            PieChartEntity value = entries.get(key);
            // Only the value is copied; the map key, not the entry's own label, becomes the slice
            // label.
            PieChartEntity pieEntry = new PieChartEntity();
            pieEntry.setParties(key);
            pieEntry.setVal(value.getVal());
            this.entityList.add(pieEntry);
        }
        // Listeners are attached before the empty check below, so the close, save and share
        // controls still work when there is nothing to chart.
        dialog.setOnDismissListener(new PayDeleteDismissListener(this));
        dialog.setOnCancelListener(new PayDeleteCancelListener(this));
        ivPieViewClose.setOnClickListener(new PayDeleteCloseClickListener(this));
        llSaveImageCancel.setOnClickListener(new PiePopCloseListener(this));
        tvSaveImage.setOnClickListener(new PieShareSaveListener(this, context, llPieChartView));
        pieViewShare.setOnClickListener(new PieShareToggleListener(this, pieViewShare, llPieViewShareTitle, llPieViewShareSave, rlPieShareDownload));

        // With an empty map the method returns here, leaving the chart without data and every
        // legend button as the layout sets it.
        if (entityList == null || entityList.size() == 0) {
            return;
        }

        // 降序排序
        PieEntryValueComparator comparator = new PieEntryValueComparator(this);
        // Sorting largest first makes the seven-entry cut keep the biggest holdings.
        Collections.sort(this.entityList, comparator);
        BigDecimal selectOtherPie = new BigDecimal(0);
        // This single entry collects everything past index 6. Its label is set only when such
        // entries exist.
        PieChartEntity pieEntry = new PieChartEntity();
        //截取前七个存入显示集合
        selectedEntities.clear();
        // Example: sorted values 40,20,10,8,6,5,4,3,2 keep the first seven and give Other 3+2=5,
        // for eight entries. Sorted values 9,4,0 keep only 9 and 4.
        for (int j = 0; j < this.entityList.size(); j++) {
            if (j < 7) {
                if (this.entityList.get(j).getVal().compareTo(BigDecimal.ZERO) != 0)
                    selectedEntities.add(this.entityList.get(j));
            } else {
                //7以后的暂时存放在一块
                pieEntry.setParties(context.getResources().getString(R.string.FinanceOther));
                selectOtherPie = selectOtherPie.add(this.entityList.get(j).getVal());
            }
        }
        // Other is added only when its sum is nonzero, so it never appears with seven or fewer
        // entries.
        if (selectOtherPie.compareTo(BigDecimal.ZERO) != 0) {
            pieEntry.setVal(selectOtherPie);
            selectedEntities.add(pieEntry);
        }
        // The total covers only the drawn entries, so the button percentages add up to about 100
        // across what the chart shows.
        BigDecimal pieCount = new BigDecimal(0);
        for (int k = 0; k < selectedEntities.size(); k++) {
            pieCount = pieCount.add(selectedEntities.get(k).getVal());
        }
        for (int i = 0; i < selectedEntities.size(); i++) {
            // Example: values 1 and 2 give a total of 3. 1/3 to eight places is 0.33333333, times
            // 100 is 33.33333300, rounded to 33.33; 2/3 becomes 66.67.
            BigDecimal percent = selectedEntities.get(i).getVal().divide(pieCount, 8, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
            selectedEntities.get(i).setPercent(percent.setScale(2, BigDecimal.ROUND_HALF_UP));
            // Position i gets the i-th color and the i-th radio button, shown with its text as
            // label, a space, the percent and %. Buttons past the entry count stay as the layout
            // sets them.
            switch (i) {
                case 0:
                    rBtnPieView0.setVisibility(View.VISIBLE);
                    selectedEntities.get(0).setColor(context.getResources().getColor(R.color.main_pie0_364FDA));
                    if (selectedEntities.get(0) != null)
                        rBtnPieView0.setText(selectedEntities.get(0).getParties() + " " + selectedEntities.get(0).getPercent() + "%");
                    break;
                case 1:
                    rBtnPieView1.setVisibility(View.VISIBLE);
                    selectedEntities.get(1).setColor(context.getResources().getColor(R.color.main_pie1_F99B2D));
                    if (selectedEntities.get(1) != null)
                        rBtnPieView1.setText(selectedEntities.get(1).getParties() + " " + selectedEntities.get(1).getPercent() + "%");
                    break;
                case 2:
                    rBtnPieView2.setVisibility(View.VISIBLE);
                    selectedEntities.get(2).setColor(context.getResources().getColor(R.color.main_pie2_01B982));
                    if (selectedEntities.get(2) != null)
                        rBtnPieView2.setText(selectedEntities.get(2).getParties() + " " + selectedEntities.get(2).getPercent() + "%");
                    break;
                case 3:
                    rBtnPieView3.setVisibility(View.VISIBLE);
                    selectedEntities.get(3).setColor(context.getResources().getColor(R.color.main_pie3_2693F9));
                    if (selectedEntities.get(3) != null)
                        rBtnPieView3.setText(selectedEntities.get(3).getParties() + " " + selectedEntities.get(3).getPercent() + "%");
                    break;
                case 4:
                    rBtnPieView4.setVisibility(View.VISIBLE);
                    selectedEntities.get(4).setColor(context.getResources().getColor(R.color.main_pie4_E54242));
                    if (selectedEntities.get(4) != null)
                        rBtnPieView4.setText(selectedEntities.get(4).getParties() + " " + selectedEntities.get(4).getPercent() + "%");
                    break;
                case 5:
                    rBtnPieView5.setVisibility(View.VISIBLE);
                    selectedEntities.get(5).setColor(context.getResources().getColor(R.color.main_pie5_5B718D));
                    if (selectedEntities.get(5) != null)
                        rBtnPieView5.setText(selectedEntities.get(5).getParties() + " " + selectedEntities.get(5).getPercent() + "%");
                    break;
                case 6:
                    rBtnPieView6.setVisibility(View.VISIBLE);
                    selectedEntities.get(6).setColor(context.getResources().getColor(R.color.main_pie6_5C74E9));
                    if (selectedEntities.get(6) != null)
                        rBtnPieView6.setText(selectedEntities.get(6).getParties() + " " + selectedEntities.get(6).getPercent() + "%");
                    break;
                case 7:
                    rBtnPieView7.setVisibility(View.VISIBLE);
                    selectedEntities.get(7).setColor(context.getResources().getColor(R.color.main_pie7_FBBC13));
                    if (selectedEntities.get(7) != null)
                        rBtnPieView7.setText(selectedEntities.get(7).getParties() + " " + selectedEntities.get(7).getPercent() + "%");
                    break;
            }
        }
        List<ChartEntry> values = new ArrayList<ChartEntry>();
        List<String> parties = new ArrayList<String>();
        // The loop position x goes into each ChartEntry, the same position used for colors,
        // buttons and PieRadioCheckListener.
        for (int x = 0; x < selectedEntities.size(); x++) {
            parties.add(selectedEntities.get(x).getParties());
            values.add(new ChartEntry(selectedEntities.get(x).getVal().floatValue(), x, selectedEntities.get(x).getParties()));
            LogUtil.debug("VAL" + selectedEntities.get(x).getVal().floatValue());
        }
        PieDataSet dataSet = new PieDataSet(values, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // 饼图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors are added in the same order as values, so each slice matches its button's color.
        for (int x = 0; x < selectedEntities.size(); x++) {
            colors.add(selectedEntities.get(x).getColor());
        }
        dataSet.setColors(colors);
        ChartData<PieDataSet> data = new PieData(parties, dataSet);
        data.setValueFormatter(new PercentFormatter());
        // Color 0 is fully transparent, so the slice value labels do not show and the percentages
        // appear only on the buttons.
        data.setValueTextColor(0);
        this.chart.setData(data);
        // 撤消所有突出显示
        this.chart.highlightValues((Highlight[]) null);

        this.chart.invalidate();
        // Attached once the chart has data; each check then highlights the matching slice.
        this.pieRadioGroup.setOnCheckedChangeListener(new PieRadioCheckListener(this));
    }

    @Override
    public void onValueSelected(ChartEntry entry, int dataSetIndex, Highlight highlight) {
        // A null entry is ignored, leaving the center text and the buttons as they were.
        if (entry == null) {
            return;
        }
        Log.i("VAL SELECTED", "Value: " + entry.getValue() + ", index: " + highlight.getXIndex() + ", DataSet index: " + highlight.getDataSetIndex());
        try {
            // getXIndex is used as a position in selectedEntities. An index past its end throws,
            // and the catch below only prints the trace.
            PieChartEntity pieChartEntity = selectedEntities.get(highlight.getXIndex());
            // The center shows the label, a line break, then the percent and %, for example
            // "Other", newline, "5.00%".
            String centerText = pieChartEntity.getParties() + '\n' + pieChartEntity.getPercent() + '%';
            if (this.chart != null) {
                this.chart.setCenterText(centerText);
                this.chart.setCenterTextColor(pieChartEntity.getColor());
            }
            if (this.pieRadioGroup != null) {
                // Checking a button can in turn fire PieRadioCheckListener, which highlights the
                // same slice position.
                switch (highlight.getXIndex()) {
                    case 0:
                        this.pieRadioGroup.check(R.id.rBtnPieView0);
                        break;
                    case 1:
                        this.pieRadioGroup.check(R.id.rBtnPieView1);
                        break;
                    case 2:
                        this.pieRadioGroup.check(R.id.rBtnPieView2);
                        break;
                    case 3:
                        this.pieRadioGroup.check(R.id.rBtnPieView3);
                        break;
                    case 4:
                        this.pieRadioGroup.check(R.id.rBtnPieView4);
                        break;
                    case 5:
                        this.pieRadioGroup.check(R.id.rBtnPieView5);
                        break;
                    case 6:
                        this.pieRadioGroup.check(R.id.rBtnPieView6);
                        break;
                    case 7:
                        this.pieRadioGroup.check(R.id.rBtnPieView7);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("VAL NothingSelected", "nothing selected");
        if (this.chart != null) {
            // Relies on context set by show, so this must not fire before a show.
            this.chart.setCenterText(context.getResources().getString(R.string.BanlancesHoldings));
            this.chart.setCenterTextColor(context.getResources().getColor(R.color.main_2A3B48));
        }
        if (this.pieRadioGroup != null) {
            // Clearing the check leaves no legend button selected, matching a chart with no
            // selected slice.
            this.pieRadioGroup.clearCheck();
        }
    }

    /**
     * Does nothing if show has never been called.
     */
    public void dismiss() {
        if (this.dialog != null) {
            dialog.dismiss();
        }
    }
}
