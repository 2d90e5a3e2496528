/*
 * Runs after a preceding request. On success it reads the OTC auth token and account info id from
 * LocalSp and requests the QR code URL for the activity's qrCodeUrl, with QrCodeUrlCallback
 * handling the reply. On error it hides loading and shows a toast.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class AddPayTokenCallback implements ResultCallback<String> {

    final AddPayActivity activity;

    AddPayTokenCallback(AddPayActivity activity) {
        this.activity = activity;
    }

    public void success(String response) {
        String OTCAuthToken = LocalSp.getInstance(this.activity.getContext()).getOTCAccountToken();
        String OTCAccountInfoId = LocalSp.getInstance(this.activity.getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().getQrCodeUrl(this.activity.getContext(), OTCAuthToken, OTCAccountInfoId, this.activity.qrCodeUrl, new QrCodeUrlCallback(this));
    }

    public void error(Object code, Object msg) {
        this.activity.hideLoading();
        // The (int) cast unboxes code as an Integer, so a non-Integer code throws
        // ClassCastException. The toast text is the NetworkStatus message for that code.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.activity.getContext(), (int)code));
    }

}
