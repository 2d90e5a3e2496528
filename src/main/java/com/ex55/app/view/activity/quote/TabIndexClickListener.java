/*
 * Opens the indicator popup under indexView when the index tab is clicked, passing the current
 * main and sub indicator choices and the two indicator name lists. IndexSelectListener then
 * applies the pick and restores the arrow icon.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.SelectIndexPop;

import java.util.Arrays;

class TabIndexClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;

    TabIndexClickListener(MarketInfoActivity temp) {
        activity = temp;
    }

    @Override
    public void onClick(View v) {
        activity.ivTabIndex.setBackgroundResource(R.mipmap.markets_right_arrow);
        SelectIndexPop instance = SelectIndexPop.getInstance();
        instance.show(activity.indexView, activity.tabMoreIndex, activity.tabIndexSelected,
                Arrays.asList(activity.maIndicators), Arrays.asList(activity.subIndicators),
                new IndexSelectListener(this));
    }
}
