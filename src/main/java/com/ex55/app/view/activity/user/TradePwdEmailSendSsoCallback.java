/*
 * After SsoTokenClickListener's token check, sends a "SET_TRADE_PASSWORD" code by "EMAIL" using
 * the token. TradePwdEmailSendCallback handles the reply. Every other string argument is empty.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

 class TradePwdEmailSendSsoCallback implements ResultCallback<String>
{
    final SsoTokenClickListener listener;

    TradePwdEmailSendSsoCallback(SsoTokenClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void success(String data)
    {
        // An empty token stops here silently.
        if (TextUtils.isEmpty(data))
        {
            return;
        }
        TradeBizApi.getInstance().sendSmsCodeSSO(this.listener.activity.getContext(), data, "SET_TRADE_PASSWORD", "EMAIL", "", "", "", "", "", new TradePwdEmailSendCallback(this));
    }

    @Override
    public void error(Object status, Object message)
    {
        // Every token error shows the same fixed re-login message.
        ToastUtil.show("Login failure, please log in again");
    }
}
