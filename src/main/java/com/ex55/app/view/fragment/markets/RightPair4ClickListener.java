/*
 * Click handler for the fourth recommended pair, shown in HorizontalRightFragment. It logs the
 * analytics event, then opens MarketInfoActivity with the exchange and base currency of the symbol
 * at index 3.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

import analytics.event.tracking.EventTracker;

class RightPair4ClickListener implements View.OnClickListener {
    final HorizontalRightFragment fragment;

    RightPair4ClickListener(HorizontalRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_RecommendedPair4");
        // With fewer than four symbols, or a null list, the lookup throws and the exception is
        // printed, so the click only records the event.
        try {
            MarketInfoActivity.start(fragment.getContext(),fragment.symbols.get(3).getExCurrency(),fragment.symbols.get(3).getBaseCurrency());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
