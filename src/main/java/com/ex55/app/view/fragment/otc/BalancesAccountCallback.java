/*
 * Decides how OTC balances load once the request it is attached to succeeds. If no account info id
 * is stored yet, the account info is queried first through AccountInfoCallback, which is given the
 * token; otherwise the asset list loads at once with the stored token and id.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class BalancesAccountCallback implements ResultCallback<String> {
    final BalancesOTCFragment fragment;

    BalancesAccountCallback(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void success(String result) {
        String accountInfoId = LocalSp.getInstance(this.fragment.getContext()).getOTCAccountInfoId();
        String userId = LocalSp.getInstance(this.fragment.getContext()).getOTCAccountToken();
        if (accountInfoId == null || accountInfoId.isEmpty()) {
            TradeBizApi.getInstance().queryAccountInfoOTC(this.fragment.getContext(), userId, new AccountInfoCallback(this, userId));
            return;
        }
        this.fragment.loadAssetList(userId, accountInfoId);
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        // A failure only closes the HUD; nothing is retried.
        HudManager.getInstance().dismiss();
    }
}
