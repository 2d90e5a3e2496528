/*
 * Each submit is a single call: submitPassword builds a new TradePasswordObserver, which passes
 * 2xx answers to onResponse and everything else to onResponseError.
 */
package com.ex55.app.account;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.ResponseCallback;
import com.ex55.app.model.info.UserModel;

/**
 * Sets the trade password. The answer has no body; the model gets the raw response and checks its
 * HTTP code itself.
 */
public class TradePasswordPresenter extends BasePresenter<ResponseCallback> {
    static final String TAG = "TradePasswordPresenter";

    public TradePasswordPresenter(ResponseCallback model) {
        super(model);
    }

    private UserModel userModel = UserModel.getInstance();

    /**
     * token is the one the verification step returned; operateType is passed through as given.
     */
    public void submitPassword(String token, String password, String operateType) {
        // No state is kept between calls, so two submits send two independent requests.
        userModel.setTradePassword(token, password, operateType, new TradePasswordObserver(this), model.getLifeSubject());
    }
}
