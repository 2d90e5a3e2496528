/*
 * Callback for an account-token request: the token result or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.AccountTokenResult;

public interface AccountTokenCallback extends LifeCycleCallback {
    void onAccountToken(AccountTokenResult result);
    void onTokenError(int requestCode, String msg);
}
