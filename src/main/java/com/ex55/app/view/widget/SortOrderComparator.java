/*
 * Orders symbol list entries by the value from getSort, smallest first.
 */
package com.ex55.app.view.widget;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

class SortOrderComparator implements Comparator<SymbolInfoListResult> {
    final MarketSortTopView view;

    SortOrderComparator(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public int compare(SymbolInfoListResult symbolInfoListResult1, SymbolInfoListResult symbolInfoListResult2) {
        BigDecimal price1 = symbolInfoListResult1.getSort();
        BigDecimal price2 = symbolInfoListResult2.getSort();
        // A null value is replaced by zero, so entries without a sort value sit between negative
        // and positive ones. Equal values return 0 and keep their relative order if the caller's
        // sort is stable.
        if (price1 == null) {
            price1 = new BigDecimal(0);
        }
        if (price2 == null) {
            price2 = new BigDecimal(0);
        }
        return price1.compareTo(price2);
    }
}
