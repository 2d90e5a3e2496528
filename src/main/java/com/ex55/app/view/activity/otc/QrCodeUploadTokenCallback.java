/*
 * Middle step of the QR upload chain. After the SSO token check succeeds, it reads the stored OTC
 * account token and uploads the owner's qrFile under qrName with upQrCode. A
 * QrCodeUrlRefreshCallback receives the result.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class QrCodeUploadTokenCallback implements ResultCallback<String> {
    final AddPayCheckSsoCallback uploadTask;

    QrCodeUploadTokenCallback(AddPayCheckSsoCallback uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void success(String s) {
        String token = LocalSp.getInstance(uploadTask.activity.getContext()).getOTCAccountToken();
        TradeBizApi.getInstance().upQrCode(uploadTask.activity.getContext(), token, uploadTask.qrName, uploadTask.qrFile, new QrCodeUrlRefreshCallback(this));
    }

    @Override
    public void error(Object o, Object o2) {
        uploadTask.activity.hideLoading();
        // Here the first error argument must be a String, which is passed to the String form of
        // getMessage.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(uploadTask.activity.getContext(), (String) o));
    }
}
