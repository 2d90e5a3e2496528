/*
 * Cancel button on a row of the trade order list: shows a loading HUD and sends a cancel request
 * for that row's order. The request carries a TradeOrderCallback tagged CANCEL_ORDER with the
 * order id and the fragment's buy side.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

/**
 * 功能描述: 撤销订单
 */
class CancelOrderClickListener implements View.OnClickListener {
    final TradeOrderFragment.TradeOrderListAdapter adapter;
    /**
     * Adapter index captured when the listener is made; it must still point at the intended order
     * in adapter.orders when the row is tapped.
     */
    final int position;

    CancelOrderClickListener(TradeOrderFragment.TradeOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The HUD is given a 6000 ms timeout.
        HudManager.getInstance().showLoadingWithTimeout(adapter.context, adapter.fragment.getResString(R.string.loading), false, 6000);
        // The order id is read from adapter.orders when the row is tapped, and the two
        // empty-string arguments are passed as they are.
        TradeBizApi.getInstance().cancelOrder(adapter.context, "", adapter.orders.get(position).getOrderId(), "", adapter.fragment.new TradeOrderCallback(adapter.context, "CANCEL_ORDER", adapter.orders.get(position).getOrderId(), adapter.fragment.isBuy));
    }
}
