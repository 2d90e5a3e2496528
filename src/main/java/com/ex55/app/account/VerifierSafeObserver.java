package com.ex55.app.account;

import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Result of the user check by email, sent after the captchas (CaptchaPresenter.verifyEmail). The
 * result goes to the model as received; failures are reported to Bugly with the email attached.
 */
class VerifierSafeObserver extends HttpObserver<UserVerifierResult> {
    final CaptchaPresenter presenter;
    final String email;

    VerifierSafeObserver(CaptchaPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSuccess(UserVerifierResult response) {
        if (presenter.model != null) {
            presenter.model.onUserVerifier(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onUserVerifierError(error, message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + CaptchaPresenter.TAG + "," + email));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
