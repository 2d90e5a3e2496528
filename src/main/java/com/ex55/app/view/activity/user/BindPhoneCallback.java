/*
 * Receives the result of the phone-code verification started by PhoneVerifyClickListener2. When a
 * token comes back, it starts the second step, binding the phone to the account. It keeps the SSO
 * token used for the verification so that the bind call sends the same one. Both paths dismiss the
 * loading HUD that the click listener showed.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

 class BindPhoneCallback implements ResultCallback<BaseTokenResult>
{
    final PhoneVerifyClickListener2 phoneListener;
    /**
     * SSO token that the click listener read from LocalSp before verifying; it is passed unchanged
     * to bindAccount.
     */
    final String ssoToken;

    BindPhoneCallback(PhoneVerifyClickListener2 phoneListener, String ssoToken)
    {
        this.phoneListener = phoneListener;
        this.ssoToken = ssoToken;
    }

    @Override
    public void success(BaseTokenResult data)
    {
        HudManager.getInstance().dismiss();

        // A non-empty token means the code passed. The bind request then pairs the SSO token with
        // this token, the "PHONE" type, the typed phone number and the selected country code. An
        // empty token falls through to a toast built from the reply's code.
        if (!TextUtils.isEmpty(data.getToken()))
        {
            TradeBizApi.getInstance().bindAccount(this.phoneListener.activity.getContext(), this.ssoToken, data.getToken(), "PHONE", "", this.phoneListener.activity.etSecurityPhone.getText().toString(), this.phoneListener.activity.countryCode, new BindAccountCallback2(this));
        }
        else
        {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(this.phoneListener.activity.getContext(), data.getCode()));
        }
    }

    @Override
    public void error(Object code, Object message)
    {
        HudManager.getInstance().dismiss();
        // The code is cast to int, so it has to arrive as an Integer for the message lookup to
        // run.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.phoneListener.activity.getContext(), (int) code));
    }
}
