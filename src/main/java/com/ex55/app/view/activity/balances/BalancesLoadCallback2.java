/*
 * Handles the balance-list response for the home screen. On success it stores the list on the
 * activity, indexes each entry by currency in balancesByCurrency, saves each available amount
 * through LocalSp and rebuilds the balances adapter. An empty or null list instead zeroes the
 * header totals. On error the adapter is rebuilt from whatever map the activity already holds, and
 * one error code also switches to the logged-out layout and clears local storage.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

class BalancesLoadCallback2 implements ResultCallback<List<BalancesResult>> {

    final BalancesFHomeActivity activity;

    BalancesLoadCallback2(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<BalancesResult> result) {
        // Assigned before the size check, so a null or empty result also replaces any earlier
        // list; BalancesRefreshCallback2 tests this field before redrawing.
        activity.balancesList = result;
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                activity.balancesByCurrency.put(result.get(i).getCurrency(), result.get(i));
                // The available amount is cut to eight decimals and trailing zeros are dropped,
                // e.g. 0.123456789 becomes 0.12345678 and 1.50000000 becomes 1.5.
                LocalSp.getInstance(activity.getContext()).saveAccountAvailable(result.get(i).getAvailable().setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                    result.get(i).getCurrency());
            }
            // The adapter is only replaced here when data arrived; the empty branch leaves the
            // previous adapter in place.
            activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(), activity.currencies, activity.balancesByCurrency));
        } else {
            activity.tvBalancesUSD.setText("0.00");
            activity.tvBalancesCNY.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object errorCode, Object message) {
        // The cast requires errorCode to be an Integer, otherwise it throws; only code 196682
        // resets the screen to its logged-out state.
        if ((int) errorCode == 196682) {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            ToastUtil.show(activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.tvBalancesUSD.setText("0.00");
            activity.tvBalancesCNY.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");

        }
        // Runs for every error, so the list redraws from the map kept from earlier loads.
        activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(), activity.currencies, activity.balancesByCurrency));
    }
}
