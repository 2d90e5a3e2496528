/*
 * Orders symbol list entries by the natural ordering of their symbol values.
 */
package com.ex55.app.view.widget;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.Comparator;

class SymbolComparator implements Comparator<SymbolInfoListResult> {
    final MarketSortTopView view;

    SymbolComparator(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public int compare(SymbolInfoListResult symbolInfoListResult1, SymbolInfoListResult symbolInfoListResult2) {
        // There is no null handling here: a null symbol on the left side makes the comparison
        // throw NullPointerException.
        return symbolInfoListResult1.getSymbol().compareTo(symbolInfoListResult2.getSymbol());
    }
}
