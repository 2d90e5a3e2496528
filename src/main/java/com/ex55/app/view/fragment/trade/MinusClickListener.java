/*
 * Minus button tap: logs btn_Exchange_Minus, then lowers the price through decreasePrice;
 * MinusLongPressListener does the same on each repeat of a long press.
 */
package com.ex55.app.view.fragment.trade;

import android.annotation.SuppressLint;
import android.view.View;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 减按钮点击
 */
class MinusClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    MinusClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Minus");
        fragment.decreasePrice();
    }
}
