/*
 * After TradePwdSendCodeClickListener checks the SSO token, asks the presenter of
 * TradePWDVerifyActivity to send a "SET_TRADE_PASSWORD" code by "PHONE". The phone and country
 * slots are left empty.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

 class TradePwdSendCodeCallback implements ResultCallback<String>
{
    final TradePwdSendCodeClickListener clickListener;

    TradePwdSendCodeCallback(TradePwdSendCodeClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void success(String sso)
    {
        // An empty token ends here with no toast.
        if (TextUtils.isEmpty(sso))
        {
            return;
        }
        this.clickListener.activity.presenter.sendSsoCode(this.clickListener.activity.getContext(),
                sso, "SET_TRADE_PASSWORD", "PHONE", "", "", "");
    }

    @Override
    public void error(Object status, Object message)
    {
        // Every token error shows the same fixed re-login message.
        ToastUtil.show("Login failure, please log in again");
    }
}
