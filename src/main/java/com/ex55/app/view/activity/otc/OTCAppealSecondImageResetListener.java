package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;

import analytics.event.tracking.EventTracker;

class OTCAppealSecondImageResetListener implements View.OnClickListener {

    final OTCAppealActivity activity;

    OTCAppealSecondImageResetListener(OTCAppealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.onEvent(this.activity.getContext(), "btn_Appeal_ClickToUploadAttachments");
        // Slot 1 pairs with secondImageUrl. Clearing it drops that image from the next submission
        // and restores the placeholder.
        this.activity.secondImageUrl = "";
        this.activity.sdvInputAppeal[1].setImageResource(R.mipmap.otc_appeal_default_image);
    }
}
