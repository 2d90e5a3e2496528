/*
 * Adds one entry point to SmsCodePresenter; the captcha, the send and the callbacks are inherited
 * unchanged.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.c.callback.SendCodeCallback;

/**
 * Sends a code to a signed-in user: the SSO token names the user, so no pin is sent. Otherwise the
 * same as SmsCodePresenter.
 */
public class EmailPhoneCodePresenter extends SmsCodePresenter {

    public EmailPhoneCodePresenter(SendCodeCallback model) {
        super(model);
    }

    public void sendSsoCode(Context context, String ssoToken, String operateType, String codeType,
                            String email, String phone, String itc) {
        // The parent takes codeType and operateType in the other order, and the empty string fills
        // ex55Pin.
        sendVerifyCode(context, ssoToken, "", email, phone, itc, codeType, operateType);
    }
}
