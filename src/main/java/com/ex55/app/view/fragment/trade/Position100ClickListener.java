package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 100%仓位
 */
class Position100ClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    Position100ClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Position100");
        // Logs the tap, then fills the amount with the full position only if the SSO token check succeeds.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new SsoCheck100Callback(this));
    }
}
