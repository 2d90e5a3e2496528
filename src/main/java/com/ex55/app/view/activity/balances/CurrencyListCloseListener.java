/*
 * Closes CurrencyListActivity by calling finish when its view is tapped.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class CurrencyListCloseListener implements View.OnClickListener {
    final CurrencyListActivity activity;

    CurrencyListCloseListener(CurrencyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
