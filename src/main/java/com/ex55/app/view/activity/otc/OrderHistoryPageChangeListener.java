/*
 * Keeps the order history pager in step with the tab strip: selecting tab n moves mViewPager to
 * page n, so tabs and pages must share the same order.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.widget.CoinTabView;

class OrderHistoryPageChangeListener implements CoinTabView.OnTabSelectListener {
    final OTCTradeOrderHistoryActivity activity;

    OrderHistoryPageChangeListener(OTCTradeOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.mViewPager.setCurrentItem(position);
    }
}
