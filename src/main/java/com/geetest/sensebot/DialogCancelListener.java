/*
 * When the verification dialog is cancelled, hides the client's helper view and reports progress
 * code 2 to the caller's listener.
 */
package com.geetest.sensebot;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final SenseBotClient manager;

    DialogCancelListener(SenseBotClient manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.manager.dialogView != null) {
            this.manager.dialogView.dismiss();
        }
        if (this.manager.listener != null) {
            this.manager.listener.onProgress(2);
        }
    }
}
