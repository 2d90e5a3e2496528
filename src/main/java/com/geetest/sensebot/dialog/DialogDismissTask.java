/*
 * Runs shortly after the success animation. If the dialog is still showing, it dismisses it, which
 * may fire onDismiss, and then reports onCancel; a dialog that is already closed gets no callback.
 */
package com.geetest.sensebot.dialog;

class DialogDismissTask implements Runnable {
    final GtSuccessListener outer;

    DialogDismissTask(GtSuccessListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.dialog.dialog != null && this.outer.dialog.dialog.isShowing()) {
            this.outer.dialog.dismiss();
            if (this.outer.dialog.callback != null) {
                this.outer.dialog.callback.onCancel();
            }
        }
    }
}
