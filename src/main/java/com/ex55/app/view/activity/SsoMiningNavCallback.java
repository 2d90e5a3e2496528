/*
 * Finishes the token check started by SsoCheckClickListener. A non-empty success opens
 * UserMiningActivity, and any error opens LoginActivity, both from the listener's activity.
 */
package com.ex55.app.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.mining.UserMiningActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoMiningNavCallback implements ResultCallback<String> {
    final com.ex55.app.view.activity.SsoCheckClickListener source;

    SsoMiningNavCallback(com.ex55.app.view.activity.SsoCheckClickListener source) {
        this.source = source;
    }

    @Override
    public void success(String result) {
        // A null or empty success string opens nothing, so the user stays on the current page.
        if (!TextUtils.isEmpty(result)) {
            this.source.activity.startActivity(new Intent(this.source.activity.getContext(), UserMiningActivity.class));
        }

    }

    @Override
    public void error(Object code, Object message) {
        // Every error sends the user to login, whatever its code or message.
        this.source.activity.startActivity(new Intent(this.source.activity.getContext(), LoginActivity.class));
    }
}
