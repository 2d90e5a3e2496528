/*
 * State flows through fields. The first register fills them and starts both the parameter check
 * and the captcha; the captcha flow then reads them back to call the second register. Only the
 * second register talks to the server, through UserModel.emailRegister. The Captcha is built once
 * with the first caller's context and reused, and CaptchaCheckTask reads it from the outer
 * instance, so it must exist before the task runs.
 */
package com.ex55.app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.NoBodyCallback;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.info.UserModel;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Email registration in two steps. The first register keeps the form's values in the fields and
 * starts the NetEase captcha; LoginCaptchaListener then runs the geetest check, and
 * LoginCaptchaCallback calls the second register with those fields, which sends the request. A
 * captcha that is not passed gives the model onEmpty.
 */
public class RegisterPresenter extends BasePresenter<NoBodyCallback> {
    static final String TAG = "RegisterPresenter";

    public RegisterPresenter(NoBodyCallback model) {
        super(model);
    }

    /**
     * Checks the captcha's parameters off the main thread, as CaptchaPresenter.ParamsCheckTask
     * does. Unusable parameters give the model onEmpty.
     */
    @SuppressLint("StaticFieldLeak")
    class CaptchaCheckTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            // checkParams runs on a worker thread; onPostExecute, back on the main thread, uses
            // its result to decide whether Validate is called.
            return captcha.checkParams();
        }

        @Override
        protected void onCancelled() {
            // LoginCaptchaListener.onCancel, which cancels this task, reports to the model itself.
            captchaTask = null;
        }

        @Override
        protected void onPostExecute(Boolean successful) {
            // A true result goes on to Validate; false reaches the model as onEmpty, and only when
            // a model is set.
            if (successful) {
                captcha.Validate();
            } else if (model != null) {
                model.onEmpty();
            }
        }
    }

    private UserModel userModel = UserModel.getInstance();
    private CaptchaListener captchaListener = new LoginCaptchaListener(this);
    private Captcha captcha;
    /**
     * The captcha listener reaches this field to cancel the task; onCancelled sets it back to
     * null.
     */
    CaptchaCheckTask captchaTask;
    /**
     * These hold the first register's arguments until the captcha flow calls the second register;
     * each first register overwrites them. Neither register writes validateToken or senseResult.
     */
    Context context;
    String validateToken;
    String senseResult;
    String nickname;
    String account;
    String password;
    String inviteCode;
    String fromSite;
    RegisterCountryResult country;
    String language;

    /**
     * Keeps the form's values and starts the captcha. account is the email, fromSite the site type
     * the user registers on ("B"); the language is the app's. extension is not used by email
     * registration.
     */
    public void register(Context context, String nickname, String account, String password, String inviteCode,
                         String fromSite, RegisterCountryResult country, String extension) {
        this.context = context;
        this.nickname = nickname;
        this.account = account;
        this.password = password;
        this.inviteCode = inviteCode;
        this.fromSite = fromSite;
        this.country = country;
        // The language is read once here and kept in the field.
        this.language = LocalSp.getInstance(context).getLanguageStatus();
        // Built once with the first register's context; CaptchaCheckTask also needs this field to
        // be set before execute.
        if (captcha == null) {
            captcha = new Captcha(context);
        }
        // Unlike login and send-code, apply is not chained to start here; the check task is
        // launched first and start comes after it.
        CaptchaSettings.apply(captcha, context, captchaListener);
        // A new task each time, because an AsyncTask runs only once.
        captchaTask = new CaptchaCheckTask();
        captchaTask.execute();
        captcha.start();
    }

    /**
     * Sends the email registration with the captcha's validate string. The server's email
     * registration takes neither the nickname, the country nor the geetest result, so senseResult,
     * country, extension, nickname and extra are not sent.
     */
    public void register(Context context, String validateToken, String password, String email, String inviteCode,
                         String fromSite, String senseResult, RegisterCountryResult country, String extension,
                         String nickname, String extra, String language) {
        // Each call gets a new RegisterObserver carrying the email for its error report; the
        // result reaches the model as onNoBody or onNoBodyError.
        userModel.emailRegister(email, password, inviteCode, fromSite, language, validateToken,
                new RegisterObserver(this, email), model.getLifeSubject());
    }
}
