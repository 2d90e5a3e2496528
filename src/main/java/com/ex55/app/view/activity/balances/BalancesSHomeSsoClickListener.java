/*
 * Click handler on the S balances screen that checks the SSO token through TradeBizApi and hands
 * the reply to DepositsCallback, which receives this listener.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BalancesSHomeSsoClickListener implements View.OnClickListener{
    final BalancesSHomeActivity activity;

    BalancesSHomeSsoClickListener(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new DepositsCallback(this));
    }
}
