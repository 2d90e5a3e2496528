/*
 * Receives the outcome of a user-verification request and forwards success or error to the
 * presenter's model. On error it also posts a ServerException to Bugly whose message joins the
 * error code, the message, CaptchaPresenter.TAG and the username.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Result of the user check by phone (CaptchaPresenter.verifyUser). The result goes to the model as
 * received; failures are reported to Bugly with the username (or email) attached.
 */
class VerifierObserver extends HttpObserver<UserVerifierResult> {
    final CaptchaPresenter presenter;
    final String username;

    VerifierObserver(CaptchaPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public void onSuccess(UserVerifierResult response) {
        // If model is null the result is dropped and nothing else is done.
        if (presenter.model != null) {
            presenter.model.onUserVerifier(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onUserVerifierError(error, message);
        }
        // The report is in its own try, so a failure while posting or logging stays inside
        // onError; by then the model has already been told.
        try {
            // Example: code 401, message "denied" and username "u1" give "401:denied>>>" followed
            // by CaptchaPresenter.TAG and ",u1".
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + CaptchaPresenter.TAG + "," + username));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
