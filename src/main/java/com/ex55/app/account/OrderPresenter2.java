/*
 * Each loadOpenOrders call starts one request with a new OpenOrderObserver, which calls back into
 * this presenter's model. Nothing is cached, so calling it again repeats the request.
 */
package com.ex55.app.account;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.OrderCallback;
import com.ex55.app.model.info.UserModel;

/**
 * The open orders of an account; OrderPresenter is the one for completed orders.
 */
public class OrderPresenter2 extends BasePresenter<OrderCallback> {
    static final String TAG = "OrderPresenter2";

    public OrderPresenter2(OrderCallback model) {
        super(model);
    }

    private UserModel userModel = UserModel.getInstance();

    public void loadOpenOrders(String accountId, String token) {
        userModel.getListOpenOrder(accountId, token, new OpenOrderObserver(this), model.getLifeSubject());
    }
}
