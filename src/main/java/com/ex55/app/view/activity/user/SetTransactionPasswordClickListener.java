/*
 * Logs the set-transaction-password tap in the security centre and then runs the SSO token check.
 * This listener, and through it the SecurityActivity, is handed to TradePinVerifyCallback as its
 * owner.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.net.TradeBizApi;

class SetTransactionPasswordClickListener implements View.OnClickListener {
    final SecurityActivity activity;

    SetTransactionPasswordClickListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_SecurityCenter_SetTransactionPassword");
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new TradePinVerifyCallback(this));
    }
}
