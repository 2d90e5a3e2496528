/*
 * Stores the OTC currency list on the fragment and selects the item whose currency matches the
 * currency label already shown. On error it changes nothing.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.util.StringUtil;

import java.util.List;

class CurrencyListCallback3 implements ResultCallback<List<OTCCurrencyListResult>> {
    final AdvertBuyFragment fragment;

    CurrencyListCallback3(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void success(List<OTCCurrencyListResult> extra) {
        // The list is stored even when it is null. The loop below is skipped in that case.
        fragment.currencyList = extra;
        if (fragment.currencyList != null) {
            for (int i = 0; i < fragment.currencyList.size(); i++) {
                // Matching is by the exact label text. If several items match, the last one wins.
                // If none match, the previous index and selection stay.
                if (StringUtil.valueOrDefault(fragment.tvUseCurrency.getText()).equals(fragment.currencyList.get(i).getCurrency())) {
                    fragment.currencyIndex = i;
                    fragment.selectedCurrency = fragment.currencyList.get(i);
                }
            }
        }
    }

    @Override
    public void error(Object code, Object message) {

    }
}
