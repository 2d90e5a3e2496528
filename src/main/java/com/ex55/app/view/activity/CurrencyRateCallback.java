/*
 * Handles the reply to a currency-rate request made for NewSplashActivity. A non-null result has
 * its rate stored as text in LocalSp. A failure hands control back to the activity's
 * handleLoadError.
 */
package com.ex55.app.view.activity;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyRateResult;
import com.ex55.app.model.info.LocalSp;

class CurrencyRateCallback implements ResultCallback<CurrencyRateResult> {
    final NewSplashActivity activity;

    CurrencyRateCallback(NewSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CurrencyRateResult result) {
        if (result != null) {
            LocalSp.getInstance(activity.getContext()).saveCurrencyRate(String.valueOf(result.getRate()));
        }
    }

    @Override
    public void error(Object error, Object detail) {
        activity.handleLoadError();
    }
}
