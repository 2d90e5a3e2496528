/*
 * Holds an account id with two mining amounts as BigDecimal. The setters return this so they can
 * be chained.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class AccountMiningResult {

    private String accountId;
    /**
     * Null until set, so any arithmetic on the result of getCumulativeMining must first check for
     * null. The value is stored exactly as passed, with its scale unchanged.
     */
    private BigDecimal cumulativeMining;
    private BigDecimal lastMining;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getCumulativeMining() {
        return cumulativeMining;
    }

    public BigDecimal getLastMining() {
        return lastMining;
    }

    public AccountMiningResult setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public AccountMiningResult setCumulativeMining(BigDecimal cumulativeMining) {
        this.cumulativeMining = cumulativeMining;
        return this;
    }

    public AccountMiningResult setLastMining(BigDecimal lastMining) {
        this.lastMining = lastMining;
        return this;
    }
}
