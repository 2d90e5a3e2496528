/*
 * RegisterPresenter's second register makes one for each request; the email is kept only for the
 * Bugly report.
 */
package com.ex55.app.account;

import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The answer to an email registration has no body. A 2xx answer gives the model onNoBody(null);
 * any other HTTP code goes to onNoBodyError with the code and message of the server's error body,
 * as a failed call's would. Failures are reported to Bugly with the email attached.
 */
class RegisterObserver extends HttpObserver<Response<Void>> {
    final RegisterPresenter presenter;
    final String email;

    RegisterObserver(RegisterPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSuccess(Response<Void> response) {
        // For a Response<Void> result, Retrofit delivers a non-2xx answer as a normal Response, so
        // the code is checked here. Wrapping it in HttpException sends it through the same error
        // handling a failed call gets.
        if (!response.isSuccessful()) {
            onError(new HttpException(response));
            return;
        }
        if (presenter.model != null) {
            presenter.model.onNoBody(null);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            // onNoBodyError takes the code as a String, so 400 becomes "400".
            presenter.model.onNoBodyError(String.valueOf(error), message);
        }
        try {
            // The email follows the tag after a comma, as in "400:taken>>>RegisterPresenter," and
            // then the address.
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + RegisterPresenter.TAG + "," + email));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
