/*
 * Logs a save-button analytics event whose name depends on AddPayActivity's payType, then calls
 * initStatusBar on the activity.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import analytics.event.tracking.EventTracker;

class AddPaySaveClickListener implements View.OnClickListener {

    final AddPayActivity activity;

    AddPaySaveClickListener(AddPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // payType is switched on as a String, so a null value throws NullPointerException. The
        // default label is written first but is taken only when none of the four cases match. An
        // unmatched value logs nothing and still reaches initStatusBar.
        switch (this.activity.payType) {
            default:
                break;
            case "WECHAT":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddWechat_Save");
                break;
            case "ALIPAY":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddAlipay_Save");
                break;
            case "BANK":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddBankcard_Save");
                break;
            case "PAYPAL":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddPaypal_Save");
                break;
        }
        this.activity.initStatusBar();
    }
}
