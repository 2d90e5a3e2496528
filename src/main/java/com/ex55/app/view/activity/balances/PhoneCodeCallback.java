/*
 * Handles the token check that comes before sending a phone verification code for a withdrawal.
 * With a non-empty token it requests the code, with the address and amount left empty, and hands
 * the reply to PhoneSmsCallback. On error it re-enables the code button so the user can try again.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class PhoneCodeCallback implements ResultCallback<String> {
    final WithdrawalsActivity activity;
    final TextView codeView;

    PhoneCodeCallback(WithdrawalsActivity activity, TextView codeView) {
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            TradeBizApi.getInstance().sendSmsCodeSSO(this.activity.getContext(), result,
                    "WITHDRAW", "PHONE", "", "", "", "", "",
                    new PhoneSmsCallback(this));
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // The login failure toast appears only when a non-empty error code is given.
        if (!TextUtils.isEmpty((String) errorCode)) {
            ToastUtil.show("Login failure, please log in again");
        }
        codeView.setClickable(true);
    }
}
