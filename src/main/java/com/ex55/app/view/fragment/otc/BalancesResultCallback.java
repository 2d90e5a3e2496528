/*
 * Merges the OTC balance response with the fragment's currency list. Every listed currency gets a
 * balance, with a zero-available placeholder where the response has none, and allBalances is
 * rebuilt in currency-list order. balanceMap then keeps only balances whose available plus frozen
 * is above zero. Totals are refreshed from the global quote map and the HUD closes; currencyList
 * must already be set.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.global.AppGlobals;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCBalancesResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class BalancesResultCallback implements ResultCallback<List<OTCBalancesResult>> {
    final BalancesOTCFragment fragment;

    BalancesResultCallback(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void success(List<OTCBalancesResult> result) {
        // Working on a copy leaves the response list itself unchanged when placeholders are added.
        List<OTCBalancesResult> localList = new ArrayList<>();
        localList.addAll(result);

        //匹配账户列表和应该展现数据的列表
        for (int i = 0; i < this.fragment.currencyList.size(); i++) {
            boolean contains = false;
            for (int j = 0; j < localList.size(); j++) {
                if (this.fragment.currencyList.get(i).getCurrency().equals(localList.get(j).getCurrency())) {
                    contains = true;
                }
            }
            //如果不存在，则添加到列表当中
            if (!contains) {
                OTCBalancesResult temp = new OTCBalancesResult();
                temp.setCurrency(this.fragment.currencyList.get(i).getCurrency());
                temp.setAvailable(new BigDecimal("0"));
                localList.add(temp);
            }
        }
        this.fragment.allBalances.clear();

        // Example: currencyList [BTC, ETH, USDT] and a response of [ETH, XRP] give localList [ETH,
        // XRP, BTC, USDT], and this pass yields [BTC, ETH, USDT], dropping XRP. A currency
        // returned twice is added twice.
        for (int i = 0; i < this.fragment.currencyList.size(); i++) {
            OTCCurrencyListResult tempCurrencyItem = this.fragment.currencyList.get(i);
            for (int j = 0; j < localList.size(); j++) {
                if (localList.get(j).getCurrency().equals(tempCurrencyItem.getCurrency())) {
                    this.fragment.allBalances.add(localList.get(j));
                }
            }
        }

        this.fragment.balanceMap.clear();
        for (int i = 0; i < this.fragment.allBalances.size(); i++) {
            OTCBalancesResult tempBalanceItem = this.fragment.allBalances.get(i);
            // Both amounts must be non-null: available 0.5 with frozen 0 sums to 0.5 and is kept,
            // while 0 plus 0 is left out.
            if ((tempBalanceItem.getAvailable() != null) && (tempBalanceItem.getFrozen() != null) && (tempBalanceItem.getAvailable().add(tempBalanceItem.getFrozen()).compareTo(new BigDecimal("0")) > 0)) {
                this.fragment.balanceMap.put(tempBalanceItem.getCurrency(), this.fragment.allBalances.get(i));
            }
        }

        this.fragment.refreshBalanceTotals(AppGlobals.quoteMapHolder);
        HudManager.getInstance().dismiss();
    }

    @Override
    public void error(Object o, Object o1) {
        HudManager.getInstance().dismiss();
        // The first error argument is cast to an Integer status code and turned into a message.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.fragment.getContext(), ((Integer) o).intValue()));
    }
}
