/*
 * Handles the server's answer to a Google authenticator unbind request from
 * BindGoogleClickListener2. On success it clears the saved Google-code flag, shows a confirmation,
 * closes GoogleAuthenticatorActivity if an instance is open, and finishes the bind screen. Error
 * messages are shown as a toast.
 */
package com.ex55.app.view.activity.user;

import android.app.Activity;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class UnbindGoogleCallback implements ResultCallback<CommonResult>
{
    final BindGoogleClickListener2 parent;

    UnbindGoogleCallback(BindGoogleClickListener2 parent)
    {
        this.parent = parent;
    }

    @Override
    public void error(Object code, Object message)
    {
        ToastUtil.show((CharSequence) message);
    }

    @Override
    public void success(CommonResult result)
    {
        // When isResult is false, nothing is shown and the screen stays open.
        if (result.isResult())
        {
            LocalSp.getInstance(this.parent.activity.getContext()).saveIsSettingGoogleCode(false);
            ToastUtil.show(this.parent.activity.getStringById(R.string.gbggSucceed));
            Activity authenticator = GoogleAuthenticatorActivity.instance;
            if (authenticator != null)
            {
                authenticator.finish();
            }

            this.parent.activity.finish();
        }

    }
}
