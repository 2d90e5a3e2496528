/*
 * Relays helper-view callbacks to the caller's listener: a cancel hands back the client's current
 * challenge through onMessage, errors pass through unchanged, and dismissal is ignored.
 */
package com.geetest.sensebot;

import com.geetest.sensebot.dialog.GeetestDialog;

class DialogEventListener implements GeetestDialog.DialogCallback {
    final SenseBotClient manager;

    DialogEventListener(SenseBotClient manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel() {
        if (this.manager.listener != null) {
            this.manager.listener.onMessage(this.manager.challenge);
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        if (this.manager.listener != null) {
            this.manager.listener.onError(errorCode, errorMessage);
        }
    }
}
