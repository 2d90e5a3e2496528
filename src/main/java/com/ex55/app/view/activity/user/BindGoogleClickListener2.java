/*
 * Submit handler for the Google authenticator bind and unbind screen. It reads the login password
 * and the authenticator code, then chooses the API call from the activity's bindType. Bind also
 * needs googleKey; unbind does not. Each call gets its own callback, and both callbacks read this
 * listener's activity.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class BindGoogleClickListener2 implements View.OnClickListener
{
    final BindGoogleActivity activity;

    BindGoogleClickListener2(BindGoogleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String loginPassword = this.activity.etLoginPWD.getText().toString();
        String googleCode = this.activity.etGoogleCode.getText().toString();
        // Both fields must be non-empty. Otherwise one toast covers either missing value.
        if (!TextUtils.isEmpty(loginPassword) && !TextUtils.isEmpty(googleCode))
        {
            if (this.activity.bindType.equals("GOOGLE_BIND"))
            {
                // With an empty googleKey the tap does nothing and shows no message. A bindType
                // other than the two handled values is ignored in the same way.
                if (!TextUtils.isEmpty(this.activity.googleKey))
                {
                    TradeBizApi.getInstance().bindGoogle(this.activity.getContext(), this.activity.googleKey, loginPassword, googleCode, new BindGoogleCallback(this));
                }
            }
            else if (this.activity.bindType.equals("GOOGLE_UNBIND"))
            {
                TradeBizApi.getInstance().unBindGoogle(this.activity.getContext(), loginPassword, googleCode, new UnbindGoogleCallback(this));
            }
        }
        else
        {
            ToastUtil.show(this.activity.getStringById(R.string.ggyzIncorrectLogin));
        }

    }
}
