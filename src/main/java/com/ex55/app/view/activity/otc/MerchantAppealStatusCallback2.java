/*
 * Shows the appeal state on the merchant buy screen. The two appeal rows, on the paid view and on
 * the finished view, are kept in step. They are hidden when the reply is null, when the appeal
 * side is not SELLER, or when the status is not one of the three handled. Otherwise they are shown
 * with a text and colour chosen by status. An error leaves the screen as it was.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;

class MerchantAppealStatusCallback2 implements com.ex55.app.c.callback.ResultCallback<OTCAppealInfoResult> {
    final OTCMerchantBuyCoinActivity activity;

    MerchantAppealStatusCallback2(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(OTCAppealInfoResult appealInfoResult) {
        if (appealInfoResult == null) {
            activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
            activity.llFinishAppealInfo.setVisibility(View.GONE);
        } else {
            // equals is called on the side, so any non-null reply must carry a side.
            if(appealInfoResult.getAccountSide().equals("SELLER")) {
                String appealStatus = appealInfoResult.getAppealStatus();
                // The rows are made visible before the switch so that the default case can hide
                // them again for an unhandled status.
                activity.llOrderPayedAppealInfo.setVisibility(View.VISIBLE);
                activity.llFinishAppealInfo.setVisibility(View.VISIBLE);
                // A switch on a String throws NullPointerException for null, so a SELLER reply
                // must carry a status.
                switch (appealStatus) {
                    case "SUBMITTED":
                        // Each case writes the same colour and text to both rows, so the paid view
                        // and the finished view show the same state.
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_DA6));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealSellerSubmitted));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_DA6));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealSellerSubmitted));
                        break;
                    case "REFUSED":
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_112678));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealSellerRejected));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_112678));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealSellerRejected));
                        break;
                    case "PASSED":
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_B982));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealSellerPassed));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_B982));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealSellerPassed));
                        break;
                    default:
                        activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
                        activity.llFinishAppealInfo.setVisibility(View.GONE);
                        break;
                }

            }else {
                // For a side other than SELLER, the complaint label gets the AppealResult text and
                // both status rows stay hidden.
                activity.tvTradePayedComplaint.setText(activity.getStringById(R.string.AppealResult));
                activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
                activity.llFinishAppealInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void error(Object o, Object o2) {
    }
}
