/*
 * Handles a click on the price column's bottom text by returning the header to its starting order.
 * It logs an event, resets the name and percent columns, puts price back to default, re-sorts
 * using the same choice initView makes from defaultSorted, and reports the list to resultCallback
 * if one is set.
 */
package com.ex55.app.view.widget;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;

/**
 * 价格箭头向下
 */
class PriceArrowDownClickListener implements View.OnClickListener{
    final MarketSortTopView sortView;

    PriceArrowDownClickListener(MarketSortTopView sortView) {
        this.sortView = sortView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(sortView.getContext(), "btn_Market_LatestPrice-ArrowDown");
        sortView.setSortDefault(sortView.nameSortKey);
        sortView.setSortDefault(sortView.percentSortKey);
        sortView.tvPriceDefault.setVisibility(View.VISIBLE);
        sortView.tvPriceTop.setVisibility(View.GONE);
        sortView.tvPriceBottom.setVisibility(View.GONE);
        sortView.ivMarketsPrice.setBackgroundResource(R.mipmap.markets_sort_default);

        // The static values are read at click time, so any change to nameSortType made after
        // construction is used here.
        if(sortView.defaultSorted)
        sortView.sortType = MarketSortTopView.nameSortType;
        else  sortView.sortType = MarketSortTopView.defaultSortType;
        sortView.sortSymbols(sortView.sortType);

        if (sortView.resultCallback != null) {
            sortView.resultCallback.success(sortView.symbols);
        }
    }
}
