/*
 * Last step of a password reset reached through ResetPwdSsoCallback. It receives a token and opens
 * SetNewPasswordActivity with it, and it dismisses the loading HUD on both the error and the
 * success path.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.TokenResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class ResetTokenCallback implements ResultCallback<TokenResult>
{
    final ResetPwdSsoCallback parent;

    ResetTokenCallback(ResetPwdSsoCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void error(Object code, Object message)
    {
        // A null or empty message is not shown; the HUD is dismissed either way.
        if (!TextUtils.isEmpty((CharSequence) message))
        {
            ToastUtil.show((CharSequence) message);
        }

        HudManager.getInstance().dismiss();
    }

    @Override
    public void success(TokenResult result)
    {
        HudManager.getInstance().dismiss();
        // Without a token nothing opens and no message is shown.
        if (!TextUtils.isEmpty(result.getToken()))
        {
            SetNewPasswordActivity.start(this.parent.loginPwdListener.activity.appContext, result.getToken());
        }

    }
}
