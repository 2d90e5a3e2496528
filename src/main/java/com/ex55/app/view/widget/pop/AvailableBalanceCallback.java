/*
 * Stores the available balance from a balances request on the order dialog, where the tab listener
 * later uses it to cap the sell amount; errors are ignored.
 */
package com.ex55.app.view.widget.pop;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;

class AvailableBalanceCallback implements ResultCallback<BalancesResult> {
    final OtcOrderView dialog;

    AvailableBalanceCallback(OtcOrderView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(BalancesResult data) {
        dialog.availableAmount = data.getAvailable();
    }

    @Override
    public void error(Object code, Object message) {

    }
}
