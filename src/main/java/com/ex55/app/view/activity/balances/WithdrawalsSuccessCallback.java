/*
 * Callback owned by WithdrawalsActivity.WithdrawCallback. It opens the withdrawal history screen
 * when its request succeeds; errors are ignored, and the user stays on the current screen.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;

class WithdrawalsSuccessCallback implements ResultCallback<String>{
    final WithdrawalsActivity.WithdrawCallback owner;

    WithdrawalsSuccessCallback(WithdrawalsActivity.WithdrawCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        BalancesHistoryActivity.start(owner.activity.getContext(), "Withdrawals");
    }

    @Override
    public void error(Object errorCode, Object msg) {
    }
}
