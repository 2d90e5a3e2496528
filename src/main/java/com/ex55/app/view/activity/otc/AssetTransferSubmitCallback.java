/*
 * Reads the stored account identifiers and the currency and amount currently on screen, and sends
 * them to TradeBizApi. On failure it hides the activity's loading state and shows a message that
 * NetworkStatus looks up from the error code.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;

/**
 * Runs after the first request succeeds, then issues the spot-to-OTC transfer handled by
 * TransferResultCallback.
 */
class AssetTransferSubmitCallback implements ResultCallback<String> {

    final AssetTransferActivity activity;

    AssetTransferSubmitCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        // All four values are read from LocalSp on each call, so the latest stored ones are used;
        // the incoming result string is ignored.
        String otcAccountInfoId = LocalSp.getInstance(activity.getContext()).getOTCAccountInfoId();
        String otcAccountToken = LocalSp.getInstance(activity.getContext()).getOTCAccountToken();
        String fromToken = LocalSp.getInstance(activity.getContext()).getAssetsToken();
        String toToken = LocalSp.getInstance(activity.getContext()).getAccountInfoId();
        String onChainTokenId = StringUtil.valueOrDefault(activity.tvCurrency.getText());
        String amount= StringUtil.valueOrDefault(activity.etNumber.getText());
        // The six String arguments are positional: from token, OTC token, OTC info id, currency,
        // to token, amount. Their order must match the API signature.
        TradeBizApi.getInstance().assetTransferSpotToOtc(activity.getContext(),
                fromToken, otcAccountToken, otcAccountInfoId, onChainTokenId, toToken, amount,
                new TransferResultCallback(this)
        );
    }

    @Override
    public void error(Object code, Object message) {
        activity.hideLoading();
        // The code is cast to Integer, so an error carrying any other code type throws
        // ClassCastException.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (Integer) code));
    }
}
