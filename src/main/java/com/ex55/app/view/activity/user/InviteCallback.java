/*
 * Handles the result of an earlier request for InviteActivity: a non-empty success value triggers
 * an invite-code lookup, and a non-empty error value opens the login screen.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

class InviteCallback implements ResultCallback<String> {

    final InviteActivity activity;

    InviteCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String value) {
        // An empty or null value ends here with no request sent.
        if (!TextUtils.isEmpty(value)) {
            TradeBizApi.getInstance().getInviteCode(activity.getContext(), value, new InviteCodeCallback(this));
        }
    }

    @Override
    public void error(Object obj, Object arg) {
        // The error object is read as a String, so it must be a String or null.
        String value = (String) obj;
        if (!TextUtils.isEmpty(value)) {
            Intent intent = new Intent();
            intent.setClass(activity.getContext(), LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
