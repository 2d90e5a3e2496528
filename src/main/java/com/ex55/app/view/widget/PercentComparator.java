/*
 * Orders symbol list entries by percent change, smallest first.
 */
package com.ex55.app.view.widget;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

class PercentComparator implements Comparator<SymbolInfoListResult> {
    final MarketSortTopView view;

    PercentComparator(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public int compare(SymbolInfoListResult symbolInfoListResult1, SymbolInfoListResult symbolInfoListResult2) {
        BigDecimal percent1 = symbolInfoListResult1.getPercent();
        BigDecimal percent2 = symbolInfoListResult2.getPercent();
        // A null percent becomes zero, so with values -3, null and 2 the order is -3, null, 2. A
        // negative change therefore ranks below an entry with no data.
        if (percent1 == null) {
            percent1 = new BigDecimal(0);
        }
        if (percent2 == null) {
            percent2 = new BigDecimal(0);
        }
        return percent1.compareTo(percent2);
    }
}
