/*
 * Stores the latest price for each market symbol in the fragment's prices map, then recomputes the
 * balance totals and the pie chart from it. A null list leaves both untouched.
 */
package com.ex55.app.view.fragment.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

class MarketPriceCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BalancesCallback parent;

    MarketPriceCallback(BalancesCallback callback) {
        parent = callback;
    }

    @Override
    public void success(List<SymbolInfoListResult> symbolInfoListResults) {
        if (symbolInfoListResults == null) return;
        for (int i = 0; i < symbolInfoListResults.size(); i++) {
            // A repeated symbol keeps the last entry's price. Prices from earlier calls stay in
            // the map unless they are replaced.
            parent.fragment.prices.put(symbolInfoListResults.get(i).getSymbol(), symbolInfoListResults.get(i).getLast());
        }
        // 数额汇总
        parent.fragment.updateBalanceTotals(parent.fragment.prices);
        // 更新饼图
        parent.fragment.updatePieChart();
    }

    @Override
    public void error(Object o, Object o2) {

    }
}
