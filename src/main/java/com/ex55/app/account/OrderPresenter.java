/*
 * Requests one page of completed orders through UserModel, with OrderCompletedObserver delivering
 * the page or the error to the callback.
 */
package com.ex55.app.account;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.OrderCompletedCallback;

public class OrderPresenter extends BasePresenter<OrderCompletedCallback> {
    static final String TAG="h";
    public OrderPresenter(OrderCompletedCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();
    /**
     * pageNum and pageSize are passed through unchecked.
     */
    public void getCompletedOrders(String authId, int pageNum, int pageSize,String token){
        userModel.getListCompletedOrder(authId, pageNum, pageSize,token,new OrderCompletedObserver(this),model.getLifeSubject());
    }
}
