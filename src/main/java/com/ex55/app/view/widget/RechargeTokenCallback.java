/*
 * Receives the answer to a token check started by RechargeClickListener and reaches the context
 * through that listener's view field. Success opens CurrencyListActivity and error opens
 * LoginActivity; each path is independent of the other.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;
import com.ex55.app.view.activity.user.LoginActivity;

/**
 * The deposit twin of WithdrawTokenCallback. Does nothing when the token or error message is null
 * or empty.
 */
class RechargeTokenCallback implements ResultCallback<String> {
    final RechargeClickListener owner;

    RechargeTokenCallback(RechargeClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void success(String token) {
        if (!TextUtils.isEmpty(token)) {
            // A non-empty token opens the currency list with "Deposits" and false.
            CurrencyListActivity.start(this.owner.view.context, "Deposits", false);
        }
    }

    @Override
    public void error(Object errorMsg, Object obj2) {
        // Any non-empty message leads to the login screen.
        if (!TextUtils.isEmpty((String) errorMsg)) {
            Intent intent = new Intent();
            intent.setClass(this.owner.view.context, LoginActivity.class);
            this.owner.view.context.startActivity(intent);
        }
    }
}
