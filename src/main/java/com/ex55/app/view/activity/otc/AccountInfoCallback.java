/*
 * Handles the reply to an OTC account-info request for the OtcAccountBindCallback it is built
 * with; neither a success nor an error changes any state.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.model.entity.res.AccountInfoOTCResult;

class AccountInfoCallback implements com.ex55.app.c.callback.ResultCallback<AccountInfoOTCResult> {
    final OtcAccountBindCallback loader;

    AccountInfoCallback(OtcAccountBindCallback loader) {
        this.loader = loader;
    }

    @Override
    public void success(AccountInfoOTCResult accountInfoOTCResult) {
    }

    @Override
    public void error(Object o, Object message) {
    }
}
