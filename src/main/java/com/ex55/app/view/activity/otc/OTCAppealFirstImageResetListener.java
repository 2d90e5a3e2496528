package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class OTCAppealFirstImageResetListener implements View.OnClickListener {

  final OTCAppealActivity activity;

  OTCAppealFirstImageResetListener(OTCAppealActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    EventTracker.onEvent(this.activity.getContext(), "btn_Appeal_ClickToUploadAttachments");
    // Slot 0 pairs with firstImageUrl. Clearing it drops that image from the next submission and
    // restores the placeholder.
    this.activity.firstImageUrl = "";
    this.activity.sdvInputAppeal[0].setImageResource(R.mipmap.otc_appeal_default_image);
  }

}
