/*
 * On click, logs an analytics event and opens the market detail screen for the fragment's base and
 * quote coins, read at click time so the current pair is used.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class KLineClickListener implements View.OnClickListener {
    final CoinsTradeFragment fragment;

    KLineClickListener(CoinsTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_EnterTheKLineDetails");
        MarketInfoActivity.start(fragment.context, fragment.baseCoin, fragment.quoteCoin);
    }
}
