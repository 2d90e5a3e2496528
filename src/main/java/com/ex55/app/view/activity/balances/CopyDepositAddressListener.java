/*
 * Copies the deposit address shown in tvDepositAddress to the system clipboard as plain text,
 * logging an analytics event first and showing a confirmation toast.
 */
package com.ex55.app.view.activity.balances;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

import analytics.event.tracking.EventTracker;

class CopyDepositAddressListener implements View.OnClickListener {

    final DepositsActivity activity;

    CopyDepositAddressListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The event is logged even when no clipboard service is available.
        EventTracker.onEvent(activity.getContext(), "btn_Deposits_CopyAddress");
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", activity.tvDepositAddress.getText().toString());
        // getSystemService can return null; then nothing is copied and no toast appears.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
