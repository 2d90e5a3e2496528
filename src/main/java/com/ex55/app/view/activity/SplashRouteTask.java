/*
 * Runnable that leaves the splash screen. It always opens GalaxyMainActivity, reads the launching
 * intent for a deep link, and finishes NewSplashActivity. When that intent is a VIEW action whose
 * URI path is exactly /login, a LoginRedirectTask is posted one second later, so the login screen
 * opens above the main screen.
 */
package com.ex55.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.ex55.app.util.LogUtil;

class SplashRouteTask implements Runnable {
    final NewSplashActivity activity;

    SplashRouteTask(NewSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, GalaxyMainActivity.class));
        Intent intent = activity.getIntent();
        String callPath = "";
        String callKey = "";
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri dataUri = intent.getData();
            if (dataUri != null) {
                callPath = dataUri.getPath();
                callKey = dataUri.getQueryParameter("key");
            }
        }
        LogUtil.error("H5-path:" + callPath);
        LogUtil.error("H5-key:" + callKey);
        if (callPath != null && callPath.equals("/login")) {
            Handler nextActivityHandler = new Handler();
            LoginRedirectTask loginRedirectTask = new LoginRedirectTask(this);
            nextActivityHandler.postDelayed(loginRedirectTask, 1000);
        }
        activity.finish();
    }
}
