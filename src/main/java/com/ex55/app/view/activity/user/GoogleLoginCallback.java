/*
 * Handles the reply to a login that included a Google authenticator code, started by
 * GoogleLoginClickListener. When a token is present, it saves the account name, SSO token and
 * expiry to LocalSp and fires an identity-status query whose result is discarded. It then hands
 * the token to LoginActivity's presenters to create the account token and load user info. Any
 * other outcome shows a message looked up from the result code.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.util.Log;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class GoogleLoginCallback implements ResultCallback<LoginResult>
{
    final GoogleLoginClickListener owner;

    GoogleLoginCallback(GoogleLoginClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void error(Object code, Object message)
    {
        // The message is cast to CharSequence. The catch stops a non-text message from skipping
        // the HUD dismissal below.
        try
        {
            ToastUtil.show((CharSequence) message);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        HudManager.getInstance().dismiss();
    }

    @Override
    public void success(LoginResult result)
    {
        // The loading HUD is dismissed first, before the result is inspected.
        HudManager.getInstance().dismiss();
        if (result != null && !TextUtils.isEmpty(result.getToken()))
        {
            String token = result.getToken();
            if (!TextUtils.isEmpty(token))
            {
                // The account name comes from LoginActivity, where LoginClickListener sets it from
                // the account field.
                LocalSp.getInstance(this.owner.activity.getContext()).saveAccountName(this.owner.activity.accountName);
                TradeBizApi.getInstance().queryIdentifyStatus(this.owner.activity.getContext(), token, new EmptyLoginStatusCallback(this));
                Log.e("registerSuccess", "登陆成功>>>>>>>" + result.getExpiredTime());
                LocalSp.getInstance(this.owner.activity.appContext).saveSSOToken(token);
                LocalSp.getInstance(this.owner.activity.appContext).saveSSOExpiredTime(result.getExpiredTime());
                this.owner.activity.ssoTokenPresenter.createAccountToken(this.owner.activity.appContext, token);
                this.owner.activity.ssoAccountPresenter.getUserInfo(this.owner.activity.appContext, token);
            }
            else
            {
                ToastUtil.show(NetworkStatus.getInstance().getMessage(this.owner.activity.getContext(), result.getCode()));
                HudManager.getInstance().dismiss();
            }
        }
        else
        {
            // Reached for a null result or an empty token. The catch absorbs any exception from
            // the code lookup so the HUD is still dismissed.
            try
            {
                ToastUtil.show(NetworkStatus.getInstance().getMessage(this.owner.activity.getContext(), result.getCode()));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            HudManager.getInstance().dismiss();
        }

    }
}
