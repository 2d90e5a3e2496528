/*
 * On tap, checks the SSO token through TradeBizApi and hands the result to WithdrawTokenCallback,
 * which opens the withdrawal currency list or handles a lost login.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class WithdrawClickListener2 implements View.OnClickListener {

    final BalancesFHomeActivity activity;

    WithdrawClickListener2(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new WithdrawTokenCallback(this));
    }
}
