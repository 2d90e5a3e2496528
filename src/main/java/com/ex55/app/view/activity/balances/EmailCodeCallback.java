/*
 * Handles the token check that comes before sending an email verification code for a withdrawal.
 * With a non-empty token it requests the code, passes the entered address and amount, and hands
 * the reply to EmailSmsCallback. On error it re-enables the code button.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class EmailCodeCallback implements ResultCallback<String> {
    final WithdrawalsActivity activity;
    final TextView codeView;

    EmailCodeCallback(WithdrawalsActivity activity, TextView codeView) {
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void success(String result) {
        // An empty token sends nothing and leaves the code button as it is.
        if (!TextUtils.isEmpty(result)) {
            String address = activity.etWithdrawalAddress.getText().toString().trim();
            String amount = activity.etWithdrawAmount.getText().toString().trim();

            // The amount and withdrawType are joined with no separator into one argument.
            TradeBizApi.getInstance().sendSmsCodeSSO(this.activity.getContext(), result,
                    "WITHDRAW", "EMAIL", "", "", "",
                    address, amount + activity.withdrawType,
                    new EmailSmsCallback(this));
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        if (!TextUtils.isEmpty((String) errorCode)) {
            ToastUtil.show("Login failure, please log in again");
        }
        // The button is re-enabled so the user can try again after a failed check.
        codeView.setClickable(true);
    }
}
