/*
 * Passes the end of the markets request on to BalancesOTCFragment. A non-null list only signals
 * completion, and refreshBalanceTotals then works from the static quote holder in AppGlobals, not
 * from the list.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.global.AppGlobals;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

/**
 * Receives the markets list that BalancesOTCFragment reads when its data is first loaded, then
 * recomputes the OTC totals from the latest quotes. Errors are ignored, so the totals keep their
 * text.
 */
class MarketsCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BalancesOTCFragment fragment;

    MarketsCallback(BalancesOTCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        // A null list skips the refresh, the same as an error.
        if (result == null) return;
        fragment.refreshBalanceTotals(AppGlobals.quoteMapHolder);
    }

    @Override
    public void error(Object errorCode, Object msg) {
    }
}
