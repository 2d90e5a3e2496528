/*
 * Each click opens the saved-address screen for the activity's withdrawal type and coin, then
 * records an analytics event.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

 class SelectAddressClickListener implements View.OnClickListener {

    final WithdrawalsActivity activity;

    SelectAddressClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Passes withdrawType and coinType unchanged so the address screen matches the current
        // withdrawal.
        WithdrawalsAddressActivity.start(activity.context, activity.withdrawType, activity.coinType);

        analytics.event.tracking.EventTracker.onEvent(activity.getContext(),"btn_Withdrawal_SelectExistingWithdrawalAddress");
    }
}
