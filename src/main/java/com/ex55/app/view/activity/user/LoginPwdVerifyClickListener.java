/*
 * Validates the login password, and the Google code when that is enabled, on
 * LoginPWDVerifySecurityActivity. It then shows a loading HUD and checks the SSO token, and
 * ResetPwdSsoCallback continues with the verification call.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

 class LoginPwdVerifyClickListener implements View.OnClickListener
{
    final LoginPWDVerifySecurityActivity activity;

    LoginPwdVerifyClickListener(LoginPWDVerifySecurityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only emptiness is checked here, with no length rule, unlike the 8-character check in
        // TradePwdVerifyClickListener.
        if (TextUtils.isEmpty(this.activity.etLoginPWD.getText().toString()))
        {
            ToastUtil.show(this.activity.getStringById(R.string.dlIncorrectPWD));
        }
        else if (this.activity.googleCodeEnabled && TextUtils.isEmpty(this.activity.etGoogleCode.getText().toString()))
        {
            ToastUtil.show(this.activity.getStringById(R.string.gbggIncorrectGoogle));
        }
        else
        {
            // Each validation failure above only shows a toast. The HUD and the token check run
            // only when both inputs pass.
            HudManager.getInstance().showLoadingWithTimeout(this.activity.getContext(), "", false, 5);
            TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new ResetPwdSsoCallback(this));
        }
    }
}
