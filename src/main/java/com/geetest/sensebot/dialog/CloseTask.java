/*
 * Runs on the UI thread after the page asks to close: dismisses the dialog, then tells the
 * listener, if there is one, that verification stopped.
 */
package com.geetest.sensebot.dialog;

 class CloseTask implements Runnable {
    final GeetestDialog2.JsBridge jsBridge;

    CloseTask(GeetestDialog2.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        jsBridge.dialog.dismiss();
        if (jsBridge.dialog.listener != null) {
            jsBridge.dialog.listener.onStop();
        }
    }
}
