/*
 * Closes the dialog if it is still showing. Then, open or not, it passes the error code and
 * message held by the enclosing task's updater to the callback's onError.
 */
package com.geetest.sensebot.dialog;

class ErrorResultNotifier implements Runnable {
    final ResultDelayTask outer;

    ErrorResultNotifier(ResultDelayTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.updater.dialog.dialog != null && this.outer.updater.dialog.dialog.isShowing()) {
            this.outer.updater.dialog.dismiss();
        }

        if (this.outer.updater.dialog.callback != null) {
            this.outer.updater.dialog.callback.onError(this.outer.updater.errorCode, this.outer.updater.errorMessage);
        }
        if ("21".equals(this.outer.updater.errorCode)) {
        }

    }
}
