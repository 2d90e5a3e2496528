/*
 * Starts the phone bind-code flow on click by checking the SSO token. PhoneCodeSsoCallback then
 * reads the phone field and sends the request.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

 class PhoneSendCodeClickListener implements View.OnClickListener
{
    final PhoneVerifyActivity activity;

    PhoneSendCodeClickListener(PhoneVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new PhoneCodeSsoCallback(this));
    }
}
