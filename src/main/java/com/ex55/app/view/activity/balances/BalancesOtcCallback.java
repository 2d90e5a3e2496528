/*
 * Shows the transfer button on the balances screen when the activity's currency appears in the
 * returned OTC currency list. Errors are ignored, so the button keeps whatever visibility it had.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;

import java.util.List;

class BalancesOtcCallback implements ResultCallback<List<OTCCurrencyListResult>> {
    final BalancesInfoActivity activity;
    BalancesOtcCallback(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<OTCCurrencyListResult> result) {
        // The loop does not stop at the first match, so a duplicate entry only sets VISIBLE again.
        // Nothing here ever hides the button.
        for (int i = 0; i < result.size(); i++) {
            OTCCurrencyListResult otcResult = result.get(i);
            if (activity.currency.equals(otcResult.getCurrency())) {
                activity.btnBalancesTransfer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void error(Object o, Object o2) {

    }
}
