/*
 * Handles the deposit KYC prompt, reaching the activity through the DepositClickListener that
 * showed it. Cancel closes the shared popup; confirm opens ID verification and then closes it.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class KycTipPopListener implements MiningTipPop.TipListener {
    final DepositClickListener parent;
    KycTipPopListener(DepositClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onCancel() {
        MiningTipPop.getInstance(this.parent.activity.getContext()).dismiss();
    }

    @Override
    public void onConfirm() {
        // The activity is reached through the parent listener because this class holds no activity
        // of its own.
        this.parent.activity.startActivity(new Intent(this.parent.activity.getContext(), IDVerificationActivity.class));
        MiningTipPop.getInstance(this.parent.activity.getContext()).dismiss();
    }
}
