/*
 * Handles the balance list for the asset transfer screen. It shows the entry whose currency
 * matches the currency-type label. If no entry matches, or if the request fails, it shows a null
 * balance.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;

import java.util.List;

class AssetBalancesCallback implements com.ex55.app.c.callback.ResultCallback<List<BalancesResult>> {
    final AssetTransferActivity activity;

    AssetBalancesCallback(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<BalancesResult> lists) {
        activity.hideLoading();
        // This stays true unless some entry matches. The loop does not stop at a match, so if two
        // entries share the currency, the later one is the one left on screen.
        boolean queryFallback = true;
        for (int i = 0; i < lists.size(); i++) {
            BalancesResult balance = lists.get(i);
            if (activity.tvCurrencyType.getText().equals(balance.getCurrency())) {
                activity.updateBalance(balance);
                queryFallback = false;
            }
        }

        if (queryFallback) {
            activity.updateBalance(null);
        }
    }

    @Override
    public void error(Object code, Object message) {
        activity.hideLoading();
        activity.updateBalance(null);
        // The code is cast to Integer, so it must arrive boxed as an Integer. For 196682 the login
        // message is shown as a toast and the locally stored data is cleared, on top of the empty
        // balance set above.
        if ((Integer) code == 196682) {
            com.ex55.app.util.ToastUtil.show(activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(activity.getContext()).clearDb();
        }
    }
}
