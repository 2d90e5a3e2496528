/*
 * Each click asks TradeBizApi to check the SSO token, passing a callback that links back to this
 * listener's activity.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoCheckClickListener implements View.OnClickListener {

    final BalancesSHomeActivity activity;

    SsoCheckClickListener(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new SsoTokenCallback(this));
    }
}
