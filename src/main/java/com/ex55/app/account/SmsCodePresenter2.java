/*
 * Submits an SMS verification code check to UserModel, with VerifyCodeObserver routing the result
 * to the VerifyCodeCallback.
 */
package com.ex55.app.account;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.VerifyCodeCallback;

public class SmsCodePresenter2 extends BasePresenter<VerifyCodeCallback> {
    static final String TAG="T";
    public SmsCodePresenter2(VerifyCodeCallback callback) {
        super(callback);
    }
    private UserModel userModel= UserModel.getInstance();
    /**
     * All eight arguments go to verifySmsCode in the order given. The phone is also handed to the
     * observer, so errors reported to CrashReport carry it.
     */
    public void verifySms(String countryCodeGoogle,String phone,String platformCode,String type,
                          String email, String requestNo,
                          String validate, String r){
        userModel.verifySmsCode(countryCodeGoogle,phone,platformCode,type,email,requestNo,validate,r,
                new VerifyCodeObserver(this,phone),model.getLifeSubject());
    }
}
