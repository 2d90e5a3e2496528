/*
 * On a non-empty success string, passes that string to SplashActivity's currency presenter to
 * create an account token and to its info presenter to fetch user info.
 */
package com.ex55.app.view.activity;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class SplashLoadCallback implements ResultCallback<String> {
    final SplashActivity activity;

    SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        // A null or empty result skips both presenter calls.
        if (!TextUtils.isEmpty(result)) {
            this.activity.currencyPresenter.createAccountToken(this.activity.context, result);
            this.activity.infoPresenter.getUserInfo(this.activity.context, result);
        }

    }

    @Override
    public void error(Object code, Object message) {
        // The code is cast to String, so a code of another type throws, and nothing else is done
        // on error.
        if (!TextUtils.isEmpty((String)code)) {
        }

    }
}
