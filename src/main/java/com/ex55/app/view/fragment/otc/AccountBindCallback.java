/*
 * Once the request it is attached to succeeds, reads the stored OTC account info id, the OTC
 * account token and the exchange account token from LocalSp. It sends them to accountBind and
 * passes the result to AccountInfoCallback2.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

class AccountBindCallback implements ResultCallback<String> {
    final BalancesOTCFragment fragment;

    AccountBindCallback(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void success(String paramString) {
        String accountInfoId = LocalSp.getInstance(this.fragment.getContext()).getOTCAccountInfoId();
        String userId = LocalSp.getInstance(this.fragment.getContext()).getOTCAccountToken();
        String exchangeUserId = LocalSp.getInstance(this.fragment.getContext()).getAccountToken();
        // The success payload is never read; the bind uses only the stored values, and a failure
        // ends here with no bind call.
        TradeBizApi.getInstance().accountBind(this.fragment.getContext(), userId, accountInfoId, exchangeUserId, new AccountInfoCallback2(this));
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
    }
}
