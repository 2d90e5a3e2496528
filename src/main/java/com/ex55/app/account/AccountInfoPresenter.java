/*
 * Starts an account-info query through the shared UserModel, with an AccountInfoObserver routing
 * the outcome back to this presenter's callback.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.AccountInfoCallback;

public class AccountInfoPresenter extends BasePresenter<AccountInfoCallback> {
    static final String TAG="b";
    public AccountInfoPresenter(AccountInfoCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();
    /**
     * The context goes only to the observer, which needs it for LocalSp.
     */
    public void queryAccountInfo(Context context, String authId){
        userModel.queryAccountInfo(authId,new AccountInfoObserver(this,context),model.getLifeSubject());
    }
}
