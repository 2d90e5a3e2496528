/*
 * Continues NewSplashActivity's start-up once a token string arrives. A non-empty token is used to
 * create the account token through currencyHelper and to fetch user info through splashHelper,
 * both with the activity's stored context.
 */
package com.ex55.app.view.activity;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class TokenCallback implements ResultCallback<String> {
    final NewSplashActivity activity;

    TokenCallback(NewSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String token) {
        // A null or empty token stops the chain here, and neither follow-up request is made.
        if (!TextUtils.isEmpty(token)) {
            activity.currencyHelper.createAccountToken(activity.activityContext, token);
            activity.splashHelper.getUserInfo(activity.activityContext, token);
        }
    }

    @Override
    public void error(Object error, Object detail) {
        TextUtils.isEmpty((String) error);
    }
}
