/*
 * Reacts to a balance refresh by passing the quote map holder to activity.updateBalances and
 * ignoring the returned string. Nothing happens without a holder or before any balances have been
 * loaded, and errors are ignored.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.event.QuoteResultMapHolder;

class BBalancesRefreshCallback implements ResultCallback<String> {
    final BalancesBHomeActivity activity;
    final QuoteResultMapHolder filter;

    BBalancesRefreshCallback(BalancesBHomeActivity activity, QuoteResultMapHolder filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void success(String result) {
        if (filter != null) {
            if (activity.balancesList != null && activity.balancesList.size() > 0) {
                activity.updateBalances(filter);
            }
        }
    }

    @Override
    public void error(Object arg1, Object arg2) {

    }
}
