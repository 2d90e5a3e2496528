/*
 * Holds one conversion rate from fromCurrency to toCurrency, with the rate kept as text.
 */
package com.ex55.app.model.entity.res;

/**
 * 币种汇率
 */
public class CurrencyRateResult {

    /**
     * fromCurrency : ETH
     * rate : 0.01
     * toCurrency : BTC
     */

    private String fromCurrency;
    /**
     * A String, not a BigDecimal, so callers must parse it. For the sample, new BigDecimal("0.01")
     * yields 0.01, while malformed text would throw at that point.
     */
    private String rate;
    private String toCurrency;

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getRate() {
        return rate;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }
}
