/*
 * Holds three BigDecimal amounts as plain state, each set through a chained setter that returns
 * this.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class MiningLockedResult {

    /**
     * All three stay null until set, so display or arithmetic code must handle a missing value.
     */
    private BigDecimal cumulativeProfit;
    private BigDecimal lastDayProfit;
    private BigDecimal lockedAmount;

    public BigDecimal getCumulativeProfit() {
        return cumulativeProfit;
    }

    public BigDecimal getLastDayProfit() {
        return lastDayProfit;
    }

    public BigDecimal getLockedAmount() {
        return lockedAmount;
    }

    public MiningLockedResult setCumulativeProfit(BigDecimal cumulativeProfit) {
        this.cumulativeProfit = cumulativeProfit;
        return this;
    }

    public MiningLockedResult setLastDayProfit(BigDecimal lastDayProfit) {
        this.lastDayProfit = lastDayProfit;
        return this;
    }

    public MiningLockedResult setLockedAmount(BigDecimal lockedAmount) {
        this.lockedAmount = lockedAmount;
        return this;
    }
}
