/*
 * Verifies a user either by username or by email. A username goes straight to
 * UserModel.userVerify. An email instead starts the Captcha widget, whose listener chain of
 * CaptchaEventListener and then CaptchaJudgeCallback ends in verifyEmail. The context and email
 * fields are shared state that startCaptcha sets and the listeners read later, so startCaptcha
 * must run before any listener event uses them.
 */
package com.ex55.app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.UserVerifierCallback;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

public class CaptchaPresenter extends BasePresenter<UserVerifierCallback> {
    Context context;
    static final String TAG="Q";

    public CaptchaPresenter(UserVerifierCallback model) {
        super(model);
    }

    /**
     * Runs captcha.checkParams off the main thread and calls captcha.Validate if it passes; a
     * false result or a cancel reports an error with code 1 to the callback.
     */
    @SuppressLint("StaticFieldLeak")
    public  class ParamsCheckTask extends AsyncTask<Void, Void, Boolean> {

        ParamsCheckTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return captcha.checkParams();
        }

        @Override
        protected void onCancelled() {
            // Clearing checkTask means a later CaptchaEventListener.onCancel finds no task to
            // cancel.
            checkTask = null;
            if (model!=null){
                model.onUserVerifierError(1,"cancel");
            }
        }

        @Override
        protected void onPostExecute(Boolean successful) {
            if (successful) {
              captcha.Validate();
            } else{
                if (model!=null){
                model.onUserVerifierError(1,"Post Execute");
                }
            }
        }
    }
    ParamsCheckTask checkTask = null;
    private CaptchaListener captchaListener =new CaptchaEventListener(this);
    private UserModel userModel= UserModel.getInstance();
    private Captcha captcha;
    String email;
    public void verifyUser(Context context,String username,String email){
        this.context=context;
        // Username wins when both are given; if both are empty nothing happens and the callback is
        // never called.
        if (!TextUtils.isEmpty(username)){
        userModel.userVerify(username,new VerifierObserver(this,username),model.getLifeSubject());
        }else if(!TextUtils.isEmpty(email)){
            startCaptcha(context,email);
        }


    }
    void verifyEmail(Context context,String email,String token){
        userModel.userVerifyEmail(email,token,new VerifierSafeObserver(this,email),model.getLifeSubject());
    }
    public void startCaptcha(Context context,String email) {
        this.email=email;
        this.context=context;
        // The Captcha object is made once and reused, while its settings are reapplied on every
        // start.
        if (captcha == null) {
            captcha = new Captcha(context);
        }
        captcha.setCaptchaId("YOUR_NETEASE_CAPTCHA_ID");
        captcha.setCaListener(captchaListener);
        captcha.setDebug(false);
        captcha.setCanceledOnTouchOutside(false);
        captcha.setTimeout(10000);
        String language= LocalSp.getInstance(context).getLanguageStatus();
        // Only zh-CN keeps the default language; en and any other stored value give English.
        switch (language){
            case "en":
                captcha.setEnglishLanguage();
                break;
            case "zh-CN":
                // keep the captcha's default language
                break;

            default:
                captcha.setEnglishLanguage();
                break;
        }
        // A new task is created each time because an AsyncTask can be executed only once;
        // captcha.start runs right after, without waiting for the check.
        checkTask = new ParamsCheckTask();
        checkTask.execute();
        captcha.start();
    }
}
