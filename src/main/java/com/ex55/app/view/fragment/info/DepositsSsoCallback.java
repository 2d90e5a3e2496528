/*
 * Routes the deposit button after the SSO token check. A non-empty token opens the currency list
 * in deposit mode; an empty token or an error sends the user to LoginActivity.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class DepositsSsoCallback implements ResultCallback<String> {
    final BalancesDepositClickListener owner;

    DepositsSsoCallback(BalancesDepositClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The false flag matches the withdrawal call; only the mode string differs.
            CurrencyListActivity.start(owner.fragment.getContext(), "Deposits", false);
        } else {
            owner.fragment.startActivity(new Intent(owner.fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void error(Object code, Object result) {
        owner.fragment.startActivity(new Intent(owner.fragment.getContext(), LoginActivity.class));
    }
}
