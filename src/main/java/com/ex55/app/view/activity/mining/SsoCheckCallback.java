/*
 * Acts on the session check started by SsoCheckClickListener2. A valid session opens the lock
 * popup on the activity reached through that listener, and any error sends the user to the login
 * screen instead.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoCheckCallback implements ResultCallback<String> {

    final SsoCheckClickListener2 parent;

    SsoCheckCallback(SsoCheckClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        // The result string is not read; a successful answer alone opens the popup.
        parent.activity.showLockPopup();
    }

    @Override
    public void error(Object code, Object message) {
        //验证出错，跳转登录页
        parent.activity.startActivity(new Intent(parent.activity.getContext(), LoginActivity.class));
    }
}
