/*
 * Handles the reply to the merchant's mark-as-paid request. It dismisses the loading HUD, and when
 * an order id comes back it toasts success, cancels submittedTimer and reloads the order data
 * through the activity.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class PayOrderCallbackMerchant implements ResultCallback<OTCOrderResult> {
    final ConfirmPayCallbackMerchant outer;

    PayOrderCallbackMerchant(ConfirmPayCallbackMerchant outer) {
        this.outer = outer;
    }

    @Override
    public void success(OTCOrderResult result) {
        HudManager.getInstance().dismiss();
        // When the result or its order id is null, only the HUD closes; the timer continues and
        // the data is not refreshed.
        if (result != null && result.getOrderId() != null) {
            ToastUtil.show(outer.outer.activity.getStringById(R.string.ExplainSuccessful));
            // outer.outer.activity walks back from ConfirmPayCallbackMerchant through
            // ConfirmPayClickMerchant to the merchant screen.
            CountDownTimer cDTimer = outer.outer.activity.submittedTimer;
            if (cDTimer != null) {
                cDTimer.cancel();
            }
            // The reload comes after cancelling, so the timer does not keep writing to the
            // refreshed screen.
            outer.outer.activity.loadOrderData();
        }
    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // errInfo must be a CharSequence for the toast cast.
        HudManager.getInstance().dismiss();
        ToastUtil.show((CharSequence) errInfo);
    }
}
