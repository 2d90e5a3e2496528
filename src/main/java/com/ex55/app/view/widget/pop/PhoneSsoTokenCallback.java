/*
 * Second step of the phone send button. It receives the result of the SSO token check and, when a
 * token is present, issues the SMS code request whose outcome PhoneCodeSuccessCallback handles.
 * The button it was given is passed along so that later steps can lock or unlock it.
 */
package com.ex55.app.view.widget.pop;

import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

/**
 * Phone twin of SsoTokenCallback: with a valid SSO token, sends the SET_OPEN_TRADE_PASSWORD SMS
 * code to the user's phone for SecurityVerifyDialog.
 */
class PhoneSsoTokenCallback implements ResultCallback<String> {
    final SecurityVerifyDialog owner;
    final TextView view;

    PhoneSsoTokenCallback(SecurityVerifyDialog dialog, TextView textView) {
        owner = dialog;
        view = textView;
    }

    @Override
    public void success(String s) {
        // An empty token sends nothing and leaves the button as it is.
        if (!TextUtils.isEmpty(s)) {
            // Only the token, the purpose and the PHONE channel are filled; the remaining string
            // arguments are passed empty.
            TradeBizApi.getInstance().sendSmsCodeSSO(owner.context, s, "SET_OPEN_TRADE_PASSWORD", "PHONE", "", "", "", "", "", new PhoneCodeSuccessCallback(this));
        }
    }

    @Override
    public void error(Object obj, Object obj2) {
        // The toast appears only when the error's first value is a non-empty string; the cast
        // expects that value to be a String or null.
        if (!TextUtils.isEmpty((String) obj)) {
            ToastUtil.show("Login failure, please log in again");
        }
        // Re-enables the button so the user can try again after the token check fails.
        view.setClickable(true);
    }
}
