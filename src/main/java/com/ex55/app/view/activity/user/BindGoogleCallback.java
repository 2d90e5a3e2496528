/*
 * Handles the server's answer to a Google authenticator bind request sent by
 * BindGoogleClickListener2. On success it records locally that a Google code is set, closes
 * GoogleAuthenticatorActivity if one is still open, and finishes the bind screen. Errors are shown
 * as a toast.
 */
package com.ex55.app.view.activity.user;

import android.app.Activity;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class BindGoogleCallback implements ResultCallback<CommonResult>
{
    final BindGoogleClickListener2 parent;

    BindGoogleCallback(BindGoogleClickListener2 parent)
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
        if (result.isResult())
        {
            ToastUtil.show(this.parent.activity.getStringById(R.string.success));
            LocalSp.getInstance(this.parent.activity.getContext()).saveIsSettingGoogleCode(true);
            // The static instance field may be null when that screen is not open, so it is checked
            // before finish is called.
            Activity authenticator = GoogleAuthenticatorActivity.instance;
            if (authenticator != null)
            {
                authenticator.finish();
            }

            this.parent.activity.finish();
        }

    }
}
