/*
 * Starts the trade-password SMS code request on TradePWDVerifyActivity by checking the SSO token.
 * TradePwdSendCodeCallback then asks the presenter to send the code.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

 class TradePwdSendCodeClickListener implements View.OnClickListener
{
    final TradePWDVerifyActivity activity;

    TradePwdSendCodeClickListener(TradePWDVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new TradePwdSendCodeCallback(this));
    }
}
