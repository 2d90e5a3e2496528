/*
 * Passes the end of the markets request on to BalancesSHomeActivity. A non-null list only signals
 * completion, and the activity's static setBalanceValue then recomputes the totals from the shared
 * quote holder in AppGlobals.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.global.AppGlobals;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

/**
 * Receives the markets list that BalancesSHomeActivity reloads on every resume, then recomputes
 * the shown totals from the latest quotes. Errors are ignored, so the totals keep their text.
 */
class HomeMarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BalancesSHomeActivity activity;

    HomeMarketsListCallback(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result == null) return;
        // The activity is passed as an argument because setBalanceValue is static; the list itself
        // is never read.
        BalancesSHomeActivity.setBalanceValue(activity, AppGlobals.quoteMapHolder);
    }

    @Override
    public void error(Object errorCode, Object msg) {
    }
}
