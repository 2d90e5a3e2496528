/*
 * Handles the reply to the password-reset verification sent by FindPwdVerifyClickListener. A
 * returned token opens SetNewPasswordActivity with that token. Otherwise the reply's code is
 * turned into a message through NetworkStatus.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

 class RestPasswordVerifyCallback implements ResultCallback<VerifyCodeResult> {

    final FindPwdVerifyClickListener clickListener;

    RestPasswordVerifyCallback(FindPwdVerifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(VerifyCodeResult data) {
        // A null reply shows nothing.
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getToken())) {
            // The token is the only value passed to the next screen.
            SetNewPasswordActivity.start(this.clickListener.activity.context, data.getToken());
        } else {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(this.clickListener.activity.getContext(), data.getCode()));
        }

    }

    @Override
    public void error(Object status, Object message) {
        // The status is cast to int, so error codes have to arrive as an Integer.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.clickListener.activity.getContext(), (int) status));
    }
}
