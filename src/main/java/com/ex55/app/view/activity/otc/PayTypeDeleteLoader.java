/*
 * After a preceding request succeeds, this sends deletePayType for payType using the stored token
 * and infoId, and PayTypeDeleteCallback then removes the row at index. An error only hides
 * loading.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class PayTypeDeleteLoader implements ResultCallback<String> {

    final PayListActivity activity;
    final String payType;
    final String token;
    final String infoId;
    /**
     * index is the list position captured when the delete started. PayTypeDeleteCallback removes
     * the row at that position.
     */
    final int index;

    PayTypeDeleteLoader(PayListActivity activity, String token, String infoId, String payType, int index) {
        this.activity = activity;
        this.token = token;
        this.infoId = infoId;
        this.payType = payType;
        this.index = index;
    }

    public void success(String response) {
        TradeBizApi.getInstance().deletePayType(this.activity.getContext(), this.token, this.infoId, this.payType, new PayTypeDeleteCallback(this));
    }

    public void error(Object code, Object msg) {
        this.activity.hideLoading();
    }

}
