/*
 * Orders currency rows by USD value from largest to smallest, treating a null value as zero.
 */
package com.ex55.app.view.fragment.balances;

import com.ex55.app.model.entity.res.CurrencyListResult;

import java.math.BigDecimal;
import java.util.Comparator;

/***
 * 按照USD估值排序
 */
class UsdValueComparator implements Comparator<CurrencyListResult> {
    final BalancesCoinsFragment.BalancesAdapter adapter;

    UsdValueComparator(BalancesCoinsFragment.BalancesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(CurrencyListResult currencyListResult, CurrencyListResult currencyListResult1) {
        BigDecimal currencyListResult2_usd_decimal = currencyListResult.getTotalUSD();
        BigDecimal currencyListResult1_usd_decimal = currencyListResult1.getTotalUSD();
        if (currencyListResult1_usd_decimal == null) {
            currencyListResult1_usd_decimal = new BigDecimal(0);
        }
        if (currencyListResult2_usd_decimal == null) {
            currencyListResult2_usd_decimal = new BigDecimal(0);
        }
        // The second argument is compared to the first, which reverses the natural order: values 5
        // and 10 return 1, which puts 10 first. BigDecimal.compareTo ignores scale, so 1.0 and
        // 1.00 tie.
        return currencyListResult1_usd_decimal.compareTo(currencyListResult2_usd_decimal);
    }
}
