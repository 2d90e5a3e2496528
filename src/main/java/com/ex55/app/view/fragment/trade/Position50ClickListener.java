package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 1/2仓位
 */
class Position50ClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    Position50ClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Position50");
        // Logs the tap, then fills the amount with half the position only if the SSO token check succeeds.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new SsoCheck50Callback(this));
    }
}
