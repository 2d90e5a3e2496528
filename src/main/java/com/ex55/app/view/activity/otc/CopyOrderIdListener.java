/*
 * Copies the finished order id shown in OTCMerchantSellCoinActivity to the system clipboard when
 * the view is clicked, then confirms with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyOrderIdListener implements View.OnClickListener {

    final OTCMerchantSellCoinActivity activity;

    CopyOrderIdListener(OTCMerchantSellCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager cbm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cdm = ClipData.newPlainText("复制", activity.tvFinishOrderId.getText().toString());
        // getSystemService may return null. In that case nothing is copied and no toast appears,
        // so the toast shows only after a real copy.
        if (cbm != null) {
            cbm.setPrimaryClip(cdm);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
