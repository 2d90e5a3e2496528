/*
 * Second step of sending an email bind code. After EmailVerifySubmitListener checks the SSO token,
 * this callback validates the typed email and asks for a "BIND_EMAIL" code sent by "EMAIL".
 * SendCodeCallback handles the reply. Any token-check error shows a re-login toast.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

 class EmailSsoTokenCallback implements ResultCallback<String> {

    final EmailVerifySubmitListener submitListener;

    EmailSsoTokenCallback(EmailVerifySubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void success(String sso) {
        // An empty token stops here without a toast.
        if (TextUtils.isEmpty(sso)) {
            return;
        }
        String email = this.submitListener.activity.etEmailSecurity.getText().toString().trim();
        // Only the presence of "@" is checked. For example, "a@" passes, while "abc" shows the
        // invalid-email message and sends nothing.
        if (!email.contains("@")) {
            ToastUtil.show(this.submitListener.activity.getStringById(R.string.msg_10030));
            return;
        }
        TradeBizApi.getInstance().sendSmsCodeSSO(this.submitListener.activity.getContext(),
                sso, "BIND_EMAIL", "EMAIL",
                this.submitListener.activity.etEmailSecurity.getText().toString(), "", "", "", "", new SendCodeCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
        ToastUtil.show("Login failure, please log in again");
    }
}
