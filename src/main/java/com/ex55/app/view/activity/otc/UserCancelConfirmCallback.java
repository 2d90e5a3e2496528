/*
 * Runs when the user-buy cancel dialog is confirmed. It shows the loading HUD and requests
 * cancellation of the activity's orderId, with UserCancelOrderCallback handling the reply. error
 * does nothing, so no request is made.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class UserCancelConfirmCallback implements ResultCallback<String> {

    final UserCancelOrderClickListener parent;

    UserCancelConfirmCallback(UserCancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        HudManager.getInstance().showLoading(parent.activity.getContext(), "", false);
        TradeBizApi.getInstance().cancelOrderOTC(parent.activity.getContext(), parent.activity.orderId, new UserCancelOrderCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
    }
}
