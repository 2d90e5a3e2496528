/*
 * Stores a completed-orders result on TradeHistoryOrderFragment and renders it with
 * loadCompletedOrders. It also hands the result to screeningView when that view exists.
 */
package com.ex55.app.view.fragment.trade;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OrderCompletedEntity;

class OrderCompletedCallback implements ResultCallback<OrderCompletedEntity> {
    final TradeHistoryOrderFragment fragment;

    OrderCompletedCallback(TradeHistoryOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(OrderCompletedEntity data) {
        // A null result keeps whatever completedEntity was stored before.
        if (data == null) {
            return;
        }

        // It is stored first, so the fragment field holds the same object that the loaders
        // receive.
        fragment.completedEntity = data;

        fragment.loadCompletedOrders(fragment.completedEntity);
        if (fragment.screeningView != null) {
            fragment.screeningView.setData(fragment.completedEntity);
        }
    }

    @Override
    public void error(Object code, Object msg) {
    }
}
