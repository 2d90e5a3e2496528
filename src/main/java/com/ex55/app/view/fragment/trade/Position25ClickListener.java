package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

import analytics.event.tracking.EventTracker;

/**
 * 功能描述: 1/4仓位
 */
class Position25ClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    Position25ClickListener(TradeOrderFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_25OfPositions");
        // The tap is logged even if the SSO token check fails; the amount is only filled on
        // success.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new SsoCheck25Callback(this));
    }
}
