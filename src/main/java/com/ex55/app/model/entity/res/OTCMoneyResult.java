/*
 * Holds one money entry: a code, a display name, a precision string and three BigDecimal limits,
 * with void setters and no logic.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class OTCMoneyResult {

    private String money;
    private String moneyName;
    /**
     * Stored as a String, so using it as a scale needs parsing. For example, Integer.parseInt("2")
     * gives 2, while a non-numeric value throws NumberFormatException.
     */
    private String precision;
    /**
     * The three limits are independent, and no comparison between them happens here, so a check
     * such as min not above max is up to callers.
     */
    private BigDecimal systemMaxLimit;
    private BigDecimal tradeMaxLimit;
    private BigDecimal tradeMinLimit;

    public String getMoney() {
        return money;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getPrecision() {
        return precision;
    }

    public BigDecimal getSystemMaxLimit() {
        return systemMaxLimit;
    }

    public BigDecimal getTradeMaxLimit() {
        return tradeMaxLimit;
    }

    public BigDecimal getTradeMinLimit() {
        return tradeMinLimit;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public void setSystemMaxLimit(BigDecimal systemMaxLimit) {
        this.systemMaxLimit = systemMaxLimit;
    }

    public void setTradeMaxLimit(BigDecimal tradeMaxLimit) {
        this.tradeMaxLimit = tradeMaxLimit;
    }

    public void setTradeMinLimit(BigDecimal tradeMinLimit) {
        this.tradeMinLimit = tradeMinLimit;
    }
}
