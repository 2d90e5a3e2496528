/*
 * Switches the balances screen between logged-in and logged-out layouts from the result of a login
 * check. A non-empty success value, or an error with an empty code, counts as logged in and loads
 * the fragment's data; otherwise both logged-out layouts are shown with zeroed totals.
 */
package com.ex55.app.view.fragment.balances;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class LoginStatusCallback implements ResultCallback<String> {
    final BalancesCoinsFragment fragment;

    LoginStatusCallback(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String data) {
        if (!TextUtils.isEmpty(data)) {
            fragment.llBalancesLogIn.setVisibility(View.VISIBLE);
            fragment.llBalancesLogOut.setVisibility(View.GONE);
            fragment.llBalancesLogout.setVisibility(View.GONE);
            fragment.loadPresenterData();
        } else {
            fragment.llBalancesLogIn.setVisibility(View.GONE);
            fragment.llBalancesLogOut.setVisibility(View.VISIBLE);
            fragment.llBalancesLogout.setVisibility(View.VISIBLE);
            fragment.tvBalancesUSD.setText("0.00");
            fragment.tvBalancesFiat.setText("0.0000");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object code, Object message) {
        // code must be a String or null, or this cast throws ClassCastException.
        String msg = (String) code;
        if (!TextUtils.isEmpty(msg)) {
            fragment.llBalancesLogIn.setVisibility(View.GONE);
            fragment.llBalancesLogOut.setVisibility(View.VISIBLE);
            fragment.llBalancesLogout.setVisibility(View.VISIBLE);
            // A non-empty error code also wipes the locally stored data through clearDb.
            LocalSp.getInstance(fragment.getContext()).clearDb();
            fragment.tvBalancesUSD.setText("0.00");
            fragment.tvBalancesFiat.setText("0.0000");
        } else {
            fragment.loadPresenterData();
        }
    }
}
