/*
 * Callback for an account-info request: the result or an error code and message.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.AccountInfoResult;

public interface AccountInfoCallback extends LifeCycleCallback {
    void onAccountInfo(AccountInfoResult result);
    void onAccountInfoError(int code, String msg);
}
