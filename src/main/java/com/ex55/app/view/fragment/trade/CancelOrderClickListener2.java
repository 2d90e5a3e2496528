/*
 * Cancels the order at a fixed list position. A tap first shows a loading overlay, then asks
 * TradeBizApi to cancel that order, using an OrderResponseCallback that carries the same order id.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class CancelOrderClickListener2 implements View.OnClickListener {

    final TradeOpenOrderFragment.TradeBuyAdapter adapter;

    /**
     * Index into adapter.orders. It is captured when the listener is made and read again when the
     * tap happens.
     */
    final int position;

    CancelOrderClickListener2(TradeOpenOrderFragment.TradeBuyAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Shown before the request, with a timeout value of 6000.
        HudManager.getInstance().showLoadingWithTimeout(adapter.owner.getContext(), adapter.owner.getResString(R.string.loading), false, 6000);

        TradeBizApi.getInstance().cancelOrder(adapter.owner.getContext(), "", adapter.orders.get(position).getOrderId(), "",
                adapter.owner.new OrderResponseCallback(adapter.owner.getContext(), adapter.orders.get(position).getOrderId()));
    }
}
