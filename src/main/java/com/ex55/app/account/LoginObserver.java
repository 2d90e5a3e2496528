/*
 * LoginPresenter.sendLogin makes a new one for each request. It reads presenter.model when the
 * answer arrives, so if the model is null then, only the Bugly report runs.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Hands the login result to the model as received; the model reads its token or code. Errors go to
 * the model with an Integer code, then to Bugly.
 */
class LoginObserver extends HttpObserver<LoginResult> {
    final LoginPresenter presenter;

    LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResult response) {
        if (presenter.model != null) {
            presenter.model.onLogin(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onLoginError(error, message);
        }
        // The report runs even when model is null, and the catch keeps a failed report inside
        // onError. For example, error 401 with message "expired" is posted as
        // "401:expired>>>LoginPresenter".
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + LoginPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
