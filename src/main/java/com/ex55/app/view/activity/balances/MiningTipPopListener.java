/*
 * Handles the two buttons of a MiningTipPop shown from a currency item. Cancel only dismisses the
 * pop. Confirm opens IDVerificationActivity and then dismisses it. Both buttons reach the pop
 * through MiningTipPop.getInstance with the list activity's context.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class MiningTipPopListener implements MiningTipPop.TipListener {
    final CurrencyItemClickListener parentListener;

    MiningTipPopListener(CurrencyItemClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onCancel() {
        MiningTipPop.getInstance(parentListener.adapter.activity.getContext()).dismiss();
    }

    @Override
    public void onConfirm() {
        CurrencyListActivity activity = parentListener.adapter.activity;
        Intent intent = new Intent(activity.getContext(), IDVerificationActivity.class);
        activity.startActivity(intent);
        MiningTipPop.getInstance(parentListener.adapter.activity.getContext()).dismiss();
    }
}
