/*
 * Receives the outcome of a request for a list of OTCCurrencyListResult made for SplashActivity.
 * Both success and error return without acting, so the list and any error are dropped.
 */
package com.ex55.app.view.activity;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;

import java.util.List;

class SplashCurrencyCallback implements ResultCallback<List<OTCCurrencyListResult>> {
    final SplashActivity activity;

    SplashCurrencyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<OTCCurrencyListResult> result) {
    }

    @Override
    public void error(Object code, Object message) {
    }
}
