/*
 * Handles Captcha widget events for RegisterPresenter. A non-empty validate string is stored as
 * the presenter's validateToken. If account, password, fromSite, inviteCode, nickname and language
 * are all set, it starts a SenseBot check whose LoginCaptchaCallback completes registration. An
 * empty validation, cancel and error each end with the callback's onEmpty; close and ready events
 * are ignored.
 */
package com.ex55.app.account;

import android.os.AsyncTask;
import android.util.Log;

import com.geetest.deepknow.bean.DPJudgementBean;
import com.geetest.sensebot.SenseBotClient;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

class LoginCaptchaListener implements CaptchaListener{
    final RegisterPresenter presenter;

    LoginCaptchaListener(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void closeWindow() {

    }

    @Override
    public void onReady(boolean b) {

    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        if (validate.length() > 0) {
            presenter.validateToken = validate;
            // If any of these fields is null, the token is kept but nothing further happens and
            // the callback is not told.
            if (presenter.account != null && presenter.password != null && presenter.fromSite != null && presenter.inviteCode != null
                    && presenter.nickname != null && presenter.language != null) {
                SenseBotClient mBotClient = new SenseBotClient(presenter.context);
                mBotClient.verify(new DPJudgementBean("YOUR_SENSEBOT_REGISTER_ID", 1, new HashMap<String, String>()), new LoginCaptchaCallback(this));
            }
        } else {
            if (presenter.model != null) {
                presenter.model.onEmpty();
            }
        }
    }

    @Override
    public void onCancel() {
        // Only a still-running captchaTask is cancelled, before onEmpty is reported.
        if (presenter.captchaTask!=null&&presenter.captchaTask.getStatus()== AsyncTask.Status.RUNNING){
            Log.e("this","stop mLoginTask");
            presenter.captchaTask.cancel(true);
        }
        if (presenter.model != null) {
            presenter.model.onEmpty();
        }
    }

    @Override
    public void onError(String s) {
        if (presenter.model != null) {
            presenter.model.onEmpty();
        }
    }
}
