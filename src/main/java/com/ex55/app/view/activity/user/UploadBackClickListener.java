/*
 * On click, logs the btn_IDVerificationUpload_UploadBack event and then calls the activity's
 * chooseExchangePhoto. Tracking always runs before the picker call.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class UploadBackClickListener implements View.OnClickListener {

    final UploadIdCardActivity activity;

    UploadBackClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_IDVerificationUpload_UploadBack");
        activity.chooseExchangePhoto();
    }
}
