/*
 * Callback for sending a code: a start notice, the result together with the phone number, or an
 * error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.SendCodeResult;

public interface SendCodeCallback extends LifeCycleCallback {
    void onSendCodeError(int requestCode, String msg);
    void onSendCodeStart();
    void onSendCode(SendCodeResult result, String phone);
}
