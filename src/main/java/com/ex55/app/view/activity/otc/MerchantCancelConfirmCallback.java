/*
 * On confirmation, shows the loading HUD and asks TradeBizApi to cancel the activity's orderId,
 * with MerchantCancelOrderCallback handling the reply. error does nothing, so no request is sent.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class MerchantCancelConfirmCallback implements ResultCallback<String> {

    final CancelOrderClick parent;

    MerchantCancelConfirmCallback(CancelOrderClick parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        HudManager.getInstance().showLoading(parent.activity.getContext(), "", false);
        TradeBizApi.getInstance().cancelOrderOTC(parent.activity.getContext(), parent.activity.orderId, new MerchantCancelOrderCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
    }
}
