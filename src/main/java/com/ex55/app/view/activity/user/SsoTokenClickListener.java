/*
 * On click, asks the server to check the SSO token for the trade-password verify screen. The reply
 * goes to TradePwdEmailSendSsoCallback, with this listener as its owner.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoTokenClickListener implements View.OnClickListener {

    final TradePWDVerifyActivity activity;

    SsoTokenClickListener(TradePWDVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new TradePwdEmailSendSsoCallback(this));
    }
}
