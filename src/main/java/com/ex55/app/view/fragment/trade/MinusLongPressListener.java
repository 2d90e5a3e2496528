/*
 * Repeat callback of the long-pressed minus button: each repeat logs btn_Exchange_Minus and calls
 * decreasePrice, so a hold counts as many single taps.
 */
package com.ex55.app.view.fragment.trade;

import com.ex55.app.view.widget.LongClickButton;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 减按钮长按
 */
class MinusLongPressListener implements LongClickButton.OnRepeatListener {
    final TradeOrderFragment fragment;

    MinusLongPressListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRepeat() {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Minus");
        fragment.decreasePrice();
    }
}
