/*
 * Opens BalancesHistoryActivity for the list's balanceType, then logs a tracking event for that
 * type.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import analytics.event.tracking.EventTracker;

class CurrencyListHistoryClickListener implements View.OnClickListener {
    final CurrencyListActivity activity;

    CurrencyListHistoryClickListener(CurrencyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BalancesHistoryActivity.start(activity.getContext(), activity.balanceType);
        // Only the Deposits and Withdrawals types log an event; any other type opens the history
        // without one.
        switch (activity.balanceType) {
            case "Deposits":
                EventTracker.onEvent(activity.getContext(), "btn_DepositsSelect_EnterRechargeHistory");
                break;
            case "Withdrawals":
                EventTracker.onEvent(activity.getContext(), "btn_WithdrawalSelect_EnterTheWithdrawalHistory");
                break;
            default:
                break;
        }
    }
}
