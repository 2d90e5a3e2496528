/*
 * Answers the deposit KYC prompt raised by CurrencyItemClickListener. Cancel only dismisses the
 * popup, while confirm opens IDVerificationActivity from the currency list activity and then
 * dismisses it.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class KycTipListener implements MiningTipPop.TipListener {

    final CurrencyItemClickListener owner;

    KycTipListener(CurrencyItemClickListener owner) {


        this.owner = owner;
    }

    @Override
    public void onCancel() {
        MiningTipPop.getInstance(owner.adapter.activity.getContext()).dismiss();
    }

    @Override
    public void onConfirm() {
        CurrencyListActivity cla = owner.adapter.activity;
        cla.startActivity(new Intent(cla.getContext(), IDVerificationActivity.class));
        // Dismissed after the start call, through the same singleton instance that showed the
        // prompt.
        MiningTipPop.getInstance(owner.adapter.activity.getContext()).dismiss();
    }
}
