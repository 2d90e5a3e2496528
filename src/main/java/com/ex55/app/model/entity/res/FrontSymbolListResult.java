/*
 * Holds one trading symbol summary: the baseCurrency and exCurrency codes, the last price and the
 * percent, with setters that chain. It extends BaseResponse, so it also carries whatever that
 * class declares.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

/**
 * 币种信息
 */
public class FrontSymbolListResult extends BaseResponse {
    private String baseCurrency;
    private String exCurrency;
    /**
     * Stored as a BigDecimal, so decimal inputs stay exact.
     */
    private BigDecimal last;
    /**
     * Stored as given; the class neither computes it from last nor checks its range.
     */
    private BigDecimal percent;
    private String symbol;

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public String getExCurrency() {
        return exCurrency;
    }

    public BigDecimal getLast() {
        return last;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns this, so fields can be set in one chain; null is accepted.
     */
    public FrontSymbolListResult setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
        return this;
    }

    public FrontSymbolListResult setExCurrency(String exCurrency) {
        this.exCurrency = exCurrency;
        return this;
    }

    public FrontSymbolListResult setLast(BigDecimal last) {
        this.last = last;
        return this;
    }

    public FrontSymbolListResult setPercent(BigDecimal percent) {
        this.percent = percent;
        return this;
    }

    public FrontSymbolListResult setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }
}
