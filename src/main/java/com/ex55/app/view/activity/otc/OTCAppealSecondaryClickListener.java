/*
 * Opens the activity's image-source dialog through showImageSourceDialogAlt when the view is
 * clicked.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class OTCAppealSecondaryClickListener implements View.OnClickListener {

    final OTCAppealActivity activity;

    OTCAppealSecondaryClickListener(OTCAppealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showImageSourceDialogAlt();
    }

}
