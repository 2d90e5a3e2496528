/*
 * Handles a click on the percent column's top text. It logs an event, resets the name and price
 * columns, shows the percent bottom text with the down-arrow image, sorts by percent reversed
 * (code 6) and passes the reordered list to resultCallback if one is set. It works only through
 * the package-private state of the MarketSortTopView it is given.
 */
package com.ex55.app.view.widget;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;

class PercentArrowUpClickListener implements View.OnClickListener {
    final MarketSortTopView sortView;

    PercentArrowUpClickListener(MarketSortTopView sortView) {
        this.sortView = sortView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(sortView.getContext(), "btn_Market_UpsAndDowns-ArrowUp");
        sortView.setSortDefault(sortView.nameSortKey);
        sortView.setSortDefault(sortView.priceSortKey);
        sortView.tvPercentDefault.setVisibility(View.GONE);
        sortView.tvPercentTop.setVisibility(View.GONE);
        sortView.tvPercentBottom.setVisibility(View.VISIBLE);
        sortView.ivMarketsPercent.setBackgroundResource(R.mipmap.markets_sort_bottom);

        sortView.sortType = sortView.percentReverseSortType;
        sortView.sortSymbols(sortView.sortType);

        if(sortView.resultCallback != null){
            sortView.resultCallback.success(sortView.symbols);
        }
    }

}
