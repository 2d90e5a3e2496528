/*
 * After the SSO token check succeeds, it reads the balance at the row that was clicked and opens
 * OTCBalancesInfoActivity with its total, available and frozen amounts. A null available or frozen
 * amount counts as zero in the total and is passed on as "0". For example, available 1.5 with
 * frozen null gives total "1.5", available "1.5" and frozen "0". If the token check fails, it
 * clears the LocalSp store instead.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCBalancesResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.otc.OTCBalancesInfoActivity;

import java.math.BigDecimal;

class BalanceDetailCallback implements ResultCallback<String> {
    final BalanceDetailClickListener parent;

    BalanceDetailCallback(BalanceDetailClickListener listener) {
        parent = listener;
    }

    @Override
    public void success(String extra) {
        // The list and position were captured when the row was bound, so this reads the row the
        // user tapped.
        OTCBalancesResult balance = (OTCBalancesResult) parent.list.get(parent.position);
        String baseCurrency = LocalSp.getInstance(parent.adapter.fragment.getContext()).getTradeCurrencyName(balance.getCurrency());
        BigDecimal tp = new BigDecimal(0);
        BigDecimal available = new BigDecimal(0);
        BigDecimal frozen = new BigDecimal(0);
        if (balance.getAvailable() != null) {
            available = balance.getAvailable();
            tp = tp.add(available);
        }

        if (balance.getFrozen() != null) {
            frozen = balance.getFrozen();
            tp = tp.add(frozen);
        }
        // Precision comes from the locally stored settings for this currency and is passed to the
        // detail screen as an int.
        int precision = LocalSp.getInstance(parent.adapter.fragment.getContext()).getOTCCurrencyPrecision(balance.getCurrency()).intValue();
        OTCBalancesInfoActivity.start(parent.adapter.fragment.getContext(), balance.getCurrency(), baseCurrency, tp.toPlainString(), available.toPlainString(), frozen.toPlainString(), precision);
    }

    /**
     * No detail screen opens on failure.
     */
    @Override
    public void error(Object code, Object message) {
        // 跳转到余额详情页面失败，清空缓存
        LocalSp.getInstance(parent.adapter.fragment.getContext()).clearDb();

    }
}
