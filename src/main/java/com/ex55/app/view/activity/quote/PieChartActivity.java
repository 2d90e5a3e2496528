/*
 * Shows a full-screen donut chart of holdings built from eight sample entries, BTC0 to BTC7, with
 * values 8 to 15. onCreate styles the chart, fills entities and calls setChartData, which turns
 * each entity into a chart entry whose x index is its list index. Selecting a slice writes that
 * entity's name and value into the center text through that x index. Clearing the selection
 * restores the holdings title.
 */
package com.ex55.app.view.activity.quote;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.WindowManager;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.PieChartEntity;
import com.ex55.app.util.LogUtil;
import com.mp.chart.charts.PieChart;
import charting.kline.core.animation.Easing;
import charting.kline.core.components.Legend;
import charting.kline.core.data.ChartData;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.PieData;
import charting.kline.core.data.PieDataSet;
import charting.kline.core.format.PercentFormatter;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.utils.ColorTemplate;
import charting.kline.core.utils.Highlight;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen holdings pie chart. It is registered through setOnChartValueSelectedListener, so the
 * two listener methods below update the center text.
 */
public class PieChartActivity extends FragmentActivity implements OnChartValueSelectedListener {
    /**
     * Created in onCreate before any listener can fire; the listener methods still check it for
     * null.
     */
    private PieChart chart;
    /**
     * Backing data for the slices. Its order must match the entry x indices, because
     * onValueSelected looks entities up by h.getXIndex().
     */
    private List<PieChartEntity> entities = new ArrayList<PieChartEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉Activity上面的状态栏
        setContentView(R.layout.activity_piechart);
        chart = (PieChart) findViewById(R.id.chart1);
        // With percent values and PercentFormatter, slice labels show shares of the total 92; for
        // example, BTC0 with value 8 shows about 8.7 percent.
        chart.setUsePercentValues(true);
        chart.setExtraOffsets(5f, 10f, 5f, 5f);

        chart.setDrawSliceText(false);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(getResources().getString(R.string.BanlancesHoldings));
        chart.setCenterTextSize(30f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // The transparent circle radius 61 is set just above the hole radius 58, so a narrow band
        // of it rings the white hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);

        l.setYOffset(0f);

        // Sample data: entry i gets the name BTC plus i and the value i + 8, so BTC0 is 8 and BTC7
        // is 15.
        for (int i = 0; i < 8; i++) {
            PieChartEntity entity = new PieChartEntity();
            entity.setParties("BTC" + i);
            entity.setVal(new BigDecimal(i + 8));
            entities.add(entity);
        }

        setChartData();

    }

    private void setChartData() {
        List<ChartEntry> values = new ArrayList<ChartEntry>();
        List<String> mXValues = new ArrayList<String>();
        // Labels and entries are filled in one pass, so label i and the entry with x index i
        // describe the same entity.
        for (int i = 0; i < entities.size(); i++) {
            String xVals = entities.get(i).getParties();
            mXValues.add(xVals);
            ChartEntry entry = new ChartEntry(entities.get(i).getVal().floatValue(), i, entities.get(i).getParties());
            values.add(entry);
            LogUtil.debug("VAL" + entities.get(i).getVal().floatValue());
        }
        PieDataSet pieDataSet = new PieDataSet(values, "Election Results");
        float explosionfeet = 3;
        pieDataSet.setSliceSpace(explosionfeet);
        pieDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);// 设置显示颜色
        ChartData<PieDataSet> pieData = new PieData(mXValues, pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(14.f);
        pieData.setValueTextColor(Color.WHITE);
        chart.setData(pieData);

        // undo all highlights
        chart.highlightValues((Highlight[]) null);
        chart.invalidate();

    }

    /**
     * Null entries are ignored. The lookup into entities uses h.getXIndex(), and an out-of-range index is
     * caught and only logged.
     */
    @Override
    public void onValueSelected(ChartEntry e, int dataSetIndex, Highlight h) {
        if (e == null) {
            return;
        }
        Log.i("VAL SELECTED",
                "Value: " + e.getValue() + ", index: " + h.getXIndex()
                        + ", DataSet index: " + h.getDataSetIndex());
        try {
            // For example, x index 3 builds BTC3, then a new line, then 11 USDD.
            String title_ = entities.get(h.getXIndex()).getParties() + "\n" + entities.get(h.getXIndex()).getVal() + " USDD";
            if (chart != null) {
                chart.setCenterText(title_);
            }
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
        if (chart != null) {
            // Restores the same title onCreate first set, so deselecting undoes the text put there
            // by onValueSelected.
            chart.setCenterText(getResources().getString(R.string.BanlancesHoldings));

        }
    }
}
