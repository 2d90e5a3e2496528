/*
 * Builds the OTC coin tab titles from the currency list response. It then rebuilds the tabs for
 * the current trade side and binds the listeners, in that order.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;

import java.util.ArrayList;
import java.util.List;

class OtcCurrencyListCallback implements ResultCallback<List<OTCCurrencyListResult>> {
    final OTCTradeFragment fragment;

    OtcCurrencyListCallback(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<OTCCurrencyListResult> result) {
        // A null or empty list, or an error, leaves the previous titles and tabs unchanged.
        if (result != null && result.size() > 0) {
            // Titles keep the response order, one per currency.
            fragment.titles = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                fragment.titles.add(result.get(i).getCurrency());
            }
            fragment.setupTabs(fragment.tradeSide, fragment.titles);
            fragment.bindListeners();
        }
    }

    @Override
    public void error(Object code, Object result) {

    }
}
