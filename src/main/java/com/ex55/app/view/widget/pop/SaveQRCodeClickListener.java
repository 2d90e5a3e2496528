/*
 * Saves the QR view's image area as a JPEG when tapped. The file is named from the given prefix
 * and suffix plus the current time from DateUtil, in the form prefix_suffix_time.jpg.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.view.View;

import com.ex55.app.util.DateUtil;

class SaveQRCodeClickListener implements View.OnClickListener {
    final ShowQRCodeView qrView;
    final Context context;
    final String fileNamePrefix;
    final String fileNameSuffix;

    SaveQRCodeClickListener(ShowQRCodeView qrView, Context context, String fileNamePrefix, String fileNameSuffix) {
        this.qrView = qrView;
        this.context = context;
        this.fileNamePrefix = fileNamePrefix;
        this.fileNameSuffix = fileNameSuffix;
    }

    @Override
    public void onClick(View v) {
        qrView.saveViewAsImage(context, fileNamePrefix + "_" + fileNameSuffix + "_" + DateUtil.formatNow() + ".jpg", qrView.llSaveImageView);

    }
}
