package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 3/4仓位
 */
class Position75ClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    Position75ClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_75OfPositions");
        // Logs the tap, then fills the amount with three quarters of the position only if the SSO
        // token check succeeds.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new SsoCheck75Callback(this));
    }
}
