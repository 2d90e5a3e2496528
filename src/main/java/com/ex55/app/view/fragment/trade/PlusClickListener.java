/*
 * Plus button tap: logs btn_Exchange_Plus, then raises the price through increasePrice.
 */
package com.ex55.app.view.fragment.trade;

import android.annotation.SuppressLint;
import android.view.View;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 加按钮点击
 */
class PlusClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    PlusClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Plus");
        fragment.increasePrice();
    }
}
