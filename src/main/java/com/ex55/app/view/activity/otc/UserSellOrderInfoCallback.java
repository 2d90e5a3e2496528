/*
 * Applies a fetched order detail to the user sell-coin screen. It stores the result, takes the
 * first pay type as payTypeHint and copies the side and status as they are. When the status is
 * PAYED it cancels refreshTimer and starts paymentCountdown, then renders the view for the status.
 * ReleaseCountDownTimer reads the stored orderResult for its deadline.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

class UserSellOrderInfoCallback implements ResultCallback<OTCOrderInfoResult> {
    final OTCUserSellCoinActivity activity;

    UserSellOrderInfoCallback(OTCUserSellCoinActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(OTCOrderInfoResult result) {
        // result must be non-null. It is stored even without order info, so ReleaseCountDownTimer
        // sees the latest response.
        activity.orderResult = result;
        if (result.getOrderInfo() != null) {
            activity.payTypeList = result.getPayTypeList();

            if (activity.payTypeList != null && activity.payTypeList.size() > 0) {
                // With no pay types, payTypeHint keeps its previous value.
                activity.payTypeHint = activity.payTypeList.get(0).getType();
            }

            // Unlike the merchant screen, the side is stored as given, without swapping BUY and
            // SELL.
            activity. tradeSide = result.getOrderInfo().getSide();
            activity.orderStatus = result.getOrderInfo().getStatus();

            // orderStatus must be non-null for equals. Once paid, refreshing stops and
            // paymentCountdown, which is not null-checked, starts in its place.
            if(activity.orderStatus.equals("PAYED")) {
                if(activity.refreshTimer !=null) {
                    activity.refreshTimer.cancel();
                }
                activity.paymentCountdown.start();
            }

            LogUtil.error("refreshData--mOrderType" + activity. tradeSide + ",,mPayType:" + activity.payTypeHint + ",,mOrderStatus:" + activity.orderStatus);

            // Runs last so rendering sees every field set above. With no order info nothing is
            // rendered.
            activity.showOrderByStatus(result);
        }

    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // errInfo must be a CharSequence for this cast.
        ToastUtil.show((CharSequence) errInfo);
    }
}
