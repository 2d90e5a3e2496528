/*
 * Shows an uploaded QR code. On success it parses qrCodeUrl from the JSON reply, stores it in
 * tempText, hides ivQRCode and loads the URL into simpleDraweeView. Errors toast the message for
 * the code. Loading is hidden in every branch.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class QrCodeUrlCallback implements ResultCallback<String> {

    final AddPayTokenCallback owner;

    QrCodeUrlCallback(AddPayTokenCallback tokenCallback) {
        this.owner = tokenCallback;
    }

    /**
     * An empty response, or one without qrCodeUrl, leaves the image unchanged. hideLoading still
     * runs.
     */
    public void success(String response) {
        if (!StringUtil.isEmpty2(response)) {
            try {
                JSONObject json = new JSONObject(response);
                // Invalid JSON or a missing key throws JSONException. The catch prints it, so
                // tempText and both views stay unchanged.
                String uri = json.getString("qrCodeUrl");
                this.owner.activity.tempText = uri;
                this.owner.activity.ivQRCode.setVisibility(View.GONE);
                this.owner.activity.simpleDraweeView.setImageURI(this.owner.activity.tempText);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.owner.activity.hideLoading();
    }

    public void error(Object code, Object msg) {
        this.owner.activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.owner.activity.getContext(), (int)code));
    }

}
