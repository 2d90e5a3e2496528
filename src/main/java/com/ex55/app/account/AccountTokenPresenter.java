/*
 * Requests a new account token from UserModel for an auth id, with AccountTokenObserver handling
 * the reply.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.AccountTokenCallback;

public class AccountTokenPresenter extends BasePresenter<AccountTokenCallback> {
    static final String TAG="d";
    public AccountTokenPresenter(AccountTokenCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();
    /**
     * Unlike the other queries here, the context goes to UserModel as well as to the observer.
     */
    public void createAccountToken(Context context,String authId){
        userModel.createAccountToken(context,authId,new AccountTokenObserver(this,context),model.getLifeSubject());
    }
}
