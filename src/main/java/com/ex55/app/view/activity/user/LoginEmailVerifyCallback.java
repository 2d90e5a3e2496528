/*
 * On success it closes the login screen and opens RegisterEmailVerifyActivity for the stored
 * account name; the String result itself is not used. Errors are shown as a toast.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class LoginEmailVerifyCallback implements ResultCallback<String>
{
    final LoginActivity activity;

    LoginEmailVerifyCallback(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void error(Object code, Object message)
    {
        ToastUtil.show((CharSequence) message);
    }

    @Override
    public void success(String result)
    {
        this.activity.finish();
        RegisterEmailVerifyActivity.start(this.activity.getContext(), this.activity.accountName);
    }
}
