/*
 * Saves the QR panel llShowQRCode as an image through QrCodeUtils. The file name joins a fixed
 * prefix, the current time from DateUtil.formatNow and ".jpg".
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.util.DateUtil;
import com.ex55.app.d.picker.QrCodeUtils;

class QrCodeSaveClickListener implements View.OnClickListener {
    final OTCShowQRCodeActivity activity;

    QrCodeSaveClickListener(OTCShowQRCodeActivity activity) {
        this.activity = activity;
    }

    // 保存二维码
    @Override
    public void onClick(View v) {
        String name = "exchange.example_" + DateUtil.formatNow() + ".jpg";
        QrCodeUtils.saveViewAsImage(activity.getContext(), name, activity.llShowQRCode);
    }
}
