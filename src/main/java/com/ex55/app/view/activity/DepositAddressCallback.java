/*
 * Handles the address reply requested by AddressRequestCallback. A non-empty reply opens
 * DepositsActivity with the captured address and the reply, and an error code is turned into a
 * toast message.
 */
package com.ex55.app.view.activity;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.balances.DepositsActivity;

class DepositAddressCallback implements ResultCallback<String> {
    final AddressRequestCallback request;

    DepositAddressCallback(AddressRequestCallback addressRequest) {
        this.request = addressRequest;
    }

    @Override
    public void success(String result) {
        // A null or empty reply opens nothing and shows no message.
        if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(result)) {
            DepositsActivity.start(this.request.parent.activity.getContext(), this.request.address, result);
        }
    }

    @Override
    public void error(Object code, Object message) {
        // The code must be an Integer or this cast throws ClassCastException, and NetworkStatus
        // maps the code to the text shown.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.request.parent.activity.getContext(), (Integer)code));
    }
}
