/*
 * After a preceding request succeeds, this requests the payment-method list using the stored token
 * and getPaymentInfoId, and PayTypeListCallback fills PayListActivity. The error branch has an
 * empty body, so loading is not hidden from here.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class PayListLoader implements ResultCallback<String> {

    final String getPaymentInfoId;

    final String token;

    final PayListActivity activity;

    PayListLoader( PayListActivity activity, String token, String infoId) {
        this.activity = activity;
        this.token = token;
        this.getPaymentInfoId = infoId;
    }

    public void success(String response) {
        TradeBizApi.getInstance().getPayList(this.activity.getContext(), this.token, this.getPaymentInfoId, new PayTypeListCallback(this));
    }

    public void error(Object code, Object msg) {

    }

}
