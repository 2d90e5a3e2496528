/*
 * Click handler for the sixth recommended pair, shown in HorizontalRightFragment. It logs the
 * analytics event, then opens MarketInfoActivity with the exchange and base currency of the symbol
 * at index 5.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

import analytics.event.tracking.EventTracker;

class RightPair6ClickListener implements View.OnClickListener {
    final HorizontalRightFragment fragment;

    RightPair6ClickListener(HorizontalRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_RecommendedPair6");
        // With fewer than six symbols, or a null list, the lookup throws and the exception is
        // printed, so the click only records the event.
        try {
            MarketInfoActivity.start(fragment.getContext(),fragment.symbols.get(5).getExCurrency(),fragment.symbols.get(5).getBaseCurrency());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
