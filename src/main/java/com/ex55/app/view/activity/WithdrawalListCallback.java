/*
 * Ends the check started by SsoCheckRunnable. Any non-null success, even an empty string, opens
 * CurrencyListActivity with "Withdrawals" and false, reaching the context through the runnable's
 * JsBridge.
 */
package com.ex55.app.view.activity;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;

class WithdrawalListCallback implements ResultCallback<String> {
    final SsoCheckRunnable parent;

    WithdrawalListCallback(SsoCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        if (result != null) {
            CurrencyListActivity.start(this.parent.parent.activity.getContext(), "Withdrawals", false);
        }

    }

    /**
     * Errors are ignored, so a failed check shows nothing to the user.
     */
    @Override
    public void error(Object code, Object message) {
    }
}
