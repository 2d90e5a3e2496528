/*
 * Receives the reply to the OTC account bind request sent by AccountBindLoader. Both success and
 * error have empty bodies, so neither outcome triggers any further action.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;

//绑定账户信息
class AccountBindCallback implements ResultCallback<AccountInfoOTCResult> {

    final AccountBindLoader owner;

    AccountBindCallback(AccountBindLoader loader) {
        this.owner = loader;
    }

    public void success(AccountInfoOTCResult response) {

    }

    public void error(Object code, Object omg) {

    }

}
