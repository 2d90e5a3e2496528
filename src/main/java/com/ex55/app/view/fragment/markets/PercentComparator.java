/*
 * Orders SymbolInfoListResult items by percent in ascending order, treating a null percent as
 * zero. Example: percents -3, null and 2 sort as -3, null (as 0), 2.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

class PercentComparator implements Comparator<SymbolInfoListResult> {
    final LosersFragment fragment;

    PercentComparator(LosersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(SymbolInfoListResult o1, SymbolInfoListResult o2) {
        BigDecimal per1 = o1.getPercent();
        BigDecimal per2 = o2.getPercent();
        if(per1 == null) per1 = new BigDecimal(0);
        if(per2 == null) per2 = new BigDecimal(0);
        // BigDecimal compareTo ignores scale, so 1.0 and 1.00 count as equal here.
        return per1.compareTo(per2);
    }
}
