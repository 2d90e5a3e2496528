/*
 * Click handler for one market row. It records the "btn_Market_ListContent" event and then opens
 * MarketInfoActivity for the stored symbol, paired with the list fragment's quoteAsset.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketItemClickListener implements View.OnClickListener {
    final MarketsListInfoFragment.MarketsAdapter adapter;
    final String symbol;

    MarketItemClickListener(MarketsListInfoFragment.MarketsAdapter adapter, String symbol) {
        this.adapter = adapter;
        this.symbol = symbol;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs before navigation. It uses getContext(), while the activity start uses the
        // fragment's context field.
        EventTracker.onEvent(this.adapter.listFragment.getContext(), "btn_Market_ListContent");
        MarketInfoActivity.start(adapter.listFragment.context, symbol, adapter.listFragment.quoteAsset);
    }
}
