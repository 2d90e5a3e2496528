/*
 * Handles the reply to a withdrawal submit. A non-empty result string is passed to
 * verifyWithdrawCode together with the owner's password, remark and Google-code inputs. An error
 * with a message shows a fixed toast.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class WithdrawalSubmitCallback implements ResultCallback<String> {
    final WithdrawalSubmitListener owner;

    WithdrawalSubmitCallback(WithdrawalSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The inputs are read when the reply arrives, not when the request was sent.
            owner.activity.verifyWithdrawCode(result, owner.passwordInput.getText().toString(), owner.remarkInput.getText().toString(), owner.googleCodeInput.getText().toString());
        }
    }

    @Override
    public void error(Object message, Object tag) {
        // The first argument is cast to String. The toast shows the wdzhLogin text, not the
        // message itself, and an empty or null message shows nothing.
        if (!TextUtils.isEmpty((String) message)) {
            ToastUtil.show(owner.activity.getStringById(R.string.wdzhLogin));
        }
    }
}
