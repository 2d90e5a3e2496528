/*
 * On success with non-empty data, asks TradeBizApi to cancel the order identified by holder.key.
 * It passes data along with a fresh OrderResponseCallback bound to the same key. Errors do
 * nothing.
 */
package com.ex55.app.view.fragment.trade;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class CancelOrderCallback implements ResultCallback<String> {
    final TradeOpenOrderFragment.OrderResponseCallback holder;

    CancelOrderCallback(TradeOpenOrderFragment.OrderResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void success(String data) {
        // An empty key skips the request.
        if (!TextUtils.isEmpty(holder.key)) {
            TradeBizApi.getInstance().cancelOrder(holder.owner.getContext(), null, holder.key, data, holder.owner.new OrderResponseCallback(holder.owner.getContext(),holder.key));
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
