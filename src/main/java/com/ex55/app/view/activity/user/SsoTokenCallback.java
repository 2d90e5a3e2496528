/*
 * Handles the token check started by PhoneVerifyClickListener. A non-empty result opens
 * PhoneVerifyActivity from the security screen, and an error with a non-empty code opens
 * LoginActivity instead.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

/**
 * SSO
 */
class SsoTokenCallback implements ResultCallback<String> {

    SsoTokenCallback(PhoneVerifyClickListener owner) {
        this.owner = owner;
    }

    final PhoneVerifyClickListener owner;

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            owner.activity.startActivity(new Intent(owner.activity, PhoneVerifyActivity.class));
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // The code is read as a String; a null or empty code leaves the user on the security
        // screen.
        if (!TextUtils.isEmpty((String) code)) {
            Intent it = new Intent();
            //设置跳转的类
            it.setClass(owner.activity.getContext(), LoginActivity.class);
            owner.activity.startActivity(it);
        }
    }
}
