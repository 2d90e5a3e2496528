/*
 * Runs on the UI thread with the page's verification result. Code 1 closes the dialog and then
 * passes the result string to onNotify. Any other code only shakes the dialog and leaves it open
 * for another attempt.
 */
package com.geetest.sensebot.dialog;

 class ResultTask implements Runnable {
    final GeetestDialog2.JsBridge jsBridge;
    final int resultCode;
    final String result;


    ResultTask(GeetestDialog2.JsBridge jsBridge, int resultCode, String result) {
        this.jsBridge = jsBridge;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public void run() {
        if (resultCode == 1) {
            jsBridge.dialog.dismiss();
            if (jsBridge.dialog.listener != null) {
                jsBridge.dialog.listener.onNotify(result);
            }
        } else {
            jsBridge.dialog.shake();
        }
    }
}
