/*
 * Takes the loaded order detail for OTCMerchantSellCoinActivity and stores it on the activity.
 * From it, the code derives the fields the screen relies on: the appeal payment tag, the trade
 * type and the order status. The status then decides which countdown runs before showOrderByStatus
 * renders the order. A reply without order info is stored, but nothing else changes.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

class MerchantOrderInfoCallback implements ResultCallback<OTCOrderInfoResult> {

    final OTCMerchantSellCoinActivity activity;

    MerchantOrderInfoCallback(OTCMerchantSellCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult result) {
        // The result is stored before the order-info check, so orderInfo holds the latest reply
        // even when that reply carries no order.
        activity.orderInfo = result;
        HudManager.getInstance().dismiss();

        if (result.getOrderInfo() != null) {
            activity.payTypeList = result.getPayTypeList();
            if (activity.payTypeList != null && activity.payTypeList.size() > 0) {
                // Only the first payment type is kept. A null or empty list leaves the previous
                // appealTag in place.
                activity.appealTag = activity.payTypeList.get(0).getType();
            }
            String orderType = result.getOrderInfo().getSide();

            // tradeType is the opposite of the order side, so an order with side BUY gives
            // tradeType SELL. Any other side leaves tradeType unchanged.
            if (orderType.equals("BUY")) {
                activity.tradeType = "SELL";
            } else if (orderType.equals("SELL")) {
                activity.tradeType = "BUY";
            }

            activity.orderStatus = result.getOrderInfo().getStatus();

            if (activity.orderStatus.equals("SUBMITTED")) {
                activity.pollTimer.start();
            } else if (activity.orderStatus.equals("PAYED")) {
                if (activity.pollTimer != null) {
                    activity.pollTimer.cancel();
                }
                activity.submittedTimer.start();
            }

            LogUtil.error("initData--mOrderType:" + activity.tradeType + ",,mPayType:" + activity.appealTag + ",,mOrderStatus:" + activity.orderStatus);
            activity.showOrderByStatus(result);
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        HudManager.getInstance().dismiss();
        ToastUtil.show((CharSequence) errorMsg);
    }
}
