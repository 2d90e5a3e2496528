/*
 * Handles the KYC prompt buttons for the balances screen. Cancel only closes the shared popup.
 * Confirm opens the ID verification screen and then closes it.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class KycDepositPopListener implements MiningTipPop.TipListener {
    final BalancesInfoActivity activity;

    KycDepositPopListener(BalancesInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel() {
        MiningTipPop.getInstance(this.activity.getContext()).dismiss();
    }

    @Override
    public void onConfirm() {
        // The verification screen starts before dismiss is called, and both use the shared popup
        // instance from getInstance.
        this.activity.startActivity(new Intent(this.activity.getContext(), IDVerificationActivity.class));
        MiningTipPop.getInstance(this.activity.getContext()).dismiss();
    }
}
