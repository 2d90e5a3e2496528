/*
 * When its request succeeds, redraws the S balances totals from the quote holder it was built
 * with, unless values are hidden or no balances are loaded. Errors are ignored.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.event.QuoteResultMapHolder;

class BalancesRefreshCallback implements ResultCallback<String> {
    final BalancesSHomeActivity activity;
    final QuoteResultMapHolder query;

    BalancesRefreshCallback(BalancesSHomeActivity activity, QuoteResultMapHolder query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void success(String result) {
        // Without quotes there is nothing to compute the totals from.
        if(query == null){
            return;
        }
        if (!activity.hideValue && activity.balancesList != null && activity.balancesList.size() > 0) {
            BalancesSHomeActivity.setBalanceValue(activity, query);
        }
    }

    @Override
    public void error(Object errorCode, Object msg) {

    }
}
