/*
 * Moves the detail screen's pager to the selected tab index. It logs an analytics event for tab 0,
 * depth, and for tab 1, transaction history; any other index only moves the pager.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.view.widget.market.MarketsTabView;

import analytics.event.tracking.EventTracker;

class MarketInfoTabListener implements MarketsTabView.TabSelectListener {
    final MarketInfoActivity activity;

    MarketInfoTabListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int pos) {
        activity.mViewPager.setCurrentItem(pos);
        switch (pos) {
            case 0:
                EventTracker.onEvent(activity.getContext(), "btn_KLineDetails_ClickDepth");
                break;
            case 1:
                EventTracker.onEvent(activity.getContext(), "btn_KLineDetails_ClickOnTransactionHistory");
                break;
        }
    }
}
