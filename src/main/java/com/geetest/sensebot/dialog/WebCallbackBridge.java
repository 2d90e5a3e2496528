/*
 * Relays WebView events to the dialog's listener: errors go to onFail unchanged, touch-down to
 * onOpen and touch-up to onClose. The listener is read from the dialog on every event, so when it
 * is null the event is dropped.
 */
package com.geetest.sensebot.dialog;

import com.geetest.sensebot.listener.TouchEventListener;

 class WebCallbackBridge implements TouchEventListener {
    final GeetestDialog2 dialog;

    WebCallbackBridge(GeetestDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String code, String msg) {
        if (dialog.listener != null) {
            dialog.listener.onFail(code, msg);
        }
    }

    @Override
    public void onTouchUp() {
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
    }

    @Override
    public void onTouchDown() {
        if (dialog.listener != null) {
            dialog.listener.onOpen();
        }
    }
}
