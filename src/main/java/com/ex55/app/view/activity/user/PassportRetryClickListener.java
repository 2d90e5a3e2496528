/*
 * Forwards taps to showPositivePassportDialog on the upload activity and has no state of its own.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class PassportRetryClickListener implements View.OnClickListener {
    final UploadPassportActivity parent;

    PassportRetryClickListener(UploadPassportActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.showPositivePassportDialog();
    }
}
