/*
 * Receives the refreshed QR code URL after an upload. It hides loading, stores qrCodeUrl on the
 * activity and calls validateInput(false). Errors hide loading and toast the message for the code.
 * It reaches the activity through owner.uploadTask.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class QrCodeUrlRefreshCallback implements ResultCallback<String> {

    final QrCodeUploadTokenCallback owner;

    QrCodeUrlRefreshCallback(QrCodeUploadTokenCallback ownner) {
        this.owner = ownner;
    }


    public void success(String response) {
        // hideLoading runs before parsing, so it happens even when qrCodeUrl is missing. A missing
        // key skips validateInput.
        this.owner.uploadTask.activity.hideLoading();
        try {
            // Invalid JSON throws JSONException just as a missing key does, leaving the activity's
            // previous qrCodeUrl in place.
            String qrCodeUrl = new JSONObject(response).getString("qrCodeUrl");
            this.owner.uploadTask.activity.qrCodeUrl = qrCodeUrl;
            // validateInput runs only after the new URL is stored, so it sees the updated value.
            this.owner.uploadTask.activity.validateInput(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void error(Object code, Object msg) {
        this.owner.uploadTask.activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.owner.uploadTask.activity.getContext(), (int)code));
    }

}
