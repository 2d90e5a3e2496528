/*
 * OrderPresenter2.loadOpenOrders makes one for each request. The list is neither checked nor
 * copied here, so the model gets exactly what HttpObserver delivered.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Hands the open orders to the model as received. Errors go to the model first, then to Bugly.
 */
class OpenOrderObserver extends HttpObserver<List<OrderResult>> {
    final OrderPresenter2 presenter;

    OpenOrderObserver(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<OrderResult> response) {
        if (presenter.model != null) {
            presenter.model.onOrders(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onOrderError(error, message);
        }
        // For example, error 500 with message "busy" is posted as "500:busy>>>OrderPresenter2";
        // the catch keeps a failed report from escaping onError.
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + OrderPresenter2.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
