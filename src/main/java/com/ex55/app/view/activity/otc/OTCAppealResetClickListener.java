/*
 * Returns the appeal screen to its input state. It clears the chosen image paths and all three
 * image URLs, shows the input panel, and hides both the submitted and retry panels.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class OTCAppealResetClickListener implements View.OnClickListener {

    final OTCAppealActivity activity;

    OTCAppealResetClickListener(OTCAppealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.imagePaths.clear();
        this.activity.firstImageUrl = "";
        this.activity.secondImageUrl = "";
        this.activity.thirdImageUrl = "";
        this.activity.llInputAppealInfo.setVisibility(View.VISIBLE);
        this.activity.llAppealSubmitted.setVisibility(View.GONE);
        this.activity.llAppealRetry.setVisibility(View.GONE);
    }

}
