/*
 * Callback for a verify-code request: the verification result, or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.VerifyCodeResult;

public interface VerifyCodeCallback extends LifeCycleCallback {
    void onVerifyCodeError(int requestCode, String msg);
    void onVerifyCode(VerifyCodeResult result);
}
