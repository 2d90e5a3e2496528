/*
 * Starts a password login from LoginActivity. It stores the typed account in the activity's
 * accountName, which later callbacks read, and checks that account and password are non-empty. It
 * then disables the login button, shows a loading HUD, and passes the credentials to the login
 * presenter with an account type of EMAIL or PHONE.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import analytics.event.tracking.EventTracker;

class LoginClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_Login_ClickToLogin");
        this.activity.accountName = this.activity.etAccountId.getText().toString();
        String password = this.activity.etPWD.getText().toString();
        if (TextUtils.isEmpty(this.activity.accountName))
        {
            ToastUtil.show(this.activity.getStringById(R.string.dlAccountTip));
        }
        else if (TextUtils.isEmpty(this.activity.etPWD.getText().toString()))
        {
            ToastUtil.show(this.activity.getStringById(R.string.dlPasswordTip));
        }
        else
        {
            // Disabled before the request so repeated taps cannot start a second login.
            this.activity.btnLogin.setClickable(false);
            HudManager.getInstance().showLoadingWithTimeout(this.activity, this.activity.getStringById(R.string.loading), false, 6000);
            // An account containing "@" and "." is treated as an e-mail address
            if (this.activity.accountName.contains("@") && this.activity.accountName.contains("."))
            {
                this.activity.loginPresenter.login(this.activity.getContext(), this.activity.accountName, password, "EMAIL");
            }
            else
            {
                this.activity.loginPresenter.login(this.activity.getContext(), this.activity.accountName, password, "PHONE");
            }
        }

    }
}
