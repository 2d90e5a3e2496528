/*
 * Orders symbol list entries by amount, smallest first.
 */
package com.ex55.app.view.widget;

import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.math.BigDecimal;
import java.util.Comparator;

final class AmountComparator implements Comparator<SymbolInfoListResult> {
    public int compare(SymbolInfoListResult symbolInfoListResult1, SymbolInfoListResult symbolInfoListResult2) {
        BigDecimal amount1 = symbolInfoListResult1.getAmount();
        BigDecimal amount2 = symbolInfoListResult2.getAmount();
        // A null amount counts as zero, so a null sorts after -5 and before 3.
        // BigDecimal.compareTo also ignores scale, so 1.0 and 1.00 tie.
        if (amount1 == null) {
            amount1 = new BigDecimal(0);
        }
        if (amount2 == null) {
            amount2 = new BigDecimal(0);
        }
        return amount1.compareTo(amount2);
    }
}
