/*
 * First step of a two-request balance lookup. When this request succeeds, it reads the saved OTC
 * account token and info id from local storage. It then asks for the available amount of the
 * currency on screen and passes itself to AssetAvailableCallback, which handles that reply.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

//查询余额
class AssetTokenCallback implements com.ex55.app.c.callback.ResultCallback<String> {
    final AssetTransferActivity activity;

    AssetTokenCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String s) {
        String accountToken = LocalSp.getInstance(activity.getContext()).getOTCAccountToken();
        String accountInfoId = LocalSp.getInstance(activity.getContext()).getOTCAccountInfoId();
        // The success string is not used. The stored token and id are read instead, so they must
        // already be saved when this runs.
        TradeBizApi.getInstance().getOTCAvailable(activity.getContext(), accountToken, accountInfoId,
                com.ex55.app.util.StringUtil.valueOrDefault(activity.tvCurrency.getText()), new AssetAvailableCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
        // Only the loading indicator is hidden here; the balance view keeps whatever it showed
        // before.
        activity.hideLoading();
    }
}
