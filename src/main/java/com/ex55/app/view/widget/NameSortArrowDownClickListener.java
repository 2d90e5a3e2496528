/*
 * Click handler that takes the name column back to its neutral state. It resets the price and
 * percent headers, shows the default name label, re-sorts the shared symbol list and reports it
 * through the view's callback.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class NameSortArrowDownClickListener implements View.OnClickListener {
    final MarketSortTopView view;

    NameSortArrowDownClickListener(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public void onClick(View v) {
        EventTracker.onEvent(view.getContext(), "btn_Market_NameSorting-ArrowDown");
        view.setSortDefault(view.priceSortKey);
        view.setSortDefault(view.percentSortKey);
        view.tvNameDefault.setVisibility(View.VISIBLE);
        view.tvNameTop.setVisibility(View.GONE);
        view.tvNameBottom.setVisibility(View.GONE);
        view.ivMarketsName.setBackgroundResource(R.mipmap.markets_sort_default);
        // defaultSorted decides which neutral order applies: the name sort type when it is set,
        // otherwise the default sort type.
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
