/*
 * Click handler for the price sort header. It logs a tracking event, resets the name and percent
 * sort keys to their defaults, and switches the price indicators and arrow to the top state. It
 * then sorts the symbols by the third sort type and passes them to the callback if one is set.
 */
package com.ex55.app.view.widget;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;

 class PriceSortClickListener implements View.OnClickListener {
    final MarketSortTopView topView;

    PriceSortClickListener(MarketSortTopView marketSortTopView) {
        this.topView = marketSortTopView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(this.topView.getContext(), "btn_Market_LatestPrice-NoArrow");
        this.topView.setSortDefault(this.topView.nameSortKey);
        this.topView.setSortDefault(this.topView.percentSortKey);
        // Of the three price indicator views, only tvPriceTop gets visibility 0; the other two get
        // 8.
        this.topView.tvPriceDefault.setVisibility(8);
        this.topView.tvPriceTop.setVisibility(0);
        this.topView.tvPriceBottom.setVisibility(8);
        this.topView.ivMarketsPrice.setBackgroundResource(R.mipmap.markets_sort_top);
        // sortType is saved on the view before the symbols are sorted with it.
        this.topView.sortType = this.topView.thirdSortType;
        this.topView.sortSymbols(this.topView.sortType);
        if (this.topView.resultCallback != null) {
            this.topView.resultCallback.success(this.topView.symbols);
        }
    }
}
