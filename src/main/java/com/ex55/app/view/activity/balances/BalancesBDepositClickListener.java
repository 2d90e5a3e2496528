/*
 * Click handler for the deposit action on the B balances screen. It first checks the SSO token
 * through TradeBizApi, and DepositCurrencyCallback decides what happens next.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BalancesBDepositClickListener implements View.OnClickListener{
    final BalancesBHomeActivity activity;

    BalancesBDepositClickListener(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new DepositCurrencyCallback(this));
    }
}
