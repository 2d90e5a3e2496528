/*
 * Sorts a list of SymbolInfoListResult in place with a comparator chosen by a status code, and
 * returns that same list. Each comparator sorts ascending, and descending orders come from
 * reversing the sorted list.
 */
package com.ex55.app.util;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 行情列表排序工具类
 */
public class ListSorter {
    /**
     * Shared comparator instances with no state of their own. Every one except symbolComparator
     * treats a null field as zero.
     */
    public static Comparator<SymbolInfoListResult> sortComparator = new SortBySortComparator();
    public static Comparator<SymbolInfoListResult> amountCurrencyComparator = new SortByAmountCurrencyComparator();
    public static Comparator<SymbolInfoListResult> amountComparator = new SortByAmountComparator();
    public static Comparator<SymbolInfoListResult> symbolComparator = new SortBySymbolComparator();
    public static Comparator<SymbolInfoListResult> lastComparator = new SortByLastComparator();
    public static Comparator<SymbolInfoListResult> percentComparator = new SortByPercentComparator();

    /**
     * 根据状态排序
     */
    public static List<SymbolInfoListResult> sortByMode(List<SymbolInfoListResult> list, int status) {
        // -2 sorts by sort value ascending. -1 and 0 sort by amount currency and by amount, both
        // descending. 1/2, 3/4 and 5/6 sort by symbol, last and percent, ascending then
        // descending. Any other code leaves the list untouched.
        switch (status) {
            case -2:
                Collections.sort(list, sortComparator);
                break;
            case -1:
                Collections.sort(list, amountCurrencyComparator);
                // Reversing after the stable sort also reverses equal elements; for example, two
                // entries with zero amount swap places.
                Collections.reverse(list);
                break;
            case 0:
                Collections.sort(list, amountComparator);
                Collections.reverse(list);
                break;
            case 1:
                Collections.sort(list, symbolComparator);
                break;
            case 2:
                Collections.sort(list, symbolComparator);
                Collections.reverse(list);
                break;
            case 3:
                Collections.sort(list, lastComparator);
                break;
            case 4:
                Collections.sort(list, lastComparator);
                Collections.reverse(list);
                break;
            case 5:
                Collections.sort(list, percentComparator);
                break;
            case 6:
                Collections.sort(list, percentComparator);
                Collections.reverse(list);
                break;
        }
        return list;
    }
}
