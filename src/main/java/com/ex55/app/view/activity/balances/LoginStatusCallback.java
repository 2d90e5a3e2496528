/*
 * Applies the login check result to the balances home screen. A non-empty result shows the balance
 * list, and an empty one shows the logged-out layout with zeroed totals. A non-empty error code
 * does the same and also clears local storage. Both callbacks then call loadBalances, so balances
 * are requested after every check whatever its outcome.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class LoginStatusCallback implements ResultCallback<String> {

    final BalancesFHomeActivity activity;

    LoginStatusCallback(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            activity.llBalancesList.setVisibility(View.VISIBLE);
            activity.llBalancesLogout.setVisibility(View.GONE);

        } else {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            activity.tvBalancesUSD.setText("0.00");
            activity.tvBalancesCNY.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
        }
        activity.loadBalances();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object errorCode, Object message) {
        // The cast needs errorCode to be a String; a null or empty code skips the reset and only
        // triggers loadBalances.
        if (!TextUtils.isEmpty((String) errorCode)) {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.tvBalancesUSD.setText("0.00");
            activity.tvBalancesCNY.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
        }
        activity.loadBalances();
    }

}
