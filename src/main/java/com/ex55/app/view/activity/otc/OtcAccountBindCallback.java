/*
 * Runs after its own request succeeds. It reads the stored OTC account info id, OTC account token
 * and account token from LocalSp and sends an account bind request through TradeBizApi. An
 * AccountInfoCallback built on this object handles that reply. Errors are ignored.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

class OtcAccountBindCallback implements ResultCallback<String> {

    final AssetTransferActivity activity;

    OtcAccountBindCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String s) {
        String openExtendId = LocalSp.getInstance(activity.getContext()).getOTCAccountInfoId();
        String quoteAccountToken = LocalSp.getInstance(activity.getContext()).getOTCAccountToken();
        String accountToken = LocalSp.getInstance(activity.getContext()).getAccountToken();
        TradeBizApi.getInstance().accountBind(activity.getContext(), quoteAccountToken, openExtendId, accountToken, new AccountInfoCallback(this));
    }

    @Override
    public void error(Object errCode, Object errMsg) {
    }
}
