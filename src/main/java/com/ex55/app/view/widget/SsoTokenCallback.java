/*
 * Handles the result of the token check started by VerificationClickListener. A non-empty success
 * value opens IDVerificationActivity, and a non-empty error code opens LoginActivity. Empty values
 * do nothing.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoTokenCallback implements ResultCallback<String> {
    @Override
    public void success(String data) {

        if (!TextUtils.isEmpty(data)) {
            Intent intent = new Intent(this.parentListener.navigationView.context, IDVerificationActivity.class);
            this.parentListener.navigationView.context.startActivity(intent);
        }
    }
    final  VerificationClickListener parentListener;

    SsoTokenCallback(VerificationClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void error(Object code, Object message) {
        // The code is cast to String, so a non-String code throws ClassCastException. A null code
        // passes the cast and counts as empty.
        if (!TextUtils.isEmpty((String) code)) {
            Intent intent = new Intent();
            intent.setClass(this.parentListener.navigationView.context, LoginActivity.class);
            this.parentListener.navigationView.context.startActivity(intent);
        }
    }
}
