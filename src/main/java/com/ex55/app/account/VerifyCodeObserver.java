/*
 * Delivers the outcome of an SMS code check from SmsCodePresenter2 to its callback and reports
 * failures to CrashReport.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

class VerifyCodeObserver extends HttpObserver<VerifyCodeResult> {
    final SmsCodePresenter2 presenter;
    final String phone;

    VerifyCodeObserver(SmsCodePresenter2 presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onSuccess(VerifyCodeResult response) {
        // A null response is dropped: neither onVerifyCode nor the error callback is called.
        if (response!=null&&presenter.model!=null){
            presenter.model.onVerifyCode(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model!=null){
            presenter.model.onVerifyCodeError(error,message);
        }
        try {
            // Unlike the other observers, the report text also carries the phone, in the form
            // code:message>>>TAG,phone.
            CrashReport.postCatchedException(new ServerException(error+":"+message+">>>"+SmsCodePresenter2.TAG+","+phone));
            LogUtil.error("bugly: code="+error+",message="+message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
