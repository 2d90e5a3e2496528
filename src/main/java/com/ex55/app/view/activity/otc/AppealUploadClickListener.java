package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

/**
 * Logs the upload event, then clears the third attachment: thirdImageUrl becomes empty and slot 2
 * shows the default image.
 */
class AppealUploadClickListener implements View.OnClickListener {

  final OTCAppealActivity activity;

  AppealUploadClickListener(OTCAppealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EventTracker.onEvent(activity.getContext(), "btn_Appeal_ClickToUploadAttachments");
    activity.thirdImageUrl = "";
    activity.sdvInputAppeal[2].setImageResource(R.mipmap.otc_appeal_default_image);
  }
}
