/*
 * Copies the bank account number shown in tvBankNumber to the system clipboard as plain text under
 * a fixed label, then confirms with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class MerchantBuyCopyBankNumberListener implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    MerchantBuyCopyBankNumberListener(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("复制", activity.tvBankNumber.getText().toString());
        // getSystemService can return null; in that case nothing is copied and no toast appears.
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
