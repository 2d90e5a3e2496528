/*
 * Handles the cancel-order tap on the merchant buy-coin screen. It records an analytics event,
 * then opens a confirm dialog with the cancel title and explanation. MerchantCancelConfirmCallback
 * receives this listener as its back-reference.
 */
package com.ex55.app.view.activity.otc;

import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import analytics.event.tracking.EventTracker;

class CancelOrderClick implements View.OnClickListener {
    final OTCMerchantBuyCoinActivity activity;

    CancelOrderClick(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.getContext();
        // The event is logged on every tap, before the user confirms or declines.
        EventTracker.onEvent(context, "pl_CancelOTCOrder");
        ConfirmDialog.getInstance().show(activity.getContext(), activity.getStringById(R.string.OrderCancelOrder), activity.getStringById(R.string.OrderCancelOrderInfo), new MerchantCancelConfirmCallback(this));
    }
}
