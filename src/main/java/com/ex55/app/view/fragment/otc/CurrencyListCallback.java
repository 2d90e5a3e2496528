/*
 * Receives the OTC currency list for AdvertSellFragment, stores it, and restores the selection by
 * matching the name already shown in tvUseCurrency. An error response leaves the fragment
 * unchanged.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.util.StringUtil;

import java.util.List;

class CurrencyListCallback implements ResultCallback<List<OTCCurrencyListResult>> {
    final AdvertSellFragment fragment;

    @Override
    public void error(Object obj, Object obj2) {
    }

    CurrencyListCallback(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<OTCCurrencyListResult> res) {
        // The list is stored even when it is null, so currencyList can become null here.
        this.fragment.currencyList = res;
        // With a null list, the earlier selectedCurrencyIndex and currencyInfo are kept.
        if (this.fragment.currencyList != null) {
            for (int i = 0; i < this.fragment.currencyList.size(); i++) {
                // The loop never breaks, so with duplicate names the last match wins. For example,
                // if "USDT" sits at indexes 1 and 3, the index ends as 3. With no match, the old
                // selection stays even though the list has changed.
                if (StringUtil.valueOrDefault(this.fragment.tvUseCurrency.getText()).equals(this.fragment.currencyList.get(i).getCurrency())) {
                    this.fragment.selectedCurrencyIndex = i;
                    this.fragment.currencyInfo = this.fragment.currencyList.get(i);
                }
            }
        }
    }
}
