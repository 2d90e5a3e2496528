/*
 * Redraws the converted balance display after a request succeeds, passing the QuoteResultMapHolder
 * given at construction to updateBalanceDisplay.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.c.callback.ResultCallback;

class BalancesRefreshCallback2 implements ResultCallback<String> {

    final BalancesFHomeActivity activity;

    final QuoteResultMapHolder filter;

    BalancesRefreshCallback2(BalancesFHomeActivity activity, QuoteResultMapHolder filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void success(String result) {
        // Skips the redraw while values are masked or before any balances have loaded, so the
        // asterisks are not overwritten.
        if (filter != null && !activity.hideValue && activity.balancesList != null && activity.balancesList.size() > 0) {

            activity.updateBalanceDisplay(filter);
        }
    }

    /**
     * Errors are ignored and the display keeps its last values.
     */
    @Override
    public void error(Object errorCode, Object message) {

    }
}
