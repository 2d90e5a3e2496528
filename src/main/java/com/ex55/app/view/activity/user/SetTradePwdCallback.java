/*
 * Handles the reply to the trade-password verification sent by VerifyTradePwdSsoCallback, reaching
 * the activity through that callback and its click listener. Both outcomes first dismiss the
 * loading HUD shown before the request. A token opens SetNewTradePasswordActivity. An empty token
 * or an error shows the message NetworkStatus gives for the code.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.TokenResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

 class SetTradePwdCallback implements ResultCallback<TokenResult> {

    final VerifyTradePwdSsoCallback verifySsoCallback;

    SetTradePwdCallback(VerifyTradePwdSsoCallback verifySsoCallback) {
        this.verifySsoCallback = verifySsoCallback;
    }

    @Override
    public void success(TokenResult result) {
        HudManager.getInstance().dismiss();
        if (!TextUtils.isEmpty(result.getToken())) {
            SetNewTradePasswordActivity.start(verifySsoCallback.clickListener.activity.context, result.getToken());
        } else {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(this.verifySsoCallback.clickListener.activity.getContext(), result.getCode()));
        }
    }

    @Override
    public void error(Object status, Object message) {
        HudManager.getInstance().dismiss();
        // The status is cast to int, so error codes have to arrive as an Integer.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.verifySsoCallback.clickListener.activity.getContext(), (int)status));
    }
}
