/*
 * Click handler for the third recommended pair in HorizontalLeftFragment. It logs the analytics
 * event, then opens MarketInfoActivity with the exchange and base currency of the fragment's third
 * symbol.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

import analytics.event.tracking.EventTracker;

class LeftPair3ClickListener implements View.OnClickListener {
    final HorizontalLeftFragment fragment;

    LeftPair3ClickListener(HorizontalLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_RecommendedPair3");
        // With fewer than three symbols, get(2) throws and the exception is printed, so the click
        // only records the event.
        try {
            MarketInfoActivity.start(fragment.getContext(),fragment.symbols.get(2).getExCurrency(),fragment.symbols.get(2).getBaseCurrency());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
