/*
 * After TradePwdVerifyClickListener checks the SSO token, shows a loading HUD and submits the
 * login password, email code, SMS code and Google code to verifySetTradePWD. SetTradePwdCallback
 * dismisses the HUD and handles the token reply.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

 class VerifyTradePwdSsoCallback implements ResultCallback<String> {

    final TradePwdVerifyClickListener clickListener;

    VerifyTradePwdSsoCallback(TradePwdVerifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(String sso) {
        // The HUD is shown just before the request, and SetTradePwdCallback dismisses it on both
        // success and error.
        HudManager.getInstance().showLoadingWithTimeout(this.clickListener.activity.getContext(), "", false, 5);
        TradeBizApi.getInstance().verifySetTradePWD(this.clickListener.activity.getContext(),
                sso, this.clickListener.activity.etLoginPWD.getText().toString(),
                this.clickListener.activity.etEmail.getText().toString(), this.clickListener.activity.etSMS.getText().toString(), this.clickListener.activity.etGoogleCode.getText().toString(), new SetTradePwdCallback(this));
    }

    @Override
    public void error(Object loginPwd, Object message) {
        // The first error argument is cast to String, and the message toast shows only when that
        // string is non-empty.
        if (!TextUtils.isEmpty((String) loginPwd)) {
            ToastUtil.show((CharSequence) message);
        }
    }
}
