/*
 * On a click, opens the OTC balance history screen for the coin held in activity.symbol, using the
 * activity's context.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class BalancesHistoryClickListener implements View.OnClickListener {
    final OTCBalancesInfoActivity activity;

    BalancesHistoryClickListener(OTCBalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BalancesOTCHistoryActivity.start(activity.getContext(), activity.symbol);
    }
}
