/*
 * Every outcome that does not send ends in onSendCodeStart. The model can tell a send from a
 * non-send, but not a cancel from an error.
 */
package com.ex55.app.account;

import android.text.TextUtils;

import com.netease.nis.captcha.CaptchaListener;

/**
 * Captcha events for SmsCodePresenter. A non-empty validate string sends the code; a cancel, an
 * error or an empty validate string gives the model onSendCodeStart. Close and ready do nothing.
 */
class SendCodeCaptchaListener implements CaptchaListener {
    final SmsCodePresenter presenter;

    SendCodeCaptchaListener(SmsCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void closeWindow() {

    }

    @Override
    public void onReady(boolean b) {

    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // TextUtils.isEmpty is also true for null, and result and msg are ignored. send reads the
        // presenter's stored fields, so the values of the last sendVerifyCode call go out.
        if (!TextUtils.isEmpty(validate)) {
            presenter.send(validate);
        } else if (presenter.model != null) {
            presenter.model.onSendCodeStart();
        }
    }

    @Override
    public void onCancel() {
        if (presenter.model != null) {
            presenter.model.onSendCodeStart();
        }
    }

    @Override
    public void onError(String s) {
        if (presenter.model != null) {
            presenter.model.onSendCodeStart();
        }
    }
}
