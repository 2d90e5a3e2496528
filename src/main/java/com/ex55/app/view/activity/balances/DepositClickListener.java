/*
 * Controls the deposit action on the balances screen. If deposits are suspended it shows a notice.
 * ID-verified users have their deposit address requested, and everyone else sees a KYC prompt
 * whose buttons KycTipPopListener handles.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.widget.pop.MessagePop;
import com.ex55.app.view.widget.pop.MiningTipPop;

class DepositClickListener implements View.OnClickListener {
    final BalancesInfoActivity activity;

    DepositClickListener(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Either of these two statuses means deposits are suspended. The notice adds the suspended
        // text after the currency code.
        if (activity.assetStatus.equals("NOT_DEPOSIT_WITHDRAW") || activity.assetStatus.equals("NOT_DEPOSIT_NOT_WITHDRAW")) {
            MessagePop.getInstance().show(activity.getContext(), activity.getStringById(R.string.SendAdsNotice), activity.currency + activity.getStringById(R.string.AssetDepositSuspended), null);
            return;
        }
        if (LocalSp.getInstance(activity.getContext()).getIsIDVerification()) {
            activity.requestDepositAddress();
        } else {
            MiningTipPop.getInstance(activity.getContext()).showConfirm(activity.getContext(), activity.btnBalancesDeposits,
                    activity.getStringById(R.string.DepositesKYCTip), activity.getString(R.string.pickerview_cancel), activity.getString(R.string.gotokyc), 3);
            // The listener is set right after showConfirm on the same shared popup instance from
            // getInstance, so this prompt's buttons reach KycTipPopListener.
            MiningTipPop.getInstance(activity.getContext()).setListener(new KycTipPopListener(this));
        }

    }
}
