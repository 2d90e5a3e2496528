/*
 * Receives the list of account balances and rebuilds the balances RecyclerView from it. Each entry
 * is indexed by currency in activity.balancesMap, and its available amount is saved to LocalSp.
 * The adapter pairs activity.currencyList with that map. On error the adapter is rebuilt too, so
 * the list still shows whatever the map already holds.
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

class BBalancesLoadCallback implements ResultCallback<List<BalancesResult>> {
    final BalancesBHomeActivity activity;

    BBalancesLoadCallback(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<BalancesResult> result) {
        // Stored even when null or empty; BBalancesRefreshCallback checks this list before it
        // updates balances.
        activity.balancesList = result;
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                // A later entry with the same currency replaces an earlier one. The map is not
                // cleared here, so entries from an earlier load that are missing now stay in it.
                activity.balancesMap.put(result.get(i).getCurrency(), result.get(i));
                // Available is cut to 8 decimals without rounding and stripped, so 0.123456789 is
                // saved as 0.12345678 and 2.50000000 as 2.5.
                LocalSp.getInstance(activity.getContext()).saveAccountAvailable(
                        result.get(i).getAvailable().setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                        result.get(i).getCurrency());
            }

            activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(),
                    activity.currencyList, activity.balancesMap));
        } else {
            // With no balances the adapter is not rebuilt; only the three totals are reset to zero
            // text.
            activity.tvBalancesUSD.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
            activity.tvBalancesCNY.setText("0.00");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object arg1, Object arg2) {

        // arg1 carries an integer state code. Only code 196682 switches to the logged-out layout,
        // clears the local store and zeroes the totals.
        int state = (Integer) arg1;
        if (state == 196682) {
            activity.llBalancesList.setVisibility(View.GONE);
            activity.llBalancesLogout.setVisibility(View.VISIBLE);
            ToastUtil.show(activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.tvBalancesUSD.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
            activity.tvBalancesCNY.setText("0.00");
        }
        activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(), activity.currencyList, activity.balancesMap));
    }
}
