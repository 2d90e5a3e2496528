/*
 * Runnable posted by SplashRouteTask that opens LoginActivity from the splash activity that task
 * holds, then logs a line marking the login redirect.
 */
package com.ex55.app.view.activity;

import android.content.Intent;

import com.ex55.app.util.LogUtil;
import com.ex55.app.view.activity.user.LoginActivity;

class LoginRedirectTask implements Runnable {
    final SplashRouteTask host;

    LoginRedirectTask(SplashRouteTask task) {
        host = task;
    }

    @Override
    public void run() {
        host.activity.startActivity(new Intent(host.activity, LoginActivity.class));
        LogUtil.error("H5-login:到了login");
    }
}
