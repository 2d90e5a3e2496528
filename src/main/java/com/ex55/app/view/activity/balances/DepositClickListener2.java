/*
 * On tap, checks the SSO token through TradeBizApi and hands the result to DepositTokenCallback,
 * which opens the deposit currency list or handles a lost login.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class DepositClickListener2 implements View.OnClickListener {

    final BalancesFHomeActivity activity;

    DepositClickListener2(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new DepositTokenCallback(this));
    }
}
