/*
 * Copies the merchant screen's displayed order id from tvOrderIdPayed to the clipboard as plain
 * text and confirms with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyOrderIdClickMerchant implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    CopyOrderIdClickMerchant(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read from the view, so it is whatever the screen currently shows.
        ClipData clipData = ClipData.newPlainText("复制", activity.tvOrderIdPayed.getText().toString());
        // With no clipboard service the tap does nothing, and the user sees no toast.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
