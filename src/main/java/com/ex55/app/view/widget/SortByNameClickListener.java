/*
 * Click handler for the name column's no-arrow state. After logging the event, it resets the price
 * and percent headers, shows the top name label with the sort-top icon, sorts the symbols with
 * priceSortType and hands the list to the callback when one is present.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class SortByNameClickListener implements View.OnClickListener {
    final MarketSortTopView view;

    SortByNameClickListener(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public void onClick(View v) {
        EventTracker.onEvent(view.getContext(), "btn_Market_SortByName-NoArrow");
        view.setSortDefault(view.priceSortKey);
        view.setSortDefault(view.percentSortKey);
        view.tvNameDefault.setVisibility(View.GONE);

        view.tvNameTop.setVisibility(View.VISIBLE);
        view.tvNameBottom.setVisibility(View.GONE);
        view.ivMarketsName.setBackgroundResource(R.mipmap.markets_sort_top);
        view.sortType = view.priceSortType;
        view.sortSymbols(view.sortType);
        if (view.resultCallback != null)
            view.resultCallback.success(view.symbols);
    }
}
