/*
 * Copies the finished order id shown on the merchant buy screen to the system clipboard as plain
 * text and confirms the copy with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;

class CopyOrderIdListener2 implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    CopyOrderIdListener2(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 將文字添加到剪貼簿
        ClipData mClipData = ClipData.newPlainText("复制", activity.tvFinishOrderId.getText().toString());
        // getSystemService can return null. In that case nothing is copied and no toast is shown,
        // so the user gets no feedback.
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            com.ex55.app.util.ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
