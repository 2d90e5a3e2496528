/*
 * Second step of the email code flow. Given a non-empty SSO token, it requests an EMAIL code for
 * SET_OPEN_TRADE_PASSWORD and passes the outcome to SecurityCodeSuccessCallback.
 */
package com.ex55.app.view.widget.pop;

import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class SsoTokenCallback implements ResultCallback<String> {
    final SecurityVerifyDialog owner;
    final TextView view;

    SsoTokenCallback(SecurityVerifyDialog dialog, TextView textView) {
        owner = dialog;
        view = textView;
    }

    @Override
    public void success(String s) {
        // An empty or null token sends nothing and leaves the view's clickable state unchanged.
        if (!TextUtils.isEmpty(s)) {
            TradeBizApi.getInstance().sendSmsCodeSSO(owner.context, s,"SET_OPEN_TRADE_PASSWORD", "EMAIL", "","","", "","",  new SecurityCodeSuccessCallback(this));
        }
    }

    @Override
    public void error(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj is not a String or null; after a non-empty
        // message the user is told to log in again.
        if(!TextUtils.isEmpty((String)obj)) {
            ToastUtil.show("Login failure, please log in again");
        }
        // The send-code view becomes clickable again so the user can retry.
        view.setClickable(true);
    }
}
