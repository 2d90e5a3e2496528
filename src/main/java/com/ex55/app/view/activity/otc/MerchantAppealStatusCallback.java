/*
 * Shows the buyer's appeal state as a colored banner on the merchant order screen. The paid-order
 * banner and the finished-order banner always get the same text and color, so whichever layout is
 * visible shows the appeal. Only a buyer appeal whose status is SUBMITTED, REFUSED or PASSED is
 * displayed. A null result, any other status or an appeal from the other side hides both banners.
 * Errors are ignored.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;

class MerchantAppealStatusCallback implements ResultCallback<OTCAppealInfoResult> {

    final OTCMerchantSellCoinActivity activity;

    MerchantAppealStatusCallback(OTCMerchantSellCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(OTCAppealInfoResult result) {
        if(result == null){
            activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
            activity.llFinishAppealInfo.setVisibility(View.GONE);
        }else{
            if(result.getAccountSide().equals("BUYER")){
                String status = result.getAppealStatus();
                // Both banners are made visible before the switch, so the default case has to hide
                // them again when the status is unknown.
                activity.llOrderPayedAppealInfo.setVisibility(View.VISIBLE);
                activity.llFinishAppealInfo.setVisibility(View.VISIBLE);

                // Each status maps to one color and one string used on both banners. For example,
                // REFUSED sets main_112678 with AppealBuyerRejected.
                switch (status){
                    case "SUBMITTED":
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_DA6));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealBuyerSubmitted));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_DA6));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealBuyerSubmitted));
                        break;
                    case "REFUSED":
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_112678));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealBuyerRejected));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_112678));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealBuyerRejected));
                        break;
                    case "PASSED":
                        activity.tvOrderPayedAppealInfo.setTextColor(activity.getColorById(R.color.main_B982));
                        activity.tvOrderPayedAppealInfo.setText(activity.getStringById(R.string.AppealBuyerPassed));
                        activity.tvFinishAppealInfo.setTextColor(activity.getColorById(R.color.main_B982));
                        activity.tvFinishAppealInfo.setText(activity.getStringById(R.string.AppealBuyerPassed));
                        break;
                    default:
                        activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
                        activity.llFinishAppealInfo.setVisibility(View.GONE);
                        break;
                }
            }else{
                // When the appeal is not from the buyer, no banner appears, and
                // tvTradePayedComplaint's text becomes AppealResult instead.
                activity.tvTradePayedComplaint.setText(activity.getStringById(R.string.AppealResult));
                activity.llOrderPayedAppealInfo.setVisibility(View.GONE);
                activity.llFinishAppealInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failure is silent, and the banners keep whatever state they last had.
     */
    @Override
    public void error(Object errorCode, Object errorMsg) {
    }
}
