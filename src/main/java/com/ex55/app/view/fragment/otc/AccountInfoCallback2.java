/*
 * Receives the result of the accountBind request that AccountBindCallback issues and keeps a
 * reference to that callback; neither outcome triggers any further call.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;

class AccountInfoCallback2 implements ResultCallback<AccountInfoOTCResult> {
    final AccountBindCallback parentCallback;

    AccountInfoCallback2(AccountBindCallback paramAccountBindCallback) {
        this.parentCallback = paramAccountBindCallback;
    }

    @Override
    public void success(AccountInfoOTCResult paramAccountInfoOTCResult) {
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
    }
}
