/*
 * Orders market search results ascending by the value of isLeftCoin read as a BigDecimal, so the
 * comparison is numeric: 2 sorts before 10.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.entity.res.MarketsSearchResult;

import java.math.BigDecimal;
import java.util.Comparator;

class SearchResultComparator implements Comparator<MarketsSearchResult> {
    final MarketsSearchActivity activity;
    SearchResultComparator(MarketsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(MarketsSearchResult o1, MarketsSearchResult o2) {
        BigDecimal b1 = new BigDecimal(o1.isLeftCoin());
        BigDecimal b2 = new BigDecimal(o2.isLeftCoin());
        return b1.compareTo(b2);
    }
}
