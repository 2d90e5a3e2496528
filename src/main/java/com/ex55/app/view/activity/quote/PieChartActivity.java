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
import com.mp.chart.components.Legend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import b.d.a.a.D;
import b.d.a.c.p;
import b.d.a.c.s;
import b.d.a.c.y;
import b.d.a.c.z;
import b.d.a.d.e_2;
import b.d.a.f.f;
import b.d.a.h.a_2;
import b.d.a.h.c_2;

/**
 * Full-screen holdings pie chart. It is registered through setOnChartValueSelectedListener, so the
 * two a(...) methods below update the center text.
 */
public class PieChartActivity extends FragmentActivity implements f {
    private PieChart chart;
    private List<PieChartEntity> entities = new ArrayList<PieChartEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉Activity上面的状态栏
        setContentView(R.layout.activity_piechart);
        chart = (PieChart) findViewById(R.id.chart1);
        // Values are shown as shares of the total. The sample values 8 to 15 sum to 92, so 8 shows
        // about 8.7% and 15 about 16.3%.
        chart.setUsePercentValues(true);
        chart.a(5f, 10f, 5f, 5f);

        chart.setDrawSliceText(false);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(getResources().getString(R.string.BanlancesHoldings));
        chart.setCenterTextSize(30f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // The transparent circle (61) must stay larger than the hole (58), or the ring around the
        // hole disappears.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.a(1400, D.d);

        Legend l = chart.getLegend();
        l.c(7f);
        l.d(0f);

        l.b(0f);

        // entities is only filled here. The samples are eight entries, BTC0 to BTC7, with values 8
        // to 15.
        for (int i = 0; i < 8; i++) {
            PieChartEntity entity = new PieChartEntity();
            entity.setParties("BTC" + i);
            entity.setVal(new BigDecimal(i + 8));
            entities.add(entity);
        }

        setChartData();

    }

    /**
     * Each entry is built with its position in entities, and the selection handler uses that index
     * to look the entity up again.
     */
    private void setChartData() {
        List<s> values = new ArrayList<s>();
        List<String> mXValues = new ArrayList<String>();
        for (int i = 0; i < entities.size(); i++) {
            String xVals = entities.get(i).getParties();
            mXValues.add(xVals);
            s entry = new s(entities.get(i).getVal().floatValue(), i, entities.get(i).getParties());
            values.add(entry);
            LogUtil.debug("VAL" + entities.get(i).getVal().floatValue());
        }
        z pieDataSet = new z(values, "Election Results");
        float explosionfeet = 3;
        pieDataSet.c(explosionfeet);
        pieDataSet.b(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : a_2.e)
            colors.add(c);
        for (int c : a_2.b)
            colors.add(c);
        for (int c : a_2.d)
            colors.add(c);
        for (int c : a_2.a)
            colors.add(c);
        for (int c : a_2.c)
            colors.add(c);
        colors.add(a_2.a());

        pieDataSet.a(colors);// 设置显示颜色
        p<z> pieData = new y(mXValues, pieDataSet);
        pieData.a(new e_2());
        pieData.a(14.f);
        pieData.b(Color.WHITE);
        chart.setData(pieData);

        // undo all highlights
        chart.a((c_2[]) null);
        chart.invalidate();

    }

    /**
     * Null entries are ignored. The lookup into entities uses h.c(), and an out-of-range index is
     * caught and only logged.
     */
    @Override
    public void a(s e, int dataSetIndex, c_2 h) {
        if (e == null) {
            return;
        }
        Log.i("VAL SELECTED",
                "Value: " + e.p() + ", index: " + h.c()
                        + ", DataSet index: " + h.a());
        try {
            // For index 3 the center shows "BTC3" above "11 USDD".
            String title_ = entities.get(h.c()).getParties() + "\n" + entities.get(h.c()).getVal() + " USDD";
            if (chart != null) {
                chart.setCenterText(title_);
            }
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    /**
     * When the selection is cleared, the default holdings title comes back.
     */
    @Override
    public void a() {
        Log.i("PieChart", "nothing selected");
        if (chart != null) {
            chart.setCenterText(getResources().getString(R.string.BanlancesHoldings));

        }
    }
}
