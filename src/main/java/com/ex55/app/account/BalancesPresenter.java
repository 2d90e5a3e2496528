/*
 * Fetches the balance list for an account with UserModel, routing the reply through
 * BalancesObserver to the BalancesCallback.
 */
package com.ex55.app.account;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.BalancesCallback;

public class BalancesPresenter extends BasePresenter<BalancesCallback> {
    static final String TAG="f";
    public BalancesPresenter(BalancesCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();
    /**
     * The token comes from the caller; this presenter reads nothing from LocalSp.
     */
    public void getBalances(String accountId, String token){
        userModel.getListBalances(accountId,token,new BalancesObserver(this),model.getLifeSubject());
    }
}
