/*
 * After a preceding request succeeds, this requests the advert's orders for getPaymentInfoId, and
 * OrderOfAdvertCallback updates the activity. On error it stops the refresh spinner and hides
 * loading, leaving the current list and views as they were.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class OrderOfAdvertLoader implements ResultCallback<String> {

    final OTCOrderOfAdvertActivity activity;

    final String getPaymentInfoId;

    OrderOfAdvertLoader(OTCOrderOfAdvertActivity activity, String paymentInfoId) {
        this.activity = activity;
        this.getPaymentInfoId = paymentInfoId;
    }

    public void success(String response) {
        TradeBizApi.getInstance().getOrderOfAdvert(activity.getContext(), getPaymentInfoId, new OrderOfAdvertCallback(this));
    }

    public void error(Object msg, Object error) {
        this.activity.swipeRefreshLayout.setRefreshing(false);
        this.activity.hideLoading();
    }

}
