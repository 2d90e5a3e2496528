/*
 * Handles a click on one row of ALLOpenOrdersActivity.TradeBuyAdapter: it shows a loading HUD,
 * then sends a cancelOrder request for the order at the stored row position, with an
 * OrderResponseCallback keyed by that order's id.
 */
package com.ex55.app.view.activity.trade;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class CancelOrderClickListener implements View.OnClickListener {
    final ALLOpenOrdersActivity.TradeBuyAdapter adapter;
    /**
     * Fixed at construction, so it must still index the same order in adapter.orders when the
     * click arrives; an index past the end of the list makes get throw.
     */
    final int position;

    CancelOrderClickListener(ALLOpenOrdersActivity.TradeBuyAdapter paramTradeBuyAdapter, int paramInt) {
        this.adapter = paramTradeBuyAdapter;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView) {
        HudManager.getInstance().showLoadingWithTimeout(this.adapter.activity.getContext(), this.adapter.activity.getStringById(R.string.loading), false, 6000);
        TradeBizApi.getInstance().cancelOrder(this.adapter.activity.getContext(), "", this.adapter.orders.get(this.position).getOrderId(),  "", this.adapter.activity.new OrderResponseCallback(this.adapter.activity.getContext(), this.adapter.orders.get(this.position).getOrderId()));
    }
}
