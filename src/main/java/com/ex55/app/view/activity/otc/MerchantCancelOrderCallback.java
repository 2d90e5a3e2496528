/*
 * Handles the reply to a merchant cancellation. Both outcomes log an analytics event and dismiss
 * the HUD opened by MerchantCancelConfirmCallback. Success then reloads the order through
 * loadOrderData, and error toasts the message.
 */
package com.ex55.app.view.activity.otc;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class MerchantCancelOrderCallback implements ResultCallback<OTCOrderResult> {

    final MerchantCancelConfirmCallback parent;

    MerchantCancelOrderCallback(MerchantCancelConfirmCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(OTCOrderResult result) {
        EventTracker.onEvent(parent.parent.activity.getContext(), "btn_CancelOTCOrder_Determine");
        HudManager.getInstance().dismiss();
        // A null result, or one without an orderId, still dismisses the HUD but shows no toast and
        // does not reload.
        if (result != null && result.getOrderId()!=null) {
            ToastUtil.show(parent.parent.activity.getStringById(R.string.ExplainCancelSuccess));
            parent.parent.activity.loadOrderData();
        }
    }

    @Override
    public void error(Object code, Object message) {
        EventTracker.onEvent(parent.parent.activity.getContext(), "btn_CancelOTCOrder_Cancel");
        HudManager.getInstance().dismiss();
        // message is cast to CharSequence, so a non-text message throws ClassCastException.
        ToastUtil.show((CharSequence) message);
    }
}
