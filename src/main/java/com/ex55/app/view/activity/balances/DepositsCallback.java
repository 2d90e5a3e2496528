/*
 * Receives the string result of a request made from a BalancesSHomeSsoClickListener. A non-empty
 * result opens the currency list in "Deposits" mode, but only once the home activity has a
 * non-empty currency list loaded. An error with a non-empty code logs the user out locally.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class DepositsCallback implements ResultCallback<String> {

    final BalancesSHomeSsoClickListener parent;

    DepositsCallback(BalancesSHomeSsoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (parent.activity.currencyList != null && parent.activity.currencyList.size() > 0) {
                CurrencyListActivity.start(parent.activity.getContext(), "Deposits", false);
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // code is cast to String, so a non-String code throws here; a null or empty code leaves
        // the screen unchanged.
        if (!TextUtils.isEmpty((String) code)) {
            ToastUtil.show(parent.activity.getStringById(R.string.wdzhLogin));
            // Clears locally stored data and zeroes the balance and price displays so no values
            // stay on screen.
            LocalSp.getInstance(parent.activity.getContext()).clearDb();
            parent.activity.tvBalancesUSD.setText("0.00");
            parent.activity.tvBalancesCNY.setText("0.00");
            parent.activity.tvCurrencyPrice.setText("0.0000");
        }
    }
}
