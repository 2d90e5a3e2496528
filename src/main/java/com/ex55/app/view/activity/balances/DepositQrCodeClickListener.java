/*
 * Logs an analytics event, asks the activity for storage permission, then shows a QR popup for the
 * deposit address, passing llDepositParent, the symbol and the address to ShowQRCodeView.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.view.widget.pop.ShowQRCodeView;

import analytics.event.tracking.EventTracker;

class DepositQrCodeClickListener implements View.OnClickListener {

    final DepositsActivity activity;

    DepositQrCodeClickListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_Deposits_ClickToViewQrCode");
        activity.requestStoragePermission();
        // The popup is shown right after the permission request, without waiting for its result.
        ShowQRCodeView.getInstance().show(activity.getContext(), activity.llDepositParent, activity.symbol, activity.address);

    }
}
