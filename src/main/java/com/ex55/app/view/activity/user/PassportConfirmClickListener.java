/*
 * Forwards taps to the upload activity's showExchangePassportDialog; the listener holds no state
 * besides that activity.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class PassportConfirmClickListener implements View.OnClickListener {
    final UploadPassportActivity parent;

    PassportConfirmClickListener(UploadPassportActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.showExchangePassportDialog();
    }
}
