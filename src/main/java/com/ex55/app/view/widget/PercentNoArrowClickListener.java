/*
 * Handles a click on the percent column's default text. After logging an event and resetting the
 * name and price columns, it shows the top text with the up-arrow image, sets code 5 to sort in
 * percentComparator order, and sends the list to resultCallback if one is set. Together with
 * PercentArrowUpClickListener, it moves the column from default to top and then from top to
 * bottom.
 */
package com.ex55.app.view.widget;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;

/**
 * 涨跌幅无箭头
 */
class PercentNoArrowClickListener implements View.OnClickListener{
    final MarketSortTopView sortView;

    PercentNoArrowClickListener(MarketSortTopView sortView) {
        this.sortView = sortView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(sortView.getContext(), "btn_Market_UpsAndDowns-NoArrows");
        sortView.setSortDefault(sortView.nameSortKey);
        sortView.setSortDefault(sortView.priceSortKey);
        sortView.tvPercentDefault.setVisibility(View.GONE);
        sortView.tvPercentTop.setVisibility(View.VISIBLE);
        sortView.tvPercentBottom.setVisibility(View.GONE);
        sortView.ivMarketsPercent.setBackgroundResource(R.mipmap.markets_sort_top);

        sortView.sortType = sortView.percentSortType;
        sortView.sortSymbols(sortView.sortType);

        if (sortView.resultCallback != null) {
            sortView.resultCallback.success(sortView.symbols);
        }
    }
}
