/*
 * Orders symbol list entries by last price, lowest first, with the same null-as-zero rule as the
 * amount comparator.
 */
package com.ex55.app.view.widget;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

class LastPriceComparator implements Comparator<SymbolInfoListResult> {
    final MarketSortTopView view;

    LastPriceComparator(MarketSortTopView mainMarketTopView) {
        view = mainMarketTopView;
    }

    public int compare(SymbolInfoListResult symbolInfoListResult1, SymbolInfoListResult symbolInfoListResult2) {
        BigDecimal lastPrice1 = symbolInfoListResult1.getLast();
        BigDecimal lastPrice2 = symbolInfoListResult2.getLast();
        // A missing price is treated as zero, so an entry without a last price sorts with entries
        // priced 0 and ahead of any positive price. Because compareTo ignores scale, 2.50 equals
        // 2.5.
        if (lastPrice1 == null) {
            lastPrice1 = new BigDecimal(0);
        }
        if (lastPrice2 == null) {
            lastPrice2 = new BigDecimal(0);
        }
        return lastPrice1.compareTo(lastPrice2);
    }
}
