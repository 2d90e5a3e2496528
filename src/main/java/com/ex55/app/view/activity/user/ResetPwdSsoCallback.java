/*
 * Continues the login-password check started by LoginPwdVerifyClickListener. With a valid SSO
 * token, it sends the typed password and Google code to resetPWDVerify, and ResetTokenCallback
 * handles the reply.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

 class ResetPwdSsoCallback implements ResultCallback<String> {

    final LoginPwdVerifyClickListener loginPwdListener;

    ResetPwdSsoCallback(LoginPwdVerifyClickListener loginPwdListener) {
        this.loginPwdListener = loginPwdListener;
    }

    @Override
    public void success(String sso) {
        // An empty token returns silently.
        if (TextUtils.isEmpty(sso)) {
            return;
        }

        TradeBizApi.getInstance().resetPWDVerify(this.loginPwdListener.activity.getContext(),
                sso, this.loginPwdListener.activity.etLoginPWD.getText().toString(),
                this.loginPwdListener.activity.etGoogleCode.getText().toString(), new ResetTokenCallback(this));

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
