/*
 * Receives the list of account balances for the S balances screen. On success it keeps the list
 * and a per-currency map on the activity, saves each available amount to LocalSp, and installs a
 * new BalancesAdapter over the activity's currency list and that map. An empty list zeroes the
 * totals instead. On error the adapter is still rebuilt from whatever the map already holds.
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

class BalancesLoadCallback implements ResultCallback<List<BalancesResult>>{
    final BalancesSHomeActivity activity;

    BalancesLoadCallback(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<BalancesResult> balances) {
        // The list is kept even when it is null or empty, so BalancesRefreshCallback sees that
        // state and skips its update.
        activity.balancesList = balances;
        if(balances != null && balances.size() > 0){
            for(int i=0;i<balances.size();i++){
                // Keyed by currency, so a later entry with the same currency replaces an earlier
                // one.
                activity.balancesMap.put(balances.get(i).getCurrency(), balances.get(i));
                // Stored with at most eight decimals, truncated: 0.123456789 is saved as
                // 0.12345678, and 1.50000000 as 1.5.
                LocalSp.getInstance(activity.getContext())
                        .saveAccountAvailable(
                                balances.get(i).getAvailable().setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                                balances.get(i).getCurrency());
            }
            activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(),
                    activity.currencyList, activity.balancesMap));
        }else {
            // An empty or null list keeps the previous adapter and only zeroes the totals.
            activity.tvBalancesUSD.setText("0.00");
            activity.tvBalancesCNY.setText("0.00");
            activity.tvCurrencyPrice.setText("0.0000");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object errorCode, Object msg) {
        // Only error code 196682 switches to the logged-out layout, clears LocalSp and zeroes the
        // totals; any other code leaves them untouched.
        if((Integer) errorCode==196682){
            activity.  llBalancesList.setVisibility(View.GONE);
            activity.  llBalancesLogout.setVisibility(View.VISIBLE);

            ToastUtil.show(activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(activity.getContext()).clearDb();
            activity.  tvBalancesUSD.setText("0.00");
            activity.  tvBalancesCNY.setText("0.00");
            activity.  tvCurrencyPrice.setText("0.0000");
        }
        // Runs for every error, so the list still shows the currencies with whatever balances are
        // already in the map.
        activity.recyclerViewBalances.setAdapter(activity.new BalancesAdapter(activity.getContext(),
                activity.currencyList, activity.balancesMap));
    }
}
