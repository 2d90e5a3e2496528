/*
 * After a preceding request succeeds, this fetches the asset transfer list using the stored token
 * and infoId plus two empty string arguments. AssetTransferListCallback then fills the activity's
 * list. An error only hides loading.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class AssetTransferHistoryCallback implements ResultCallback<String> {

    final OtcAssetTransferHistoryActivity activity;
    @Override
    public void success(String response) {
        TradeBizApi.getInstance().getAssetTransferList(this.activity.getContext(), this.token, this.infoId, "", "",new AssetTransferListCallback(this));
    }

    @Override
    public void error(Object o, Object o2) {
        this.activity.hideLoading();
    }

    /**
     * token and infoId are fixed at construction and reused unchanged for the list request.
     */
    final String token;

    final String infoId;

    AssetTransferHistoryCallback(OtcAssetTransferHistoryActivity historyActivity, String token, String infoId) {
        this.activity = historyActivity;
        this.token = token;
        this.infoId = infoId;
    }

}
