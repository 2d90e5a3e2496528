/*
 * Starts a payment QR image upload after an earlier request succeeds. success ignores its string
 * and asks for an SSO token check. It hands over a QrCodeUploadTokenCallback, which reads
 * activity, qrName and qrFile from this object to upload the file.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

import java.io.File;

class AddPayCheckSsoCallback implements ResultCallback<String> {
    final AddPayActivity activity;
    final String qrName;
    final File qrFile;

    AddPayCheckSsoCallback(AddPayActivity activity, String qrName, File qrFile) {
        this.activity = activity;
        this.qrName = qrName;
        this.qrFile = qrFile;
    }

    @Override
    public void success(String s) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new QrCodeUploadTokenCallback(this));
    }

    @Override
    public void error(Object o, Object o2) {
        // Failure hides the loading indicator, and the first argument, which must be an Integer
        // status code, becomes the toast text.
        activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) o));
    }
}
