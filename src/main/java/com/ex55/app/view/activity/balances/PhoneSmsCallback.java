/*
 * Starts the phone code countdown and disables the code button once the send request returns,
 * whether it succeeded or failed. Another request must then wait for the timer.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;

class PhoneSmsCallback implements ResultCallback<String> {
    final PhoneCodeCallback parent;

    PhoneSmsCallback(PhoneCodeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        // If the timer is null, the button is still disabled and nothing here re-enables it.
        if (parent.activity.phoneCountDown != null) {
            parent.activity.phoneCountDown.start();
        }
        parent.codeView.setClickable(false);
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        if (parent.activity.phoneCountDown != null) {
            parent.activity.phoneCountDown.start();
        }
        parent.codeView.setClickable(false);
    }
}
