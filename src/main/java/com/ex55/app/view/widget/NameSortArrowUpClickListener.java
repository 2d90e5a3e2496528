/*
 * Click handler for the name column's arrow-up state. It resets the price and percent headers,
 * shows only the bottom name label and the sort-bottom icon, sorts the shared symbols with the
 * view's priceReverseSortType, and passes the list to the result callback if one is set.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class NameSortArrowUpClickListener implements View.OnClickListener {
    final MarketSortTopView view;

    NameSortArrowUpClickListener(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public void onClick(View v) {
        EventTracker.onEvent(view.getContext(), "btn_Market_NameSorting-ArrowUp");
        view.setSortDefault(view.priceSortKey);
        view.setSortDefault(view.percentSortKey);
        view.tvNameDefault.setVisibility(View.GONE);

        view.tvNameTop.setVisibility(View.GONE);
        view.tvNameBottom.setVisibility(View.VISIBLE);
        view.ivMarketsName.setBackgroundResource(R.mipmap.markets_sort_bottom);
        view.sortType = view.priceReverseSortType;
        view.sortSymbols(view.sortType);
        if (view.resultCallback != null)
            view.resultCallback.success(view.symbols);
    }
}
