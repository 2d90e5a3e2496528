/*
 * Reports a cancel according to the screen shown: onCancel on the success screen (state 1),
 * onError with the stored code and message on the error screen (state 2), and nothing while
 * waiting or when no callback is set.
 */
package com.geetest.sensebot.dialog;

import android.content.DialogInterface;

import com.geetest.sensebot.GtLog;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final GeetestDialog dialog;

    DialogCancelListener(GeetestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        GtLog.d(GeetestDialog.logTag, "onCancel");
        switch (this.dialog.state) {
            case 1:
                if (this.dialog.callback != null) {
                    this.dialog.callback.onCancel();
                }
                break;
            case 2:
                if (this.dialog.callback != null) {
                    this.dialog.callback.onError(this.dialog.errorCode, this.dialog.errorMessage);
                }
                break;
        }
    }
}
