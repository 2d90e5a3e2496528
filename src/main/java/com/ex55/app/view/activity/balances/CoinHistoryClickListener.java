/*
 * Opens the coin history screen for the balances screen's current currency when its view is
 * clicked.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class CoinHistoryClickListener implements View.OnClickListener {
    final BalancesInfoActivity activity;

    CoinHistoryClickListener(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BalancesCoinHistoryActivity.start(activity.getContext(), activity.currency);
    }
}
