/*
 * Applies the first load of an order to the user buy screen. It stores the reply, dismisses the
 * overlay, and takes the first payment method as pendingPayType and selectedPayType. It copies the
 * order side into tradeType and records the status. For PAYED or RELEASING_TIMEOUT it starts the
 * status poll timer. Finally it redraws through showOrderState. On error it dismisses the overlay
 * and shows the message as a toast.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.model.entity.res.OTCOrderInfoResult;

class UserOrderInfoCallback2 implements com.ex55.app.c.callback.ResultCallback<OTCOrderInfoResult> {
    final OTCUserBuyCoinActivity activity;

    UserOrderInfoCallback2(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult orderResults) {
        // The reply is stored even without order info, and PaymentCountdownTimer reads its payment
        // expiry from this field.
        activity.orderResult = orderResults;
        com.ex55.app.util.HudManager.getInstance().dismiss();
        if (orderResults.getOrderInfo() != null) {
            activity.payTypeList = orderResults.getPayTypeList();
            if (activity.payTypeList != null && activity.payTypeList.size()>0) {
                activity.pendingPayType = activity.payTypeList.get(0).getType();
                activity.selectedPayType = activity.payTypeList.get(0);
            }
            // Unlike the merchant screen, the side is copied as it is and not mirrored.
            activity.tradeType = orderResults.getOrderInfo().getSide();
            activity.orderStatus = orderResults.getOrderInfo().getStatus();
            if (activity.orderStatus.equals("PAYED")) {
                activity.statusPollTimer.start();
            }else if(activity.orderStatus.equals("RELEASING_TIMEOUT")){

                activity.statusPollTimer.start();
            }
            com.ex55.app.util.LogUtil.error("initData--mOrderType:" + activity.tradeType+",,mPayType:"+activity.pendingPayType+",,mOrderStatus:"+activity.orderStatus);
            activity.showOrderState(orderResults);
        }
    }

    @Override
    public void error(Object o, Object message) {
        com.ex55.app.util.HudManager.getInstance().dismiss();
        // The message is cast to CharSequence, so the error source must pass text.
        com.ex55.app.util.ToastUtil.show((CharSequence) message);
    }
}
