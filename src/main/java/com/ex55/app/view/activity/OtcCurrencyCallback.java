/*
 * Receives the outcome of an OTC currency list request made for NewSplashActivity. Both the
 * success and the error handler return without touching the list, the activity or any stored
 * state.
 */
package com.ex55.app.view.activity;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;

import java.util.List;

class OtcCurrencyCallback implements ResultCallback<List<OTCCurrencyListResult>> {
    final NewSplashActivity activity;

    OtcCurrencyCallback(NewSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<OTCCurrencyListResult> otcCurrencyListResults) {
    }

    @Override
    public void error(Object error, Object detail) {
    }
}
