/*
 * Switches the buying screen between its logged-in and logged-out panels based on the login-status
 * reply. A non-empty reply shows the logged-in panel and reapplies the status bar setup. An empty
 * or null reply, or an error, shows the logged-out panel.
 */
package com.ex55.app.view.activity.mining;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;

class LoginStatusCallback implements ResultCallback<String> {
    final BuyMiningActivity activity;

    LoginStatusCallback(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String s) {
        // Both panels must be bound; if either one is null, no branch changes anything.
        if (!TextUtils.isEmpty(s) && null != activity.llMiningLogout && null != activity.llMiningLogin) {
            activity.llMiningLogout.setVisibility(View.GONE);
            activity.llMiningLogin.setVisibility(View.VISIBLE);

            activity.initStatusBar();
        } else if (null != activity.llMiningLogout && null != activity.llMiningLogin) {
            activity.llMiningLogout.setVisibility(View.VISIBLE);
            activity.llMiningLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(Object o, Object o1) {
        if (null != activity.llMiningLogout && null != activity.llMiningLogin) {
            activity.llMiningLogout.setVisibility(View.VISIBLE);
            activity.llMiningLogin.setVisibility(View.GONE);
        }
    }
}
