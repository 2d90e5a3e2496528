/*
 * Applies a fetched order detail to the merchant sell-coin screen. It stores the result, takes the
 * first pay type as appealTag and maps the order side to tradeType. When the status is PAYED it
 * cancels polling and starts submittedTimer. Finally it renders the view for the status. Every
 * field is written before showOrderByStatus runs, so rendering sees consistent state.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

class MerchantSellOrderInfoCallback implements ResultCallback<OTCOrderInfoResult> {
    final OTCMerchantSellCoinActivity activity;

    MerchantSellOrderInfoCallback(OTCMerchantSellCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult result) {
        // result must be non-null, since getOrderInfo is called on it next. The response is stored
        // even when it has no order info.
        activity.orderInfo = result;
        if (result.getOrderInfo() != null) {
            activity.payTypeList = result.getPayTypeList();

            if (activity.payTypeList != null && activity.payTypeList.size() > 0) {
                // With a null or empty list, appealTag keeps whatever value it held before.
                activity.appealTag = activity.payTypeList.get(0).getType();
            }

            // The side is swapped as on the initial load: BUY gives SELL, and SELL gives BUY.
            String orderType = result.getOrderInfo().getSide();
            // The side must be non-null. A value other than BUY or SELL leaves tradeType
            // unchanged.
            if (orderType.equals("BUY")) {
                activity.tradeType = "SELL";
            } else if (orderType.equals("SELL")) {
                activity.tradeType = "BUY";
            }
            activity.orderStatus = result.getOrderInfo().getStatus();

            // orderStatus must be non-null here. Once paid, the poll timer is stopped so it does
            // not reload alongside submittedTimer. submittedTimer is not null-checked, so it must
            // already exist.
            if(activity.orderStatus.equals("PAYED")) {
                if(activity.pollTimer !=null) {
                    activity.pollTimer.cancel();
                }
                activity.submittedTimer.start();
            }

            LogUtil.error("refreshData--mOrderType" + activity.tradeType + ",,mPayType:" + activity.appealTag + ",,mOrderStatus:" + activity.orderStatus);

            // Rendering reads the fields set above, so this call must stay last.
            activity.showOrderByStatus(result);
        }

    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // errInfo must be a CharSequence for this cast. The screen keeps its previous state on
        // error.
        ToastUtil.show((CharSequence) errInfo);
    }
}
