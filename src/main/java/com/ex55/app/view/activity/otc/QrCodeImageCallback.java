/*
 * Loads the QR image for the show-QR screen through OkGo's BitmapCallback. The progress HUD is
 * dismissed on both success and error, and a non-null bitmap is placed into advQRCode.
 */
package com.ex55.app.view.activity.otc;

import android.graphics.Bitmap;

import com.ex55.app.util.HudManager;
import com.lzy.okgo.callback.BitmapCallback;

import okhttp3.Call;
import okhttp3.Response;

class QrCodeImageCallback extends BitmapCallback {
    final OTCShowQRCodeActivity activity;

    QrCodeImageCallback(OTCShowQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bitmap bitmap, Call call, Response response) {
        HudManager.getInstance().dismiss();
        if (bitmap != null) {
            activity.advQRCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base error handling runs first, then the HUD is dismissed.
        super.onError(call, response, e);
        HudManager.getInstance().dismiss();
    }
}
