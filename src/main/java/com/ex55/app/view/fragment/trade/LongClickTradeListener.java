/*
 * Called by LongClickButton on each repeat. Every repeat logs "btn_Exchange_Plus" and raises the
 * price once through the fragment's increasePrice.
 */
package com.ex55.app.view.fragment.trade;

import com.ex55.app.view.widget.LongClickButton;
import analytics.event.tracking.EventTracker;

class LongClickTradeListener implements LongClickButton.OnRepeatListener {
    final TradeOrderFragment fragment;

    LongClickTradeListener(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRepeat() {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Plus");

        fragment.increasePrice();
    }
}
