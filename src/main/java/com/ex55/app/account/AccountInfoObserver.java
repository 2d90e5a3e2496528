/*
 * Receives the result of an account-info request started by AccountInfoPresenter and hands it to
 * the presenter's callback. On success it also stores the returned account id in LocalSp. On
 * failure it forwards the code and message, then reports them through CrashReport tagged with
 * AccountInfoPresenter.TAG.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

class AccountInfoObserver extends HttpObserver<AccountInfoResult> {
    final AccountInfoPresenter presenter;
    final Context context;

    AccountInfoObserver(AccountInfoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(AccountInfoResult response) {
        // When the presenter's model is null, the account id is not saved either, so the local
        // store and the callback stay in step.
        if (presenter.model != null) {
            presenter.model.onAccountInfo(response);
            LocalSp.getInstance(context).saveAccountInfoId(response.getAccountId());
        }

    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onAccountInfoError(error, message);
        }
        // Reporting is wrapped so that an exception from the crash reporter or logger is printed
        // and does not escape onError.
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + AccountInfoPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
