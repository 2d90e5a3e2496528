/*
 * Handles the back key on the verification dialog by reporting progress code 3, then closing the
 * helper view and the dialog if it is still showing.
 */
package com.geetest.sensebot;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {


    final SenseBotClient manager;

    DialogKeyListener(SenseBotClient manager) {
        this.manager = manager;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //keyCode为4，返回事件回调。
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.manager.listener != null) {
                this.manager.listener.onProgress(3);
            }
            if (this.manager.dialogView != null) {
                this.manager.dialogView.dismiss();
            }
            if ((this.manager.dialog != null) && (this.manager.dialog.isShowing())) {
                this.manager.dialog.dismiss();
            }
            return true;
        }
        return false;
    }

}
