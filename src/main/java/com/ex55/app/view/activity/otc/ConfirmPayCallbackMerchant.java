/*
 * Second step of the merchant mark-as-paid flow. On dialog success it shows a loading HUD and
 * sends orderId and payMethod to payedOrderOTC. PayOrderCallbackMerchant handles the reply and
 * dismisses the HUD.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class ConfirmPayCallbackMerchant implements ResultCallback<String> {
    final ConfirmPayClickMerchant outer;

    ConfirmPayCallbackMerchant(ConfirmPayClickMerchant outer) {
        this.outer = outer;
    }

    @Override
    public void success(String result) {
        HudManager.getInstance().showLoading(outer.activity.getContext(), "", false);
        // This screen sends payMethod, while the user flow sends pendingPayType.
        TradeBizApi.getInstance().payedOrderOTC(outer.activity.getContext(), outer.activity.orderId, outer.activity.payMethod, new PayOrderCallbackMerchant(this));
    }

    /**
     * The dialog's error path is ignored, so nothing is submitted.
     */
    @Override
    public void error(Object errTag, Object errInfo) {
    }
}
