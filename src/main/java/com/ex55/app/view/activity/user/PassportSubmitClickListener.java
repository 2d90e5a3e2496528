/*
 * Forwards taps to showReversePassportDialog on the upload activity and has no state of its own.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class PassportSubmitClickListener implements View.OnClickListener {
    final UploadPassportActivity parent;

    PassportSubmitClickListener(UploadPassportActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.showReversePassportDialog();
    }
}
