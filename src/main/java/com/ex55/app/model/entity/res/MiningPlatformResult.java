/*
 * Carries three BigDecimal figures with chaining setters and no logic, and keeps each value
 * exactly as given.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class MiningPlatformResult {

    /**
     * Null until set. BigDecimal keeps scale, so a value of 2.50 prints as 2.50; format it before
     * display if a fixed number of places is needed.
     */
    private BigDecimal lastMining;
    private BigDecimal platformAvailableAmount;
    private BigDecimal transactionConvert;

    public BigDecimal getLastMining() {
        return lastMining;
    }

    public BigDecimal getPlatformAvailableAmount() {
        return platformAvailableAmount;
    }

    public BigDecimal getTransactionConvert() {
        return transactionConvert;
    }

    public MiningPlatformResult setLastMining(BigDecimal lastMining) {
        this.lastMining = lastMining;
        return this;
    }

    public MiningPlatformResult setPlatformAvailableAmount(BigDecimal platformAvailableAmount) {
        this.platformAvailableAmount = platformAvailableAmount;
        return this;
    }

    public MiningPlatformResult setTransactionConvert(BigDecimal transactionConvert) {
        this.transactionConvert = transactionConvert;
        return this;
    }
}
