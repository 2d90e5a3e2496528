/*
 * Requests the currency list from UserModel with a CurrencyListObserver that filters and stores it
 * before it reaches the callback.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.CurrencyListCallback;

public class CurrencyListPresenter extends BasePresenter<CurrencyListCallback> {
    static final String TAG="l";
    public CurrencyListPresenter(CurrencyListCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();

    /**
     * The context is used only by the observer, for its LocalSp writes.
     */
    public void getCurrencyList(Context context){
        userModel.getCurrencyList(new CurrencyListObserver(this,context),model.getLifeSubject());
    }
}
