/*
 * Stores the OTC currency list on the balances fragment and then calls loadInfo; setting the list
 * first matters because the balance merge reads currencyList. On failure only the HUD is closed.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.util.HudManager;

import java.util.List;

class CurrencyListCallback2 implements ResultCallback<List<OTCCurrencyListResult>> {
    final BalancesOTCFragment fragment;

    CurrencyListCallback2(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void success(List<OTCCurrencyListResult> paramList) {
        this.fragment.currencyList = paramList;
        this.fragment.loadInfo();
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        HudManager.getInstance().dismiss();
    }
}
