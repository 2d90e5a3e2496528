/*
 * Starts the email code countdown and disables the code button once the send request returns,
 * whether it succeeded or failed. The user must then wait for the timer before sending again.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;

class EmailSmsCallback implements ResultCallback<String> {
    final EmailCodeCallback parent;
    EmailSmsCallback(EmailCodeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        // If the timer is null, the button is still disabled and nothing here re-enables it.
        if (parent.activity.emailCountDown != null) {
            parent.activity.emailCountDown.start();
        }
        parent.codeView.setClickable(false);
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        if (parent.activity.emailCountDown != null) {
            parent.activity.emailCountDown.start();
        }
        parent.codeView.setClickable(false);
    }
}
