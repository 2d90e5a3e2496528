/*
 * Closes the pie chart dialog on a click through PieChartPop.dismiss on the held instance.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PiePopCloseListener implements View.OnClickListener {
    final PieChartPop pop;

    PiePopCloseListener(PieChartPop pieChartPop) {
        this.pop = pieChartPop;
    }

    @Override
    public void onClick(View view) {
        this.pop.dismiss();
    }
}
