/*
 * Runs after the token check started by an asset row click succeeds. It looks up the clicked
 * currency's balance in the fragment's balancesByCurrency map and stores available, frozen and
 * total on the shared adapter fields. It then opens the balance detail screen with those amounts
 * as text. If the token check fails, it dismisses the progress HUD and clears the local store
 * instead.
 */
package com.ex55.app.view.fragment.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.activity.balances.BalancesInfoActivity;

import java.math.BigDecimal;

/***
 *  详情回确认token有效，跳转其它页面
 */
class AssetDetailsCallback implements ResultCallback<String> {
    final AssetDetailsClickListener detailsQuery;

    private final Object clickedItem;

    /**
     * The item is fetched here, at click time, so a later change to items or to the holder's
     * position does not change which row the detail screen shows.
     */
    AssetDetailsCallback(AssetDetailsClickListener detailsQuery) {
        this.detailsQuery = detailsQuery;
        this.clickedItem = detailsQuery.items.get(detailsQuery.holder.getLayoutPosition());
    }

    @Override
    public void success(String s) {
        // The row is read at the holder's layout position when the click happened, not when the
        // callback runs. items must have held a CurrencyListResult there.
        CurrencyListResult currencyListResult = (CurrencyListResult) clickedItem;
        String entryType = currencyListResult.getCurrency();
        String currency = currencyListResult.getCurrency();
        // A currency with no entry in the map counts as zero available and zero frozen. An entry
        // whose getter returns null leaves the matching adapter field null.
        if (detailsQuery.adapter.fragment.balancesByCurrency.get(currency) != null) {
            detailsQuery.adapter.available = detailsQuery.adapter.fragment.balancesByCurrency.get(currency).getAvailable();
        } else {
            detailsQuery.adapter.available = new BigDecimal(0);
        }
        if (detailsQuery.adapter.fragment.balancesByCurrency.get(currency) != null) {
            detailsQuery.adapter.frozen = detailsQuery.adapter.fragment.balancesByCurrency.get(currency).getFrozen();
        } else {
            detailsQuery.adapter.frozen = new BigDecimal(0);
        }
        if (detailsQuery.adapter.available != null && detailsQuery.adapter.frozen != null) {
            detailsQuery.adapter.total = detailsQuery.adapter.available.add(detailsQuery.adapter.frozen);
        } else {
            detailsQuery.adapter.total = null;
        }
        // Navigation happens only when all three amounts are non-null. Each amount is cut to 8
        // decimals rounding down, then trailing zeros are stripped: available 0.5 and frozen 0.25
        // give total "0.75". The coin type comes from the first coin info, so that list must not
        // be empty.
        if (detailsQuery.adapter.available != null && detailsQuery.adapter.frozen != null && detailsQuery.adapter.total != null) {
            // 进入详情
            BalancesInfoActivity.start(detailsQuery.adapter.fragment.getContext(),
                    currencyListResult.getStatus(),
                    currencyListResult.getCoinInfos().get(0).getCoinType(),
                    entryType,
                    currencyListResult.getCurrencyName(),
                    detailsQuery.adapter.total.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                    detailsQuery.adapter.available.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                    detailsQuery.adapter.frozen.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                    "",
                    "",
                    currencyListResult.getCurrencyPrecision().intValue());
        }
    }

    @Override
    public void error(Object o, Object o2) {
        HudManager.getInstance().dismiss();
        LocalSp.getInstance(detailsQuery.adapter.fragment.getContext()).clearDb();
    }
}
