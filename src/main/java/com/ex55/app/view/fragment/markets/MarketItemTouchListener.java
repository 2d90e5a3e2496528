/*
 * Touch handler for one market row that opens MarketInfoActivity when the finger lifts. Around the
 * gesture it sets the list fragment's refreshing and paused flags: down sets refreshing, and both
 * cancel and up reset both flags.
 */
package com.ex55.app.view.fragment.markets;

import android.view.MotionEvent;
import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketItemTouchListener  implements View.OnTouchListener {
    final MarketsListInfoFragment.MarketsAdapter adapter;
    final String symbol;

    MarketItemTouchListener(MarketsListInfoFragment.MarketsAdapter adapter, String symbol) {
        this.adapter = adapter;
        this.symbol = symbol;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                adapter.listFragment.refreshing = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                adapter.listFragment.refreshing = false;
                adapter.listFragment.paused = false;
                break;
            case MotionEvent.ACTION_UP:
                // The activity opens only if paused is false at release. Both flags are reset
                // whether or not it opens.
                if (!adapter.listFragment.paused) {
                    MarketInfoActivity.start(adapter.listFragment.context, symbol, adapter.listFragment.quoteAsset);
                }
                adapter.listFragment.refreshing = false;
                adapter.listFragment.paused = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
