/*
 * Second step of the balance lookup started by AssetTokenCallback. On success it hides the loading
 * indicator and shows the returned balance on the transfer screen. On failure it first shows an
 * empty (null) balance and then hides the indicator.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.model.entity.res.BalancesResult;

class AssetAvailableCallback implements com.ex55.app.c.callback.ResultCallback<BalancesResult> {
    final AssetTokenCallback callback;

    AssetAvailableCallback(AssetTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(BalancesResult balancesResult) {
        callback.activity.hideLoading();
        callback.activity.updateBalance(balancesResult);
    }

    @Override
    public void error(Object o, Object o2) {
        callback.activity.updateBalance(null);
        callback.activity.hideLoading();
    }
}
