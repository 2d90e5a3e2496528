/*
 * Finishes a request made from OnlyWebViewActivity.JsBridge. A non-empty success opens
 * IDVerificationActivity, and an error with a non-empty code opens LoginActivity, both from the
 * bridge's context.
 */
package com.ex55.app.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class IdVerificationCallback implements ResultCallback<String> {
    final OnlyWebViewActivity.JsBridge parent;

    IdVerificationCallback(OnlyWebViewActivity.JsBridge parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        // A null or empty success string starts nothing.
        if(!TextUtils.isEmpty(result)) {
            this.parent.context.startActivity(new Intent(this.parent.context, IDVerificationActivity.class));
        }
    }

    @Override
    public void error(Object code, Object message) {
        // The code is cast to String, so a code of another type throws ClassCastException, and a
        // null or empty code opens nothing.
        if(!TextUtils.isEmpty((String)code)) {
            Intent intent = new Intent();
            intent.setClass(this.parent.context, LoginActivity.class);
            this.parent.context.startActivity(intent);
        }
    }
}
