/*
 * Logs an upload-image event when payType is WECHAT or ALIPAY, then opens AddPayActivity's image
 * picker dialog.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import analytics.event.tracking.EventTracker;

class AddPayUploadClickListener implements View.OnClickListener {

    final AddPayActivity activity;

    AddPayUploadClickListener(AddPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Any other payType logs nothing but still opens the picker. A null payType throws
        // NullPointerException in the switch before the dialog opens.
        switch (this.activity.payType) {
            default:
                break;
            case "WECHAT":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddWechat_UploadImage");
                break;

            case "ALIPAY":
                EventTracker.onEvent(this.activity.getContext(), "btn_AddAlipay_UploadImage");
                break;
        }
        this.activity.showPickDialog();
    }
}
