/*
 * Turns the result of a submitted transfer into feedback on the activity held by outer.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

/**
 * Handles the reply to the spot-to-OTC transfer submitted by AssetTransferSubmitCallback.
 */
class TransferResultCallback implements ResultCallback<String> {
    final AssetTransferSubmitCallback outer;

    TransferResultCallback(AssetTransferSubmitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void success(String result) {
        // Both outcomes hide the loading indicator first.
        outer.activity.hideLoading();
        // Reloads balances so the shown available amount reflects the transfer.
        outer.activity.loadBalances();
        ToastUtil.show(outer.activity.getString(R.string.success));
    }

    @Override
    public void error(Object status, Object message) {
        outer.activity.hideLoading();
        // The status is cast to Integer, and NetworkStatus maps it to the text shown; the message
        // argument is not used.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(outer.activity.getContext(),
                ((Integer) status)));
    }
}
