/*
 * Handles the reply to a request made through an AssetTransferCallback. On success it toasts a
 * success string and reloads the fiat balance on the owner's activity. On error it hides the
 * loading indicator and toasts a message looked up from the numeric error code.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

class AccountInfoOtcCallback implements ResultCallback<String> {

    final AssetTransferCallback owner;

    AccountInfoOtcCallback(AssetTransferCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        ToastUtil.show(owner.activity.getString(R.string.success));
        owner.activity.loadFiatBalance();
    }

    @Override
    public void error(Object errCode, Object errMsg) {
        owner.activity.hideLoading();
        // The cast unboxes errCode as an Integer, so any other type throws ClassCastException
        // here.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(owner.activity.getContext(), (int) errCode));
    }
}
