/*
 * Handles the token check started from SecurityEmailClickListener. A non-empty result opens
 * EmailVerifyActivity, and an error with a non-empty code opens LoginActivity instead.
 */
package com.ex55.app.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

/**
 * 邮箱认证
 */
class EmailVerifyCallback implements ResultCallback<String> {

    /**
     * Opens email verification after the email row's token check.
     */
    EmailVerifyCallback(SecurityEmailClickListener headerLeftListener) {
        this.holder = headerLeftListener;
    }

    final SecurityEmailClickListener holder;

    @Override
    public void success(String result) {
        // A null or empty result opens nothing, so the user stays where they are.
        if (!TextUtils.isEmpty(result)) {
            Activity activity = holder.activity;
            activity.startActivity(new Intent(activity, EmailVerifyActivity.class));
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // The code is read as a String; a null or empty code means no redirect to login.
        if (!TextUtils.isEmpty((String) code)) {
            Intent it = new Intent();
            //设置跳转的类
            it.setClass(holder.activity.getContext(), LoginActivity.class);
            holder.activity.startActivity(it);
        }
    }
}
