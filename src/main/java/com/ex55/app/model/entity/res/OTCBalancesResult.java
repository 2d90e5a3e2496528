/*
 * Holds one currency balance for an account: amount, available, frozen and total as BigDecimal
 * values, plus a Date for the last update. Nothing here computes one amount from another, so each
 * is kept exactly as given, and any consistency between them depends on whoever fills the object.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;

public class OTCBalancesResult {

    private String accountId;
    private BigDecimal amount;
    private BigDecimal available;
    private String currency;
    private BigDecimal frozen;
    private BigDecimal total;
    /**
     * java.util.Date is mutable and is stored and returned by reference, so changing the returned
     * object also changes this record.
     */
    private Date updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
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

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * The only setter in this class that returns this.
     */
    public OTCBalancesResult setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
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

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
