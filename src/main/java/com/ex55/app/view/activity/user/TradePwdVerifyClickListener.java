/*
 * Validates the login password, and the Google code when googleSet is true, on
 * TradePWDVerifyActivity. It then checks the SSO token, and VerifyTradePwdSsoCallback submits the
 * verification.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

 class TradePwdVerifyClickListener implements View.OnClickListener {

    final TradePWDVerifyActivity activity;

    TradePwdVerifyClickListener(TradePWDVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passwords under 8 characters fail: "abc1234" fails and "abc12345" passes.
        if (this.activity.etLoginPWD.getText().length() < 8) {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectPassword));
            return;
        }
        // The email and SMS fields are not checked here, and they are sent as typed.
        if (this.activity.googleSet && this.activity.etGoogleCode.getText().length() < 6) {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectGoogleCode));
            return;
        }

        TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new VerifyTradePwdSsoCallback(this));
    }
}
