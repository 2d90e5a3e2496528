/*
 * Switches the balances screen between its logged-in list and its logged-out layout according to a
 * login check, and zeroes the totals when logged out. Success and error both end by calling
 * activity.refreshBalances, so a balance refresh follows every check.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class BLoginStateCallback implements ResultCallback<String> {
    final BalancesBHomeActivity activity;

    BLoginStateCallback(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String result) {
        // A non-empty result counts as logged in; an empty or null one shows the logged-out
        // layout.
        if (!TextUtils.isEmpty(result)) {
            activity.llBalancesList.setVisibility(View.VISIBLE);
            activity.llBalancesLogout.setVisibility(View.GONE);
        } else {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            activity.tvBalancesUSD.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
            activity.tvBalancesCNY.setText("0.00");
        }
        activity.refreshBalances();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object arg1, Object arg2) {
        // arg1 is read as a string. Only a non-empty value switches to the logged-out layout,
        // clears the local store and zeroes the totals.
        String data = (String) arg1;
        if (!TextUtils.isEmpty(data)) {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.tvBalancesUSD.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
            activity.tvBalancesCNY.setText("0.00");
        }
        activity.refreshBalances();
    }
}
