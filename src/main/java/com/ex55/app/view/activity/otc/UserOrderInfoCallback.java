/*
 * Stores the loaded order detail on OTCUserSellCoinActivity and copies the first payment type, the
 * side and the status into the activity's fields. The status then decides which timer runs before
 * showOrderByStatus renders the order. A reply without order info is stored, but nothing else
 * changes.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

class UserOrderInfoCallback implements ResultCallback<OTCOrderInfoResult> {

    final OTCUserSellCoinActivity activity;

    UserOrderInfoCallback(OTCUserSellCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult result) {
        // orderResult is set before the order-info check, so it always holds the latest reply.
        activity.orderResult = result;
        HudManager.getInstance().dismiss();

        if (result.getOrderInfo() != null) {
            activity.payTypeList = result.getPayTypeList();
            if (activity.payTypeList != null && activity.payTypeList.size() > 0) {
                // Only the first payment type becomes payTypeHint. A null or empty list keeps the
                // previous value.
                activity.payTypeHint = activity.payTypeList.get(0).getType();
            }

            // The side is stored exactly as received. MerchantOrderInfoCallback stores the
            // opposite side instead.
            activity.tradeSide = result.getOrderInfo().getSide();
            activity.orderStatus = result.getOrderInfo().getStatus();

            if (activity.orderStatus.equals("SUBMITTED")) {
                activity.refreshTimer.start();
            } else if (activity.orderStatus.equals("PAYED")) {
                if (activity.refreshTimer != null) {
                    activity.refreshTimer.cancel();
                }
                activity.paymentCountdown.start();
            }

            LogUtil.error("initData--mOrderType:" + activity.tradeSide + ",,mPayType:" + activity.payTypeHint+",,mOrderStatus:"+activity.orderStatus);

            // 处理订单详情
            activity.showOrderByStatus(result);
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        HudManager.getInstance().dismiss();
        ToastUtil.show((CharSequence) errorMsg);
    }
}
