/*
 * Receives the SSO token for the next button. A non-empty token opens the KYC web page, which
 * closes the verification screen; an empty token does nothing.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class IdVerificationTokenCallback implements ResultCallback<String> {
    final IdVerificationNextClickListener parent;

    IdVerificationTokenCallback(IdVerificationNextClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token) {
        if (!TextUtils.isEmpty(token)) {
            IDVerificationActivity.launchKycWebView(parent.parent, token);
        }
    }

    @Override
    public void error(Object url, Object msg) {
        // Any error opens login, whatever the arguments, and leaves the verification screen open.
        parent.parent.startActivity(new Intent(parent.parent.getContext(), LoginActivity.class));
    }
}
