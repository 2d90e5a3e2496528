/*
 * Answers the SMS send request started by PhoneSsoTokenCallback, reaching the dialog's phone timer
 * and the send button through that parent.
 */
package com.ex55.app.view.widget.pop;

import com.ex55.app.c.callback.ResultCallback;

/**
 * Phone twin of SecurityCodeSuccessCallback: after a send, successful or not, the phone countdown
 * starts and the send button stays disabled until it ends.
 */
class PhoneCodeSuccessCallback implements ResultCallback<String> {
    final PhoneSsoTokenCallback parent;

    PhoneCodeSuccessCallback(PhoneSsoTokenCallback tokenCallback) {
        parent = tokenCallback;
    }

    @Override
    public void success(String s) {
        // A null timer skips the countdown; the button is disabled either way.
        if (parent.owner.phoneTimer != null) {
            parent.owner.phoneTimer.start();
        }
        parent.view.setClickable(false);
    }

    @Override
    public void error(Object obj, Object obj2) {
        // Errors get the same handling as success, so a failed send also locks the button until
        // the timer's onFinish re-enables it.
        if (parent.owner.phoneTimer != null) {
            parent.owner.phoneTimer.start();
        }
        parent.view.setClickable(false);
    }
}
