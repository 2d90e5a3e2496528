/*
 * Click handler that asks TradeBizApi to check the SSO token and passes the reply to
 * BalancesBCurrencyCallback, which reaches the screen through this listener's activity.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BalancesBSsoClickListener implements View.OnClickListener{
    final BalancesBHomeActivity activity;

    BalancesBSsoClickListener(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new BalancesBCurrencyCallback(this));
    }
}
