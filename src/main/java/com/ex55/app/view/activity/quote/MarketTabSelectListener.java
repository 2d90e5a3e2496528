/*
 * A tab selection moves the market pager to the page with the same index, so tabs and pages must
 * share positions.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.view.widget.CoinTabView;

class MarketTabSelectListener implements CoinTabView.OnTabSelectListener {

    final MarketSelectActivity activity;

    MarketTabSelectListener(MarketSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onTabSelected(int position) {
        activity.vpSelectMarkets.setCurrentItem(position);
    }
}
