package com.ex55.app.view.activity.trade;

import android.view.View;

import com.ex55.app.view.widget.MarketTabView;

/**
 * Handles taps on the order screen's tabs: it moves the ViewPager to the chosen page, logs an
 * analytics event for the choice, and shows the header's right text only on page 1.
 * PageChangeListener applies the same visibility rule when pages change by swiping.
 */
class MarketTabListener implements MarketTabView.TabSelectListener {
    final CoinsTradeOrderActivity activity;

    MarketTabListener(CoinsTradeOrderActivity paramCoinsTradeOrderActivity) {
        this.activity = paramCoinsTradeOrderActivity;
    }

    @Override
    public void onTabSelected(int paramInt) {
        this.activity.mViewPager.setCurrentItem(paramInt);
        // Page 1 gets the history event and a visible right text; every other index, including 0,
        // gets the current-commission event and hides it.
        if (paramInt == 1) {
            analytics.event.tracking.EventTracker.onEvent(this.activity.getContext(), "btn_OrderManagement_ClickOnOrderHistory");
            this.activity.commonHeaderTradeOrder.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            analytics.event.tracking.EventTracker.onEvent(this.activity.getContext(), "btn_OrderManagement_ClickCurrentCommission");
            this.activity.commonHeaderTradeOrder.getRightTextView().setVisibility(View.GONE);
        }
    }
}
