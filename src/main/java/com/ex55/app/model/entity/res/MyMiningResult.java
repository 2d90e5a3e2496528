/*
 * Holds an account id, two BigDecimal amounts and a date kept as a String. Every setter returns
 * void and does no parsing or checks.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class MyMiningResult {

    private String accountId;
    private BigDecimal accumulateMiningAmount;
    /**
     * Kept as text, so any date parsing or comparison has to happen in callers.
     */
    private String clearingDate;
    /**
     * Both amounts are null until set, so arithmetic on them needs a null check first.
     */
    private BigDecimal todayMiningAmount;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAccumulateMiningAmount() {
        return accumulateMiningAmount;
    }

    public String getClearingDate() {
        return clearingDate;
    }

    public BigDecimal getTodayMiningAmount() {
        return todayMiningAmount;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccumulateMiningAmount(BigDecimal accumulateMiningAmount) {
        this.accumulateMiningAmount = accumulateMiningAmount;
    }

    public void setClearingDateµ(String clearingDate) {
        this.clearingDate = clearingDate;
    }

    public void setTodayMiningAmount(BigDecimal todayMiningAmount) {
        this.todayMiningAmount = todayMiningAmount;
    }
}
