/*
 * Handles a tap by logging the analytics event "btn_Exchange_AllOrders" and then opening
 * CoinsTradeOrderActivity from the owning TradeOrderFragment.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.activity.trade.CoinsTradeOrderActivity;

class AllOrdersButtonClickListener implements View.OnClickListener {
    /**
     * Owning fragment; it supplies both the event context and the start context.
     */
    final TradeOrderFragment fragment;

    AllOrdersButtonClickListener(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_AllOrders");
        // The event is logged before the activity starts.
        CoinsTradeOrderActivity.start(fragment.context, true);
    }
}
