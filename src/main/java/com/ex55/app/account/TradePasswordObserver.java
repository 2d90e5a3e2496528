/*
 * TradePasswordPresenter.submitPassword makes one for each request.
 */
package com.ex55.app.account;

import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Passes a 2xx answer to the model as received. Any other HTTP code goes to onResponseError with
 * the code and message of the server's error body, as a failed call's would.
 */
class TradePasswordObserver extends HttpObserver<Response<Void>> {
    final TradePasswordPresenter presenter;

    TradePasswordObserver(TradePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<Void> response) {
        // For this result type, Retrofit emits a non-2xx answer as a normal Response, so the code
        // is checked here. HttpException carries the response into the shared error handling.
        if (!response.isSuccessful()) {
            onError(new HttpException(response));
            return;
        }
        if (presenter.model != null) {
            presenter.model.onResponse(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        // onResponseError keeps the code as an int.
        if (presenter.model != null) {
            presenter.model.onResponseError(error, message);
        }
        try {
            // Posted as code:message>>>TradePasswordPresenter; the catch keeps a failed report
            // inside onError.
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + TradePasswordPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
