/*
 * First stage of loading the OTC transfer history. On success it requests the asset transfer list
 * for the stored userId and coinCode, plus the activity's current coinType, and
 * TransferListCallback fills the list. On error it hides the list and shows the no-data image.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class TransferHistoryCallback implements ResultCallback<String> {
    final BalancesOTCHistoryActivity activity;
    final String userId;
    final String coinCode;

    TransferHistoryCallback(BalancesOTCHistoryActivity activity, String userId, String coinCode) {
        this.activity = activity;
        this.userId = userId;
        this.coinCode = coinCode;
    }

    @Override
    public void success(String result) {
        // The String result is not used; success only triggers the list request. coinType is read
        // now, so the latest value is used.
        TradeBizApi.getInstance().getAssetTransferList(this.activity.getContext(), this.userId, this.coinCode, this.activity.coinType, "", new TransferListCallback(this));
    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // On failure the list is hidden and the empty-state image is shown, so the screen never
        // shows stale rows beside an error.
        this.activity.rvBalancesHistory.setVisibility(View.GONE);
        this.activity.ivNoData.setVisibility(View.VISIBLE);
    }
}
