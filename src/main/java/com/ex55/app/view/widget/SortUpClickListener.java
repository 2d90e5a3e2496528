/*
 * Switches the market list to price sorting in the thirdReverseSortType order. It resets the name
 * and percent sort indicators, shows only the price-bottom marker and icon, re-sorts, and hands
 * the symbols to resultCallback when one is set.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.R;

class SortUpClickListener implements View.OnClickListener {
    final  MarketSortTopView sortTopView;

    SortUpClickListener(MarketSortTopView sortTopView) {
        this.sortTopView = sortTopView;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(this.sortTopView.getContext(),"btn_Market_LatestPrice-ArrowUp");
        this.sortTopView.setSortDefault(this.sortTopView.nameSortKey);
        this.sortTopView.setSortDefault(this.sortTopView.percentSortKey);
        this.sortTopView.tvPriceDefault.setVisibility(View.GONE);
        this.sortTopView.tvPriceTop.setVisibility(View.GONE);
        this.sortTopView.tvPriceBottom.setVisibility(View.VISIBLE);
        this.sortTopView.ivMarketsPrice.setBackgroundResource(R.mipmap.markets_sort_bottom);
        // sortType must be set before sortSymbols, which receives it.
        this.sortTopView.sortType = this.sortTopView.thirdReverseSortType;
        this.sortTopView.sortSymbols(this.sortTopView.sortType);

        // With no callback registered the sort state still changes, but no listener receives the
        // symbols.
        if (this.sortTopView.resultCallback != null) {
            this.sortTopView.resultCallback.success(this.sortTopView.symbols);
        }
    }
}
