/*
 * Handles the result of an email code request. On success and on error alike, it starts the
 * dialog's email countdown if it exists and makes the send-code view unclickable.
 */
package com.ex55.app.view.widget.pop;

import com.ex55.app.c.callback.ResultCallback;

class SecurityCodeSuccessCallback implements ResultCallback<String> {
    final SsoTokenCallback parent;

    SecurityCodeSuccessCallback(SsoTokenCallback tokenCallback) {
        parent = tokenCallback;
    }

    @Override
    public void success(String s) {
        // emailTimer is null until SecurityVerifyDialog.show3() has run setupViews().
        if (parent.owner.emailTimer != null) {
            parent.owner.emailTimer.start();
        }
        parent.view.setClickable(false);
    }

    @Override
    public void error(Object obj, Object obj2) {
        // Errors take the same path as success, so the countdown starts even when sending fails.
        if (parent.owner.emailTimer != null) {
            parent.owner.emailTimer.start();
        }
        parent.view.setClickable(false);
    }
}
