/*
 * Checks the session before locking: each click asks TradeBizApi for a session check, and
 * SsoCheckCallback then opens either the lock popup or the login screen.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoCheckClickListener2 implements View.OnClickListener {

    final LockMiningActivity activity;

    SsoCheckClickListener2(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //检测Session是否过期
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new SsoCheckCallback(this));
    }
}
