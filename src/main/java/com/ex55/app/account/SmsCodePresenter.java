/*
 * Sending takes two steps. sendVerifyCode stores its arguments and starts the captcha.
 * SendCodeCaptchaListener then calls send, which reads the fields and asks UserModel.sendSmsCode,
 * and SendCodeObserver reports back. EmailPhoneCodePresenter reuses this flow with a token and an
 * empty pin.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.SendCodeCallback;
import com.ex55.app.model.info.UserModel;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Sends a verification code by sms or email (codeType "PHONE" or "EMAIL") once the NetEase captcha
 * is passed; its validate string goes with the request. If the captcha is not passed nothing is
 * sent and the model gets onSendCodeStart, so it can offer the send button again. SmsCodePresenter2
 * is the one that checks a received code.
 */
public class SmsCodePresenter extends BasePresenter<SendCodeCallback> {
    static final String TAG = "SmsCodePresenter";

    public SmsCodePresenter(SendCodeCallback model) {
        super(model);
    }

    private UserModel userModel = UserModel.getInstance();
    private CaptchaListener captchaListener = new SendCodeCaptchaListener(this);
    /**
     * Created on the first call with that call's context and reused; apply sets its listener and
     * settings again before every start.
     */
    private Captcha captcha;
    /**
     * Package-private fields shared with the send that the listener triggers. A second
     * sendVerifyCode before the captcha answers replaces them.
     */
    Context context;
    String token;
    String ex55Pin;
    String email;
    String phone;
    String itc;
    String codeType;
    String operateType;

    /**
     * PHONE sends to phone with its country code itc, EMAIL to email. token is the SSO token where
     * the user is signed in, else ""; ex55Pin names the user when no token does. The arguments are
     * kept until the captcha answers.
     */
    public void sendVerifyCode(Context context, String token, String ex55Pin, String email, String phone, String itc,
                               String codeType, String operateType) {
        this.context = context;
        this.token = token;
        this.ex55Pin = ex55Pin;
        this.email = email;
        this.phone = phone;
        this.itc = itc;
        this.codeType = codeType;
        this.operateType = operateType;
        if (captcha == null) {
            captcha = new Captcha(context);
        }
        CaptchaSettings.apply(captcha, context, captchaListener).start();
    }

    void send(String captchaValidateStr) {
        // The SendCodeObserver gets codeType as it stands at send time; the stored context goes to
        // UserModel as well.
        userModel.sendSmsCode(context, token, ex55Pin, email, phone, itc, codeType, operateType, captchaValidateStr,
                new SendCodeObserver(this, codeType), model.getLifeSubject());
    }
}
