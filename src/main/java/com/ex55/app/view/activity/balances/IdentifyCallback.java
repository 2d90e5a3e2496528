/*
 * Handles the result of an earlier request: on success it passes the returned string to
 * TradeBizApi.queryIdentifyStatus and hands the answer to IdentifyStatusCallback. Errors are
 * dropped.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class IdentifyCallback implements ResultCallback<String> {
    final BalancesInfoActivity activity;

    IdentifyCallback(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        // The activity's context is used for the query, and this callback becomes the owner of the
        // next one.
        TradeBizApi.getInstance().queryIdentifyStatus(activity.getContext(), result, new IdentifyStatusCallback(this));
    }

    @Override
    public void error(Object tag, Object message) {
    }
}
