/*
 * Opens the QR code screen for the user's selectedPayType, passing its full name and QR code URL.
 * The pay type and its QR code must be non-null.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class ShowQrCodeClick implements View.OnClickListener {
    final OTCUserBuyCoinActivity activity;


    ShowQrCodeClick(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OTCShowQRCodeActivity.start(activity.getContext(), activity.selectedPayType.getFullName(), activity.selectedPayType.getQrCode().getQrCodeUrl());
    }
}
