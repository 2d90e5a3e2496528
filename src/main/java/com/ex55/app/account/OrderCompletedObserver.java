/*
 * Passes a completed-orders page from OrderPresenter's request to its callback. On failure it
 * passes on the code and message and reports them to CrashReport with OrderPresenter's TAG.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.OrderCompletedResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

class OrderCompletedObserver extends HttpObserver<OrderCompletedResult> {
    final OrderPresenter presenter;


    OrderCompletedObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderCompletedResult response) {
        // The result is forwarded as received, with nothing cached locally.
        if (presenter.model!=null){
        presenter.model.onOrderCompleted(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model!=null){
            presenter.model.onOrderCompletedError(error,message);
        }
        // Exceptions thrown while reporting or logging are printed and kept inside onError.
        try {
            CrashReport.postCatchedException(new ServerException(error+":"+message+">>>"+OrderPresenter.TAG));
            LogUtil.error("bugly: code="+error+",message="+message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
