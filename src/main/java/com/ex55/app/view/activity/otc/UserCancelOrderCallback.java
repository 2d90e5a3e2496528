/*
 * Handles the reply to a user-side cancellation. Both outcomes log an analytics event and dismiss
 * the HUD opened by UserCancelConfirmCallback. Success refreshes the screen through loadOrderInfo,
 * and error toasts the message.
 */
package com.ex55.app.view.activity.otc;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class UserCancelOrderCallback implements ResultCallback<OTCOrderResult> {

    final UserCancelConfirmCallback parentCallback;

    UserCancelOrderCallback(UserCancelConfirmCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void success(OTCOrderResult result) {
        EventTracker.onEvent(parentCallback.parent.activity.getContext(), "btn_CancelOTCOrder_Determine");
        HudManager.getInstance().dismiss();
        // A null result, or one lacking an orderId, only dismisses the HUD; there is no toast and
        // no reload.
        if (result != null && result.getOrderId()!=null) {
            ToastUtil.show(parentCallback.parent.activity.getStringById(R.string.ExplainCancelSuccess));
            parentCallback.parent.activity.loadOrderInfo();
        }
    }

    @Override
    public void error(Object code, Object message) {
        EventTracker.onEvent(parentCallback.parent.activity.getContext(), "btn_CancelOTCOrder_Cancel");
        HudManager.getInstance().dismiss();
        // The message is cast to CharSequence, so any non-text message throws ClassCastException.
        ToastUtil.show((CharSequence) message);
    }
}
