/*
 * Closes the activity's lock popup on click; lockPopup is used without a null check, so it must
 * exist before this runs.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final LockMiningActivity activity;

    DismissClickListener(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lockPopup.dismiss();
    }
}
