/*
 * Clears the search box and, when an adapter exists, resets it to the full activity.currencies
 * list so every currency is shown again.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class CurrencyListSearchClearListener implements View.OnClickListener {
    final CurrencyListActivity activity;

    CurrencyListSearchClearListener(CurrencyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etSearchInput.setText("");
        if (activity.adapter != null) {
            activity.adapter.setItems(activity.currencies);
        }
    }
}
