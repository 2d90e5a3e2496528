/*
 * Delivers the balance list from a balance request to BalancesPresenter's callback. On failure it
 * passes on the error code and message, which are also reported to CrashReport with the presenter
 * TAG.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

class BalancesObserver extends HttpObserver<List<BalancesResult>> {
    final BalancesPresenter presenter;


    BalancesObserver(BalancesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BalancesResult> response) {
        // The list is passed on unchanged and nothing is kept locally, unlike the token observers.
        if (presenter.model!=null){
            presenter.model.onBalances(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model!=null){
            presenter.model.onBalancesError(error,message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error+":"+message+">>>"+BalancesPresenter.TAG));
            LogUtil.error("bugly: code="+error+",message="+message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
