/*
 * Orders entries by symbol with case-sensitive String comparison; a null symbol on either side
 * throws NullPointerException.
 */
package com.ex55.app.util;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.Comparator;

/**
 * 排序类
 */
final class SortBySymbolComparator implements Comparator<SymbolInfoListResult> {
    @Override
    public int compare(SymbolInfoListResult o1, SymbolInfoListResult o2) {
        return o1.getSymbol().compareTo(o2.getSymbol());
    }
}
