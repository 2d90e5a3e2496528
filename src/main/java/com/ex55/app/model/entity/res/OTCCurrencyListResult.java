/*
 * Describes one currency entry: its code and display name, plus precision and three limits, all as
 * BigDecimal. Setters return void and perform no checks.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class OTCCurrencyListResult {

    private String currency;
    private String currencyName;
    /**
     * No ordering among the limits is enforced. For example, a tradeMinLimit of 100 with a
     * tradeMaxLimit of 50 is stored unchanged, so any range check belongs to callers.
     */
    private BigDecimal orderMinLimit;
    /**
     * Precision is a BigDecimal here, while OTCMoneyResult keeps its precision as a String.
     */
    private BigDecimal precision;
    private BigDecimal tradeMaxLimit;
    private BigDecimal tradeMinLimit;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public BigDecimal getOrderMinLimit() {
        return orderMinLimit;
    }

    public BigDecimal getPrecision() {
        return precision;
    }

    public BigDecimal getTradeMaxLimit() {
        return tradeMaxLimit;
    }

    public BigDecimal getTradeMinLimit() {
        return tradeMinLimit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setOrderMinLimit(BigDecimal orderMinLimit) {
        this.orderMinLimit = orderMinLimit;
    }

    public void setPrecision(BigDecimal precision) {
        this.precision = precision;
    }

    public void setTradeMaxLimit(BigDecimal tradeMaxLimit) {
        this.tradeMaxLimit = tradeMaxLimit;
    }

    public void setTradeMinLimit(BigDecimal tradeMinLimit) {
        this.tradeMinLimit = tradeMinLimit;
    }
}
