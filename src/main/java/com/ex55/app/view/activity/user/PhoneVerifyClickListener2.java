/*
 * Submits the SMS code, and the Google code when enabled, typed on PhoneVerifyActivity to verify a
 * phone binding. It reads the SSO token from LocalSp rather than checking it online, then shows a
 * loading HUD. It passes the token to BindPhoneCallback, which dismisses the HUD and then binds
 * the account.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

 class PhoneVerifyClickListener2 implements View.OnClickListener
{
    final PhoneVerifyActivity activity;

    PhoneVerifyClickListener2(PhoneVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Lengths under 6 fail. For example, "12345" shows the SMS message and no request is sent.
        if (this.activity.etSMS.getText().length() < 6)
        {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectSMSCode));
        }
        else if (this.activity.googleCodeEnabled && this.activity.etGoogleCode.getText().length() < 6)
        {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectGoogleCode));
        }
        else
        {
            // The same token goes to the verification call and, through BindPhoneCallback, to the
            // bind call.
            final String sso = LocalSp.getInstance(this.activity.getContext()).getSSOToken();

            HudManager.getInstance().showLoadingWithTimeout(this.activity.getContext(), "", false, 5);
            // The phone number is read from the field at submit time, so this call sends whatever
            // the field holds now.
            TradeBizApi.getInstance().ssoCodeVerify(this.activity.getContext(), sso, this.activity.etSMS.getText().toString(), "", this.activity.etGoogleCode.getText().toString(), "BIND_PHONE", "PHONE", "", "", this.activity.etSecurityPhone.getText().toString(), new BindPhoneCallback(this, sso));
        }
    }
}
