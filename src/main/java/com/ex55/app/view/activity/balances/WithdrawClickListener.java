/*
 * Controls the withdraw action on the balances screen. If withdrawals are suspended it shows a
 * notice; otherwise it checks the login token and WithdrawSsoCallback continues the flow.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.widget.pop.MessagePop;

class WithdrawClickListener implements View.OnClickListener {
    final BalancesInfoActivity activity;

    WithdrawClickListener(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Either of these two statuses means withdrawals are suspended. The notice adds the
        // suspended text after the currency code.
        if (activity.assetStatus.equals("DEPOSIT_NOT_WITHDRAW") || activity.assetStatus.equals("NOT_DEPOSIT_NOT_WITHDRAW")) {
            MessagePop.getInstance().show(activity.getContext(), activity.getStringById(R.string.SendAdsNotice), activity.currency + activity.getStringById(R.string.AssetWithdrawalSuspended), null);
            return;
        }
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(),
                new WithdrawSsoCallback(this));
    }
}
