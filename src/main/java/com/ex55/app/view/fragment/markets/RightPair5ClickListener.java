/*
 * Click handler for the fifth recommended pair, shown in HorizontalRightFragment. It logs the
 * analytics event, then opens MarketInfoActivity with the exchange and base currency of the symbol
 * at index 4.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

import analytics.event.tracking.EventTracker;

class RightPair5ClickListener implements View.OnClickListener {
    final HorizontalRightFragment fragment;

    RightPair5ClickListener(HorizontalRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_RecommendedPair5");
        // With fewer than five symbols, or a null list, the lookup throws and the exception is
        // printed, so the click only records the event.
        try {
            MarketInfoActivity.start(fragment.getContext(),fragment.symbols.get(4).getExCurrency(),fragment.symbols.get(4).getBaseCurrency());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
