/*
 * Handles the balance list response for the coins page. It rebuilds the fragment's per-currency
 * map with totals and saves each available amount to LocalSp. It then asks for market prices
 * through MarketPriceCallback, which goes on to compute the totals. On error it switches the
 * header to the logged-out layouts, shows a login toast, clears the local store and zeroes the
 * totals.
 */
package com.ex55.app.view.fragment.balances;

import android.annotation.SuppressLint;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

class BalancesCallback implements ResultCallback<List<BalancesResult>> {
    final BalancesCoinsFragment fragment;

    BalancesCallback(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(List<BalancesResult> result) {
        fragment.recyclerViewBalances.setVisibility(View.VISIBLE);
        // The map is cleared before it is refilled, so currencies missing from this response
        // disappear. With an empty or null list, no price lookup is made.
        fragment.balancesByCurrency.clear();
        if (result == null || result.size() <= 0) {
            fragment.tvBalancesUSD.setText("0.00");
            fragment.tvBalancesFiat.setText("0.0000");
        } else {
            for (int i = 0; i < result.size(); i++) {
                BigDecimal available = new BigDecimal(0);
                BigDecimal frozen = new BigDecimal(0);
                BigDecimal total = new BigDecimal(0);
                // A null available or frozen amount counts as zero. For example, available
                // 1.123456789 with null frozen gives total 1.123456789 and saves "1.12345678"
                // after the 8-decimal round-down.
                if (result.get(i).getAvailable() != null) {
                    available = result.get(i).getAvailable();
                }
                if (result.get(i).getFrozen() != null) {
                    frozen = result.get(i).getFrozen();
                }
                total = available.add(frozen);
                LocalSp.getInstance(fragment.getContext()).saveAccountAvailable(available.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(), result.get(i).getCurrency());
                result.get(i).setTotal(total);
                // The USD value starts at zero here, ahead of the price lookup. A duplicate
                // currency overwrites the earlier map entry.
                result.get(i).setTotalUSD(BigDecimal.ZERO);
                fragment.balancesByCurrency.put(result.get(i).getCurrency(), result.get(i));
            }
            LocalSp.getInstance(fragment.getContext()).getMarketsList(new MarketPriceCallback(this));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void error(Object o, Object o2) {
        fragment.llBalancesLogIn.setVisibility(View.GONE);
        fragment.llBalancesLogOut.setVisibility(View.VISIBLE);
        // balances未登录，敬请登录按钮
        fragment.llBalancesLogout.setVisibility(View.VISIBLE);
        ToastUtil.show(fragment.getResString(R.string.wdzhLogin));
        // 清空balances倉庫
        LocalSp.getInstance(fragment.getContext()).clearDb();
        fragment.tvBalancesUSD.setText("0.00");
        fragment.tvBalancesFiat.setText("0.0000");
    }
}
