/*
 * Handles the reply to the trade-password email-code request. Success restarts the email countdown
 * on tvSendEmail and shows a success toast. Failure shows a failure toast and makes tvSend
 * clickable again.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

 class TradePwdEmailSendCallback implements ResultCallback<String> {

    final TradePwdEmailSendSsoCallback ssoCallback;

    TradePwdEmailSendCallback(TradePwdEmailSendSsoCallback ssoCallback) {
        this.ssoCallback = ssoCallback;
    }

    @Override
    public void success(String emailSMS) {
        // The reply text is not read, so any success restarts the timer.
        this.ssoCallback.listener.activity.restartTimerEmail(this.ssoCallback.listener.activity.tvSendEmail);
        ToastUtil.show(this.ssoCallback.listener.activity.getStringById(R.string.success));
    }

    @Override
    public void error(Object status, Object message) {
        ToastUtil.show(this.ssoCallback.listener.activity.getStringById(R.string.Failed));
        this.ssoCallback.listener.activity.tvSend.setClickable(true);
    }
}
