/*
 * Orders pie entries by value, largest first, and treats a null value as zero. Example: with
 * values 5 and 10, 10.compareTo(5) returns 1, so the 5 sorts after the 10.
 */
package com.ex55.app.view.widget.pop;

import com.ex55.app.model.entity.res.PieChartEntity;

import java.math.BigDecimal;
import java.util.Comparator;

class PieEntryValueComparator implements Comparator<PieChartEntity> {
    final PieChartPop pieChartPop;

    PieEntryValueComparator(PieChartPop pieChartPop) {
        this.pieChartPop = pieChartPop;
    }

    @Override
    public int compare(PieChartEntity pieEntry, PieChartEntity pieEntry1) {
        BigDecimal left = pieEntry.getVal();
        BigDecimal right = pieEntry1.getVal();
        if (left == null) left = new BigDecimal(0);
        if (right == null) right = new BigDecimal(0);
        // 降序排列
        return (right.compareTo(left));
    }
}
