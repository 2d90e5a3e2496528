/*
 * On click, logs the btn_IDVerificationUpload_UploadHandheld event and then calls the activity's
 * choosePositivePhoto. Tracking always runs before the picker call.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class UploadHandheldClickListener implements View.OnClickListener {

    final UploadIdCardActivity activity;

    UploadHandheldClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_IDVerificationUpload_UploadHandheld");
        activity.choosePositivePhoto();
    }
}
