/*
 * Opens the QR code screen with the merchant's selectedPayType full name and QR URL.
 * selectedPayType and its QR code must be set first.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class ShowQrCodeClickMerchant implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    ShowQrCodeClickMerchant(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OTCShowQRCodeActivity.start(activity.getContext(), activity.selectedPayType.getFullName(), activity.selectedPayType.getQrCode().getQrCodeUrl());
    }
}
