/*
 * Reacts to events from the Captcha widget started by CaptchaPresenter. A non-empty validate
 * string with a known email launches a SenseBotClient check, whose CaptchaJudgeCallback later
 * calls verifyEmail with that string as the token. Close, a false ready signal, an empty
 * validation, a missing email, cancel and error each report onUserVerifierError with code 1. A
 * ready signal of true does nothing.
 */
package com.ex55.app.account;

import android.os.AsyncTask;

import com.geetest.deepknow.bean.DPJudgementBean;
import com.geetest.sensebot.SenseBotClient;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

class CaptchaEventListener implements CaptchaListener{
    final CaptchaPresenter presenter;

    CaptchaEventListener(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void closeWindow() {
        if (presenter.model!=null){
            presenter.model.onUserVerifierError(1,"close Window");
        }
    }

    @Override
    public void onReady(boolean b) {
        if (!b && presenter.model!=null){
            presenter.model.onUserVerifierError(1,"Ready");

        }
    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // An empty validate string is treated as failure, and msg becomes the error text.
        if (validate.length()>0){
       // email is set by startCaptcha; without it verifyEmail would have no address, so the flow
       // stops with "Email null".
       if(presenter.email!=null){
            SenseBotClient client=new SenseBotClient(presenter.context);
                client.verify(new DPJudgementBean("YOUR_SENSEBOT_EMAIL_ID", 1, new HashMap<String, String>()), new CaptchaJudgeCallback(this,validate));

            }else{
                if (presenter.model!=null){
                    presenter.model.onUserVerifierError(1,"Email null");
            }
            }
        } else {
            if (presenter.model!=null){
            presenter.model.onUserVerifierError(1,msg);
             }
        }
    }

    @Override
    public void onCancel() {
        // Cancelling a running params-check task triggers its onCancelled, which clears checkTask
        // and reports its own cancel error besides the "Cancel" one below.
        if (presenter.checkTask!=null&&presenter.checkTask.getStatus()== AsyncTask.Status.RUNNING){
            presenter.checkTask.cancel(true);
        }
        if (presenter.model != null) {
            presenter.model.onUserVerifierError(1, "Cancel");
        }
    }

    @Override
    public void onError(String s) {
        if (presenter.model != null) {
            presenter.model.onUserVerifierError(1, s);
        }
    }
}
