/*
 * Receives the SSO token for the set-transaction-password tap and opens the trade password
 * verification screen with the user's phone, email and PIN from the security activity. An error
 * with a non-empty url argument opens login.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class TradePinVerifyCallback implements ResultCallback<String> {
    final SetTransactionPasswordClickListener parent;

    TradePinVerifyCallback(SetTransactionPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token) {
        // Nothing opens when the token is empty, the activity's user info is null, or the user
        // info has no PIN.
        if (!TextUtils.isEmpty(token) && parent.activity.userInfo != null) {
            if (parent.activity.userInfo.getEx55Pin() != null) {
                TradePWDVerifyActivity.start(parent.activity.getContext(), parent.activity.userInfo.getPhone(), parent.activity.userInfo.getEmail(), parent.activity.userInfo.getEx55Pin());
            }
        }
    }

    @Override
    public void error(Object url, Object msg) {
        if (!TextUtils.isEmpty((String) url)) {
            Intent intent = new Intent();
            intent.setClass(parent.activity.getContext(), LoginActivity.class);
            parent.activity.startActivity(intent);
        }
    }
}
