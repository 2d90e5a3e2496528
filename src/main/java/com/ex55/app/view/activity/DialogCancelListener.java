/*
 * When the dialog's button is pressed, answers any pending upload callbacks on OnlyWebViewActivity
 * with null, clears them and then dismisses the dialog.
 */
package com.ex55.app.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogCancelListener implements MaterialDialog.SingleButtonCallback {
    final OnlyWebViewActivity activity;

    DialogCancelListener(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Answering with null and then nulling the field means each pending callback gets exactly
        // one answer, and a later answer cannot reach a stale callback.
        if(this.activity.multiUploadCallback != null) {
            this.activity.multiUploadCallback.onReceiveValue(null);
            this.activity.multiUploadCallback = null;
        }

        if(this.activity.uploadCallback != null) {
            this.activity.uploadCallback.onReceiveValue(null);
            this.activity.uploadCallback = null;
        }

        dialog.dismiss();
    }
}
