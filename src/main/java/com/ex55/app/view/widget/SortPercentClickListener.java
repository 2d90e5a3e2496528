/*
 * Click handler that returns the percent column to neutral. It logs the event, resets the name and
 * price headers, shows the default percent label and icon, re-sorts the shared symbol list and
 * passes it to the result callback.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class SortPercentClickListener implements View.OnClickListener {
    final MarketSortTopView view;

    SortPercentClickListener(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public void onClick(View v) {
        EventTracker.onEvent(view.getContext(), "btn_Market_UpsAndDowns-ArrowsDown");
        view.setSortDefault(view.nameSortKey);
        view.setSortDefault(view.priceSortKey);
        view.tvPercentDefault.setVisibility(View.VISIBLE);
        view.tvPercentTop.setVisibility(View.GONE);
        view.tvPercentBottom.setVisibility(View.GONE);
        view.ivMarketsPercent.setBackgroundResource(R.mipmap.markets_sort_default);
        // As in the name handler, defaultSorted picks name order and otherwise the default order.
        if (view.defaultSorted) {
            view.sortType = MarketSortTopView.nameSortType;
        } else {
            view.sortType = MarketSortTopView.defaultSortType;
        }
        view.sortSymbols(view.sortType);
        if (view.resultCallback != null)
            view.resultCallback.success(view.symbols);
    }
}
