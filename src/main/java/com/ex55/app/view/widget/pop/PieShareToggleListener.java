/*
 * Switches the pie dialog into share mode. It hides the share text view and shows the title
 * layout, the save layout and the download layout. It only sets visibility, so a second tap
 * changes nothing, and this listener never restores the first state.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PieShareToggleListener implements View.OnClickListener {
    final PieChartPop pieChartPop;
    final TextView titleView;
    final LinearLayout titleLayout;
    final LinearLayout saveLayout;
    final RelativeLayout downloadLayout;

    PieShareToggleListener(PieChartPop pieChartPop, TextView titleView, LinearLayout titleLayout, LinearLayout saveLayout, RelativeLayout downloadLayout) {
        this.pieChartPop = pieChartPop;
        this.titleView = titleView;
        this.titleLayout = titleLayout;
        this.saveLayout = saveLayout;
        this.downloadLayout = downloadLayout;
    }

    @Override
    public void onClick(View view) {
        this.titleView.setVisibility(View.GONE);
        this.titleLayout.setVisibility(View.VISIBLE);
        this.saveLayout.setVisibility(View.VISIBLE);
        this.downloadLayout.setVisibility(View.VISIBLE);
    }
}
