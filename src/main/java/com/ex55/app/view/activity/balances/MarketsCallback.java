/*
 * Passes the end of the markets request on to BalancesBHomeActivity. A non-null list only signals
 * completion, and updateBalances then works from the static quote holder in AppGlobals, not from
 * the list.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.global.AppGlobals;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

/**
 * Receives the markets list that BalancesBHomeActivity reloads on every resume, then recomputes
 * the shown totals from the latest quotes. Errors are ignored, so the totals keep their text.
 */
class MarketsCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BalancesBHomeActivity activity;

    MarketsCallback(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        // A null list skips the refresh, the same as an error.
        if (result == null) return;
        activity.updateBalances(AppGlobals.quoteMapHolder);
    }

    @Override
    public void error(Object errorCode, Object msg) {
    }
}
