/*
 * Orders SymbolInfoListResult ascending by amount currency. A null value is read as zero, so it
 * ties with 0 and precedes positive values.
 */
package com.ex55.app.util;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * 排序类
 */
final class SortByAmountCurrencyComparator implements Comparator<SymbolInfoListResult> {
    @Override
    public int compare(SymbolInfoListResult o1, SymbolInfoListResult o2) {
        BigDecimal v1 = o1.getAmountCurrency();
        BigDecimal v2 = o2.getAmountCurrency();
        BigDecimal m1 = v1 == null ? new BigDecimal(0) : v1;
        BigDecimal m2 = v2 == null ? new BigDecimal(0) : v2;
        // Scale is ignored, so 2.0 and 2 compare as equal.
        return m1.compareTo(m2);
    }
}
