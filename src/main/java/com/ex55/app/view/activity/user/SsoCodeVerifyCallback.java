/*
 * Middle step of e-mail binding. After the SMS and Google codes are verified, it takes the
 * returned token and calls bindAccount with the saved SSO token, that token and the entered
 * e-mail, then hands the result to BindAccountCallback. Failures show a message looked up from the
 * error or result code.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class SsoCodeVerifyCallback implements ResultCallback<BaseTokenResult>
{
    final EmailVerifyClickListener parent;
    /**
     * SSO token read by EmailVerifyClickListener when the request was sent. It is reused here so
     * both calls carry the same value.
     */
    final String ssoToken;

    SsoCodeVerifyCallback(EmailVerifyClickListener parent, String ssoToken)
    {
        this.parent = parent;
        this.ssoToken = ssoToken;
    }

    @Override
    public void error(Object code, Object message)
    {
        HudManager.getInstance().dismiss();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.parent.activity.getContext(), (Integer) code));
    }

    @Override
    public void success(BaseTokenResult result)
    {
        HudManager.getInstance().dismiss();
        if (!TextUtils.isEmpty(result.getToken()))
        {
            TradeBizApi.getInstance().bindAccount(this.parent.activity.getContext(), this.ssoToken, result.getToken(), "EMAIL", this.parent.activity.etEmailSecurity.getText().toString(),
                                                  "", "", new BindAccountCallback(this));
        }
        else
        {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(this.parent.activity.getContext(), result.getCode()));
        }

    }
}
