/*
 * Handles the withdraw KYC prompt shown by WithdrawSsoCallback, reaching the balances activity
 * through that callback and its WithdrawClickListener. Cancel closes the shared popup; confirm
 * opens ID verification and then closes it.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class KycWithdrawPopListener implements MiningTipPop.TipListener {
    final WithdrawSsoCallback parent;
    KycWithdrawPopListener(WithdrawSsoCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onCancel() {
        MiningTipPop.getInstance(this.parent.parent.activity.getContext()).dismiss();
    }

    @Override
    public void onConfirm() {
        this.parent.parent.activity.startActivity(new Intent(this.parent.parent.activity.getContext(), IDVerificationActivity.class));
        MiningTipPop.getInstance(this.parent.parent.activity.getContext()).dismiss();
    }
}
