/*
 * Holds one currency balance for an account. available, frozen and total are independent
 * BigDecimals. The sample shows total 3000 as available 2000 plus frozen 1000, but nothing here
 * computes or checks that sum. total and totalUSD start at zero instead of null.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

/**
 * 资产标的信息
 */
public class BalancesResult {
    /**
     * available : 2000
     * currency : USDT
     * frozen : 1000
     * total : 3000
     * updatedAt : 1556175026205
     */

    private String accountId;
    private BigDecimal available;
    private String currency;
    private BigDecimal frozen;
    /**
     * Starts as BigDecimal zero, so getTotalUSD returns 0 rather than null when no converted value
     * was set.
     */
    private BigDecimal totalUSD = new BigDecimal(0);//转成usdt
    /**
     * Also starts at zero, while available and frozen have no default and stay null until set.
     */
    private BigDecimal total = new BigDecimal(0);
    private long updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getFrozen() {
        return frozen;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getTotalUSD() {
        return totalUSD;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFrozen(BigDecimal frozen) {
        this.frozen = frozen;
    }

    /**
     * Only this setter returns this, so the total is the only field that can be set in a chain.
     */
    public BalancesResult setTotal(BigDecimal total) {
        this.total = total;
        return this;
    }

    public void setTotalUSD(BigDecimal totalUSD) {
        this.totalUSD = totalUSD;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
