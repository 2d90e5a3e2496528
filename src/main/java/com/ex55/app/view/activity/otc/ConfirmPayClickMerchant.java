/*
 * First step of the merchant's mark-as-paid flow. A tap shows the paid confirmation dialog.
 * ConfirmPayCallbackMerchant submits the payment only when the dialog reports success.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class ConfirmPayClickMerchant implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    ConfirmPayClickMerchant(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.getInstance().show(activity.getContext(), activity.getStringById(R.string.OrderConfirmPayed), activity.getStringById(R.string.OrderConfirmPayedInfo), new ConfirmPayCallbackMerchant(this));
    }
}
