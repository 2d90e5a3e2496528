/*
 * LoginPresenter makes one instance when it is built. It calls back into the presenter's
 * package-private sendLogin and model.
 */
package com.ex55.app.account;

import android.text.TextUtils;

import com.netease.nis.captcha.CaptchaListener;

/**
 * Captcha events for LoginPresenter. A non-empty validate string sends the login; a cancel or an
 * empty validate string gives onLoginCancel, and a captcha error gives onLoginError with code 1.
 */
class LoginValidateListener implements CaptchaListener {
    final LoginPresenter presenter;

    LoginValidateListener(LoginPresenter presenter) {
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
        // Only the validate string decides; result and msg are ignored. TextUtils.isEmpty is also
        // true for null, so a missing validate string counts as a cancel, not an error.
        if (!TextUtils.isEmpty(validate)) {
            presenter.sendLogin(validate);
        } else if (presenter.model != null) {
            presenter.model.onLoginCancel();
        }
    }

    @Override
    public void onCancel() {
        if (presenter.model != null) {
            presenter.model.onLoginCancel();
        }
    }

    @Override
    public void onError(String s) {
        if (presenter.model != null) {
            // The captcha gives no code, so a fixed 1 is passed along with its message.
            presenter.model.onLoginError(1, s);
        }
    }
}
