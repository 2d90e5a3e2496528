/*
 * Second step of the user's mark-as-paid flow. When the confirm dialog reports success, it shows a
 * loading HUD and calls payedOrderOTC with the activity's orderId and pendingPayType.
 * PayOrderCallback handles the reply.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class ConfirmPayCallback implements ResultCallback<String> {
    final ConfirmPayClick outer;

    ConfirmPayCallback(ConfirmPayClick outer) {
        this.outer = outer;
    }

    @Override
    public void success(String result) {
        HudManager.getInstance().showLoading(this.outer.activity.getContext(), "", false);
        // PayOrderCallback must dismiss the HUD shown above on both success and error.
        TradeBizApi.getInstance().payedOrderOTC(this.outer.activity.getContext(), this.outer.activity.orderId, this.outer.activity.pendingPayType, new PayOrderCallback(this));
    }

    /**
     * The dialog's error path is ignored, so no request is sent and no HUD appears.
     */
    @Override
    public void error(Object errTag, Object errInfo) {
    }
}
