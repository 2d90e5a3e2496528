/*
 * Handles the server reply to the user's mark-as-paid request. It always dismisses the loading
 * HUD. On a reply with an order id it toasts success, cancels the activity's orderTimer and
 * reloads the order so the screen shows its new status.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class PayOrderCallback implements ResultCallback<OTCOrderResult> {
    final ConfirmPayCallback parent;

    PayOrderCallback(ConfirmPayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(OTCOrderResult result) {
        HudManager.getInstance().dismiss();
        // A null result or a missing order id is treated as no-op: the HUD closes, but the timer
        // keeps running and nothing reloads.
        if (result != null && result.getOrderId() != null) {
            ToastUtil.show(parent.outer.activity.getStringById(R.string.ExplainSuccessful));
            // The timer is reached through the chain of back-references: ConfirmPayCallback, then
            // ConfirmPayClick, then the activity.
            CountDownTimer countDownTimer = this.parent.outer.activity.orderTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The reload happens after the timer is cancelled, so the old countdown does not tick
            // over the refreshed view.
            this.parent.outer.activity.loadOrderInfo();
        }
    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // The HUD is dismissed on error too. errInfo must be a CharSequence.
        HudManager.getInstance().dismiss();
        ToastUtil.show((CharSequence) errInfo);
    }
}
