/*
 * Chains a second request after a first call succeeds. On success it reads the stored OTC account
 * info id, the OTC auth token and the account token from LocalSp, and passes them to
 * TradeBizApi.accountBind, with AccountBindCallback receiving that reply. An error of the first
 * call does nothing.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

class AccountBindLoader implements ResultCallback<String> {

    final OTCSendAdvertActivity owner;

    AccountBindLoader(OTCSendAdvertActivity activity) {
        this.owner = activity;
    }

    public void success(String response) {
        String OTCAccountInfoId = LocalSp.getInstance(this.owner.getContext()).getOTCAccountInfoId();
        String OTCAuthToken = LocalSp.getInstance(this.owner.getContext()).getOTCAccountToken();
        String Token = LocalSp.getInstance(this.owner.getContext()).getAccountToken();
        TradeBizApi.getInstance().accountBind(this.owner.getContext(), OTCAuthToken, OTCAccountInfoId, Token, new AccountBindCallback(this));
    }

    public void error(Object code, Object omg) {

    }

}
