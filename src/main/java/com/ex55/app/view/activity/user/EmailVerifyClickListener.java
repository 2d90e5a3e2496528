/*
 * Validates the e-mail binding form. If it passes, it asks the server to verify the SMS code and
 * the optional Google code for a BIND_EMAIL action. The stored SSO token is read once and passed
 * both to this request and to SsoCodeVerifyCallback, which uses it for the follow-up bind call.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class EmailVerifyClickListener implements View.OnClickListener
{
    final EmailVerifyActivity activity;

    EmailVerifyClickListener(EmailVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The checks run in order and stop at the first failure. The address must contain '@', and
        // the SMS code needs at least 6 characters. The Google code is checked only when
        // googleCodeSet is true.
        if (!this.activity.etEmailSecurity.getText().toString().trim().contains("@"))
        {
            ToastUtil.show(this.activity.getStringById(R.string.msg_10030));
        }
        else if (this.activity.etSMS.getText().length() < 6)
        {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectSMSCode));
        }
        else if (this.activity.googleCodeSet && this.activity.etGoogleCode.getText().length() < 6)
        {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectGoogleCode));
        }
        else
        {
            String ssoToken = LocalSp.getInstance(this.activity.getContext()).getSSOToken();
            HudManager.getInstance().showLoadingWithTimeout(this.activity.getContext(), "", false, 5);
            TradeBizApi.getInstance().ssoCodeVerify(this.activity.getContext(), ssoToken, "", this.activity.etSMS.getText().toString(),
                                                    this.activity.etGoogleCode.getText().toString(), "BIND_EMAIL", "EMAIL", "",
                                                    this.activity.etEmailSecurity.getText().toString(), "", new SsoCodeVerifyCallback(this, ssoToken));
        }

    }
}
