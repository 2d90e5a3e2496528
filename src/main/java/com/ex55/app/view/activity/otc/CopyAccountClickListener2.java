/*
 * Copies the account number shown on an OTCMerchantBuyCoinActivity to the clipboard and confirms
 * with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyAccountClickListener2 implements View.OnClickListener {

    final OTCMerchantBuyCoinActivity activity;

    CopyAccountClickListener2(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at click time, so it matches whatever the label shows then.
        ClipData mClipData = ClipData.newPlainText("复制", activity.tvAccountNumber.getText().toString());
        // Without a clipboard service nothing is copied and no toast appears.
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));

        }
    }

}
