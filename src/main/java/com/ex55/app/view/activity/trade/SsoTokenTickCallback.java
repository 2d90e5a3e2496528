/*
 * Handles each periodic SSO check from SsoPollTimer by passing a non-empty token to the activity's
 * AccountTokenPresenter, which TradeActivity created with itself as the argument.
 */
package com.ex55.app.view.activity.trade;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

class SsoTokenTickCallback implements ResultCallback<String> {
    final SsoPollTimer timer;

    SsoTokenTickCallback(SsoPollTimer paramSsoPollTimer) {
        this.timer = paramSsoPollTimer;
    }

    @Override
    public void success(String paramString) {
        if (!TextUtils.isEmpty(paramString))
            this.timer.activity.orderPresenter.createAccountToken(this.timer.activity.context, paramString);
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        TextUtils.isEmpty((String) paramObject1);
    }
}
