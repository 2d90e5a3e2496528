/*
 * On any message, whatever its content, it shows activity.qrFile in the preview, hides ivQRCode
 * and passes the same file to uploadQrCode. qrFile must therefore be set before the message is
 * sent.
 */
package com.ex55.app.view.activity.otc;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class QrCodeHandler extends Handler {

    final AddPayActivity activity;

    QrCodeHandler(AddPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        activity.simpleDraweeView.setImageURI("file://" + activity.qrFile.getAbsolutePath());
        activity.ivQRCode.setVisibility(View.GONE);
        activity.uploadQrCode(activity.qrFile);
    }
}
