/*
 * Its error path hides the loading indicator and shows the message NetworkStatus gives for the
 * status code. On success the activity stays in loading while the transfer request runs.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;

/**
 * Chained step of an asset transfer: on success it reads the stored ids and token plus the entered
 * currency and amount, then submits the transfer with AccountInfoOtcCallback.
 */
class AssetTransferCallback implements ResultCallback<String> {

    final AssetTransferActivity activity;

    AssetTransferCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String s) {
        //成功
        String otcAccountInfoId = LocalSp.getInstance(activity.getContext()).getOTCAccountInfoId();
        String otcAccountToken = LocalSp.getInstance(activity.getContext()).getOTCAccountToken();
        String accountInfoId = LocalSp.getInstance(activity.getContext()).getAccountInfoId();
        // Currency and amount are read from the activity's views when the callback fires, not when
        // it was created.
        String tvCurrency = StringUtil.valueOrDefault(activity.tvCurrency.getText());
        String etNumber = StringUtil.valueOrDefault(activity.etNumber.getText());
        TradeBizApi.getInstance().assetTransfer(activity.getContext(), otcAccountToken, otcAccountInfoId, tvCurrency, accountInfoId, etNumber, new AccountInfoOtcCallback(this));
    }

    @Override
    public void error(Object statusCode, Object errorBody) {
        //失败
        activity.hideLoading();
        // statusCode must be an Integer, because the cast fails otherwise.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (Integer) statusCode));
    }
}
