/*
 * Copies the payee full name shown on the user-buy screen to the clipboard as plain text labelled
 * "复制", then shows a confirmation toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class UserBuyFullNameCopyListener implements View.OnClickListener {


    final OTCUserBuyCoinActivity activity;

    UserBuyFullNameCopyListener(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The name is read when clicked, so any later change to the view is picked up.
        ClipData clip = ClipData.newPlainText("复制", activity.tvPayedFullName.getText().toString());
        // A missing clipboard service skips both the copy and the toast.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }

}
