/*
 * Sets up the S balances screen from the result of the SSO token check. A non-empty token shows
 * the balance list. An empty token, or a non-empty error code, shows the logged-out layout and
 * zeroes the totals, and only the error path also clears LocalSp. Both paths end by calling
 * refreshBalances, so balances are requested whatever the outcome.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class BalancesTokenCallback implements ResultCallback<String>{
    final BalancesSHomeActivity activity;

    BalancesTokenCallback(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String result) {

        if (!TextUtils.isEmpty(result)) {
            activity.  llBalancesList.setVisibility(View.VISIBLE);
            activity.  llBalancesLogout.setVisibility(View.GONE);
        } else {
            activity.  llBalancesList.setVisibility(View.GONE);
            activity.  llBalancesLogout.setVisibility(View.VISIBLE);
            activity. tvBalancesUSD.setText("0.00");
            activity.  tvBalancesCNY.setText("0.00");
            activity.  tvCurrencyPrice.setText("0.0000");
        }
        activity.refreshBalances();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object errorCode, Object msg) {
        // A null or empty error code skips the reset but still refreshes.
        if(!TextUtils.isEmpty((String) errorCode)){
            activity. llBalancesList.setVisibility(View.GONE);
            activity. llBalancesLogout.setVisibility(View.VISIBLE);
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.  tvBalancesUSD.setText("0.00");
            activity.  tvBalancesCNY.setText("0.00");
            activity.  tvCurrencyPrice.setText("0.0000");
        }
        activity.refreshBalances();
    }
}
