/*
 * On click, logs the btn_IDVerificationUpload_UploadPositive event and then calls the activity's
 * chooseReversePhoto. Tracking always runs before the picker call.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class UploadPositiveClickListener implements View.OnClickListener {

    final UploadIdCardActivity activity;

    UploadPositiveClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_IDVerificationUpload_UploadPositive");
        activity.chooseReversePhoto();
    }
}
