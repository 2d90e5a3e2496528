/*
 * SmsCodePresenter.send makes one with that request's codeType, so each reply carries its own type
 * even if the presenter's field has changed since.
 */
package com.ex55.app.account;

import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Hands the send result to the model together with the codeType it was sent for ("PHONE" or
 * "EMAIL"), so a screen with both channels knows which countdown to start.
 */
class SendCodeObserver extends HttpObserver<SendCodeResult> {
    final SmsCodePresenter presenter;
    final String codeType;

    SendCodeObserver(SmsCodePresenter presenter, String codeType) {
        this.presenter = presenter;
        this.codeType = codeType;
    }

    @Override
    public void onSuccess(SendCodeResult response) {
        if (presenter.model != null) {
            presenter.model.onSendCode(response, codeType);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            // Unlike onSendCode, the error callback gets no codeType.
            presenter.model.onSendCodeError(error, message);
        }
        try {
            // The codeType follows the tag in the report, as in "429:too
            // many>>>SmsCodePresenter,PHONE"; the catch keeps a failed report inside onError.
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + SmsCodePresenter.TAG + "," + codeType));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
