/*
 * Applies the first load of an order to the merchant buy screen. It stores the reply, dismisses
 * the overlay, and takes the first payment method as the default. It then mirrors the order side
 * into tradeType and records the status. For PAYED or RELEASING_TIMEOUT it starts the payment poll
 * timer. Finally it redraws through updateOrderStatus. On error it dismisses the overlay and shows
 * the message as a toast.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.model.entity.res.OTCOrderInfoResult;

class MerchantOrderInfoCallback2 implements com.ex55.app.c.callback.ResultCallback<OTCOrderInfoResult> {
    final OTCMerchantBuyCoinActivity activity;

    MerchantOrderInfoCallback2(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult orderResults) {
        // The reply is stored even when it has no order info; in that case none of the steps below
        // run.
        activity.orderInfo = orderResults;
        com.ex55.app.util.HudManager.getInstance().dismiss();
        if (orderResults.getOrderInfo() != null) {
            activity.payTypeList = orderResults.getPayTypeList();
            // The first payment method becomes both payMethod and selectedPayType. A null or empty
            // list leaves the earlier values in place.
            if (activity.payTypeList != null && activity.payTypeList.size()>0) {
                activity.payMethod = activity.payTypeList.get(0).getType();
                activity.selectedPayType = activity.payTypeList.get(0);
            }
            String type = orderResults.getOrderInfo().getSide();
            // The side is mirrored: an order side of BUY gives tradeType SELL, and SELL gives BUY.
            // Any other value keeps the previous tradeType.
            if (type.equals("BUY")) {
                activity.tradeType = "SELL";
            } else if (type.equals("SELL")) {
                activity.tradeType = "BUY";
            }
            activity.orderStatus = orderResults.getOrderInfo().getStatus();
            if (activity.orderStatus.equals("PAYED")) {
                activity.paymentPollTimer.start();
            }else if(activity.orderStatus.equals("RELEASING_TIMEOUT")){
                activity.paymentPollTimer.start();
            }
            com.ex55.app.util.LogUtil.error("initData--mOrderType:" + activity.tradeType+",,mPayType:"+activity.payMethod+",,mOrderStatus:"+activity.orderStatus);
            activity.updateOrderStatus(orderResults);
        }
    }

    @Override
    public void error(Object o, Object message) {
        com.ex55.app.util.HudManager.getInstance().dismiss();
        // The message is cast to CharSequence, so the error source must pass text.
        com.ex55.app.util.ToastUtil.show((CharSequence) message);
    }

}
