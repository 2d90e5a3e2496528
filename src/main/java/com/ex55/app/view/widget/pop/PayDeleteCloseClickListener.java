/*
 * Closes the PieChartPop when its close view is tapped, by calling the pop's dismiss().
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PayDeleteCloseClickListener implements View.OnClickListener {

    final PieChartPop owner;

    PayDeleteCloseClickListener(PieChartPop owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        owner.dismiss();
    }
}
