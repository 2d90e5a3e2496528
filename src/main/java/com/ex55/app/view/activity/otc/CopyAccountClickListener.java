/*
 * Copies the account number shown in OTCUserBuyCoinActivity to the system clipboard when clicked,
 * and confirms with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyAccountClickListener implements View.OnClickListener {

    final OTCUserBuyCoinActivity activity;

    CopyAccountClickListener(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText("复制", activity.tvAccountNumber.getText().toString());
        // Without a clipboard service nothing is copied and no toast appears.
        if (cm != null) {
            cm.setPrimaryClip(clip);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
