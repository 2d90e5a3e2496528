/*
 * Receives the SSO token for the modify-login-password tap: a non-empty token opens the login
 * password verification screen, while an error with a non-empty url argument opens login.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class LoginPasswordVerifyCallback implements ResultCallback<String> {
    final ModifyLoginPasswordClickListener parent;

    LoginPasswordVerifyCallback(ModifyLoginPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token) {
        if (!TextUtils.isEmpty(token)) {
            LoginPWDVerifySecurityActivity.start(parent.parent.getContext());
        }
    }

    @Override
    public void error(Object url, Object msg) {
        // An error whose first argument is null or empty opens nothing.
        if (!TextUtils.isEmpty((String) url)) {
            Intent intent = new Intent();
            intent.setClass(parent.parent.getContext(), LoginActivity.class);
            parent.parent.startActivity(intent);
        }
    }
}
