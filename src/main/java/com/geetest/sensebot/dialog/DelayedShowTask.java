/*
 * Switches the host's dialog to the error screen with the timeout text and the given code and
 * message, then shows it if it is not already visible; does nothing when the host has no dialog.
 */
package com.geetest.sensebot.dialog;

import com.geetest.sensebot.StringResources;

class DelayedShowTask implements Runnable {

    final String errorCode;
    final String errorMessage;
    final DialogHelper host;

    DelayedShowTask(DialogHelper host, String errorCode, String errorMessage) {
        this.host = host;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (this.host.dialog != null) {
            this.host.dialog.showError(StringResources.getTimeoutText(), errorCode, errorMessage);
            if (!this.host.dialog.isShowing()) {
                this.host.dialog.show();
            }

        }
    }
}
