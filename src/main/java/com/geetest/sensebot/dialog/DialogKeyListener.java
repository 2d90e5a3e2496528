/*
 * On the first back press, dismisses the dialog and then reports the way the cancel listener does:
 * onCancel in state 1, onError with the stored code and message in state 2, and nothing otherwise.
 */
package com.geetest.sensebot.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.geetest.sensebot.GtLog;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final GeetestDialog dialog;

    DialogKeyListener(GeetestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            GtLog.d(GeetestDialog.logTag, "onKeyCancel");
            // dismiss does not change state, so the switch below still sees the screen that was
            // open; any onDismiss fires before this callback.
            this.dialog.dismiss();
            switch (this.dialog.state) {
                case 1:
                    if (this.dialog.callback != null) {
                        this.dialog.callback.onCancel();
                    }
                    break;
                case 2:
                    // 错误状态下按返回键
                    if (this.dialog.callback != null) {
                        this.dialog.callback.onError(this.dialog.errorCode, this.dialog.errorMessage);
                    }
                    break;
            }
            // Consuming the key stops the Dialog's own back handling, so cancel and
            // DialogCancelListener never report a second time.
            return true;
        }
        return false;
    }
}
