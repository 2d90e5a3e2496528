/*
 * Copies the bank number shown on the user-buy screen to the clipboard as plain text labelled
 * "复制", then shows a confirmation toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class UserBuyBankNumberCopyListener implements View.OnClickListener {


    final OTCUserBuyCoinActivity activity;

    UserBuyBankNumberCopyListener(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is taken at click time, so it matches what the view displays then.
        ClipData clip = ClipData.newPlainText("复制", activity.tvPayedBankNumber.getText().toString());
        // When the clipboard service is null, neither the copy nor the toast happens.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }

}
