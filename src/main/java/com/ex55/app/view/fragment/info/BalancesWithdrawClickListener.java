/*
 * Starts the withdrawal flow from the balances screen, checking the SSO token before anything
 * opens.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BalancesWithdrawClickListener implements View.OnClickListener {
    final BalancesFragment fragment;

    BalancesWithdrawClickListener(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // BalancesWithdrawCallback decides between the currency list and login.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new BalancesWithdrawCallback(this));
    }
}
