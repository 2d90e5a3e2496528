/*
 * Reacts to a string result by sending a second cancelOrder request through TradeBizApi. It reuses
 * the token and activity held by the wrapped ALLOpenOrdersActivity.OrderResponseCallback and
 * attaches a fresh OrderResponseCallback for that reply.
 */
package com.ex55.app.view.activity.trade;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class CancelOrderCallback implements ResultCallback<String> {
    final ALLOpenOrdersActivity.OrderResponseCallback callback;

    CancelOrderCallback(ALLOpenOrdersActivity.OrderResponseCallback paramOrderResponseCallback) {
        this.callback = paramOrderResponseCallback;
    }

    @Override
    public void success(String paramString) {
        // An empty or null token skips the request. The received string is passed as the fourth
        // argument to cancelOrder.
        if (!TextUtils.isEmpty(this.callback.token))
            TradeBizApi.getInstance().cancelOrder(this.callback.activity.getContext(), null, this.callback.token, paramString, this.callback.activity.new OrderResponseCallback(this.callback.activity.getContext(), this.callback.token));
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
    }
}
