/*
 * Confirm handler for the Google code prompt on the login screen. It sends the account, password
 * and entered code to loginForGoogle while a loading HUD shows, or shows a toast when the code
 * field is empty. The account and password are captured at construction and are not reread from
 * the login form.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class GoogleLoginClickListener implements View.OnClickListener
{
    final String account;
    final LoginActivity activity;
    final EditText input;
    final String password;

    GoogleLoginClickListener(LoginActivity activity, EditText input, String account, String password)
    {
        this.activity = activity;
        this.input = input;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onClick(View view)
    {
        // Only emptiness is checked; no length rule applies to the code here.
        if (!TextUtils.isEmpty(this.input.getText().toString()))
        {
            HudManager.getInstance().showLoadingWithTimeout(this.activity, this.activity.getStringById(R.string.loading), false, 6000);
            TradeBizApi.getInstance()
                       .loginForGoogle(this.activity.getContext(), this.account, this.password, this.input.getText().toString(), new GoogleLoginCallback(this));
        }
        else
        {
            ToastUtil.show(this.activity.getStringById(R.string.gbggIncorrectGoogle));
        }

    }
}
