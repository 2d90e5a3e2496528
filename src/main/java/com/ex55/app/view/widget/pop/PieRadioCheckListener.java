/*
 * Turns a legend button check into a chart highlight. Button n highlights with first argument n
 * and data set 0; n is the position bindViews gave that button's entry in selectedEntities.
 */
package com.ex55.app.view.widget.pop;

import android.widget.RadioGroup;

import charting.kline.core.utils.Highlight;

import com.ex55.app.R;

class PieRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PieChartPop pieChartPop;

    PieRadioCheckListener(PieChartPop pieChartPop) {
        this.pieChartPop = pieChartPop;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads chart straight from PieChartPop, so this runs only after bindViews has set it. An
        // id matching none of the eight buttons highlights nothing, such as the -1 that RadioGroup
        // reports after clearCheck.
        switch (i) {
            case R.id.rBtnPieView0:
                this.pieChartPop.chart.highlightValue(new Highlight(0, 0));
                break;
            case R.id.rBtnPieView1:
                this.pieChartPop.chart.highlightValue(new Highlight(1, 0));
                break;
            case R.id.rBtnPieView2:
                this.pieChartPop.chart.highlightValue(new Highlight(2, 0));
                break;
            case R.id.rBtnPieView3:
                this.pieChartPop.chart.highlightValue(new Highlight(3, 0));
                break;
            case R.id.rBtnPieView4:
                this.pieChartPop.chart.highlightValue(new Highlight(4, 0));
                break;
            case R.id.rBtnPieView5:
                this.pieChartPop.chart.highlightValue(new Highlight(5, 0));
                break;
            case R.id.rBtnPieView6:
                this.pieChartPop.chart.highlightValue(new Highlight(6, 0));
                break;
            case R.id.rBtnPieView7:
                this.pieChartPop.chart.highlightValue(new Highlight(7, 0));
                break;
        }
    }
}
