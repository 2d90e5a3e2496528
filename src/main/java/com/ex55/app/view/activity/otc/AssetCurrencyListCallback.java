/*
 * Stores the OTC currency list on the transfer screen and appends each entry's currency name to
 * currencyOptions, in list order. A failure leaves both untouched.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.model.entity.res.OTCCurrencyListResult;

import java.util.List;

class AssetCurrencyListCallback implements com.ex55.app.c.callback.ResultCallback<List<OTCCurrencyListResult>> {
    final AssetTransferActivity activity;

    AssetCurrencyListCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<OTCCurrencyListResult> lists) {
        activity.currencyList = lists;
        for (int i = 0; i < lists.size(); i++) {
            OTCCurrencyListResult temp = lists.get(i);
            // Names are appended, not replaced, so a second successful reply adds the names again
            // after the existing ones.
            activity.currencyOptions.add(temp.getCurrency());
        }
    }

    @Override
    public void error(Object o, Object o2) {
    }
}
