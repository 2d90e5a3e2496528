/*
 * Handles the reply to an account-token request from AccountTokenPresenter. On success it passes
 * the result to the callback, then stores the token value and its expiry time in LocalSp. On error
 * it calls onTokenError and reports the code, message and presenter TAG to CrashReport.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

class AccountTokenObserver extends HttpObserver<AccountTokenResult> {
    final AccountTokenPresenter presenter;
    final Context context;

    AccountTokenObserver(AccountTokenPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(AccountTokenResult response) {
        // Token and expiry are saved only while the model is non-null, so the two stored values
        // are written together or not at all.
        if (presenter.model!=null){
        presenter.model.onAccountToken(response);
        LocalSp.getInstance(context).saveAccountToken(response.getValue());
            LocalSp.getInstance(context).saveAccountTokenExpiredTime(response.getExpiredAt());
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model!=null){
            presenter.model.onTokenError(error,message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error+":"+message+">>>"+AccountTokenPresenter.TAG));
            LogUtil.error("bugly: code="+error+",message="+message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
