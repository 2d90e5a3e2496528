/*
 * Copies the text shown in tvBalancesDetail[4] of CoinHistoryDetailActivity to the clipboard as
 * plain text when tapped.
 */
package com.ex55.app.view.activity.balances;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyDetailItem4Listener implements View.OnClickListener {
    final CoinHistoryDetailActivity activity;

    CopyDetailItem4Listener(CoinHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", activity.tvBalancesDetail[4].getText().toString());
        // The copy and its confirmation toast happen only when the clipboard service is available;
        // otherwise the tap does nothing.
        if (null != clipboard) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
