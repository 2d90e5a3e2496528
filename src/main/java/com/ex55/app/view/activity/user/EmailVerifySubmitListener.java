/*
 * Starts the email bind-code flow on click by checking the SSO token. EmailSsoTokenCallback then
 * reads the email field from this listener's activity and sends the code request.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

 class EmailVerifySubmitListener implements View.OnClickListener
{
    final EmailVerifyActivity activity;

    EmailVerifySubmitListener(EmailVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new EmailSsoTokenCallback(this));
    }
}
