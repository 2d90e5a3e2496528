/*
 * Runs on the UI thread once the page reports ready. It cancels the pending load timeout, both the
 * delayed runnable and any queued message 1, then calls the listener's onRefresh.
 */
package com.geetest.sensebot.dialog;

 class ReadyTask implements Runnable {
    final GeetestDialog2.JsBridge jsBridge;

    ReadyTask(GeetestDialog2.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        if (jsBridge.dialog.handler != null) {
            try {
                jsBridge.dialog.handler.removeCallbacks(jsBridge.dialog.timeoutTask);
                jsBridge.dialog.handler.removeMessages(1);
            } catch (Exception ignored) {
            }
        }
        if (jsBridge.dialog.listener != null) {
            jsBridge.dialog.listener.onRefresh();
        }
    }
}
