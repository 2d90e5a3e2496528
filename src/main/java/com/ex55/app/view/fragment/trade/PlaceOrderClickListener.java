/*
 * A tap on the place-order button logs a buy or a sell event according to the fragment's current
 * side. It then starts a token check whose PlaceOrderCallback validates and submits the order.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.net.TradeBizApi;

class PlaceOrderClickListener implements View.OnClickListener {
    final TradeOrderFragment fragment;

    PlaceOrderClickListener(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isBuy) {
            EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Buy");
        } else {
            EventTracker.onEvent(fragment.getContext(), "btn_Exchange_Sell");
        }
        TradeBizApi.getInstance().checkSSOToken(fragment.context, new PlaceOrderCallback(this));
    }
}
