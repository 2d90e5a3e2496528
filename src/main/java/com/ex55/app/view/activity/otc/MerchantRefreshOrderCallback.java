/*
 * Applies a refreshed order to the merchant buy screen the same way as the first load. It differs
 * in three ways: it leaves the loading overlay alone, it does not reset selectedPayType, and it
 * does not start the poll timer. It then redraws through updateOrderStatus.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.model.entity.res.OTCOrderInfoResult;

class MerchantRefreshOrderCallback implements com.ex55.app.c.callback.ResultCallback<OTCOrderInfoResult> {
    final OTCMerchantBuyCoinActivity activity;

    MerchantRefreshOrderCallback(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult orderResults) {
        activity.orderInfo = orderResults;
        // A reply without order info is still stored in orderInfo, but the screen is not redrawn.
        if (orderResults.getOrderInfo() != null) {
            activity.payTypeList = orderResults.getPayTypeList();
            if (activity.payTypeList != null && activity.payTypeList.size()>0) {
                // Only payMethod is reset here, so selectedPayType keeps whatever was chosen
                // before.
                activity.payMethod = activity.payTypeList.get(0).getType();
            }
            // The side is swapped as on the initial load: BUY gives SELL, and SELL gives BUY.
            String type = orderResults.getOrderInfo().getSide();
            if (type.equals("BUY")) {
                activity.tradeType = "SELL";
            } else if (type.equals("SELL")) {
                activity.tradeType = "BUY";
            }
            activity.orderStatus = orderResults.getOrderInfo().getStatus();
            com.ex55.app.util.LogUtil.error("refreshData--mOrderType" + activity.tradeType+",,mPayType:"+activity.payMethod+",,mOrderStatus:"+activity.orderStatus);
            activity.updateOrderStatus(orderResults);
        }
    }

    @Override
    public void error(Object o, Object message) {
        // An error only shows the message as a toast, and the message must be a CharSequence. The
        // screen keeps its previous order data.
        com.ex55.app.util.ToastUtil.show((CharSequence) message);
    }
}
