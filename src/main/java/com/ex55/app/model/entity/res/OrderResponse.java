/*
 * Holds one order snapshot whose fields mix types. Identity and enum-like values are String, two
 * times are long and two times are Object. Commission, average price and filled quantity are
 * BigDecimal, while limit price, open quantity and quantity are double. Plain void setters store
 * each value, getters return it unchanged, and toString reports the order id alone.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

/**
 * Order snapshot that uses primitive numbers. The double fields default to 0 when unset, so an
 * unset amount and a zero amount look the same.
 */
public class OrderResponse {

    private String accountId;
    private long createdAt;
    private String orderId;
    /**
     * The commission, average price and filled quantity are BigDecimal, as the server sends decimals
     * (as in OrderResult). The double fields carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private BigDecimal cumulativeCommission;
    /**
     * Both Object times start null, while createdAt and updatedAt start at 0. An unset Object time
     * is therefore null but an unset long time reads as 0, and readers must check the runtime type
     * of an Object time before casting.
     */
    private Object cancelledUpdateAt;
    private long updatedAt;
    private Object filledUpdatedAt;
    private BigDecimal filledAveragePrice;
    /**
     * limitPrice, openQuantity and quantity are double, so code combining them with the BigDecimal
     * fields must convert. new BigDecimal(0.1) keeps the exact binary value and prints a long
     * expansion, while BigDecimal.valueOf(0.1) gives 0.1.
     */
    private double limitPrice;
    private String orderSide;
    private double openQuantity;
    private String orderType;
    private String symbol;
    /**
     * filledCumulativeQuantity is BigDecimal while quantity is double, so a remaining amount such
     * as quantity minus filled must be worked out in a single type. This class does not compute
     * it.
     */
    private BigDecimal filledCumulativeQuantity;
    private double quantity;
    private String orderStatus;

    public String getAccountId() {
        return accountId;
    }

    public Object getCancelledUpdateAt() {
        return cancelledUpdateAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public BigDecimal getCumulativeCommission() {
        return cumulativeCommission;
    }

    public BigDecimal getFilledAveragePrice() {
        return filledAveragePrice;
    }

    public BigDecimal getFilledCumulativeQuantity() {
        return filledCumulativeQuantity;
    }

    public Object getFilledUpdatedAt() {
        return filledUpdatedAt;
    }

    public double getLimitPrice() {
        return limitPrice;
    }

    public double getOpenQuantity() {
        return openQuantity;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSide() {
        return orderSide;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCancelledUpdateAt(Object cancelledUpdateAt) {
        this.cancelledUpdateAt = cancelledUpdateAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCumulativeCommission(BigDecimal cumulativeCommission) {
        this.cumulativeCommission = cumulativeCommission;
    }

    public void setFilledAveragePrice(BigDecimal filledAveragePrice) {
        this.filledAveragePrice = filledAveragePrice;
    }

    public void setFilledCumulativeQuantity(BigDecimal filledCumulativeQuantity) {
        this.filledCumulativeQuantity = filledCumulativeQuantity;
    }

    public void setFilledUpdatedAt(Object filledUpdatedAt) {
        this.filledUpdatedAt = filledUpdatedAt;
    }

    public void setLimitPrice(double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setOpenQuantity(double openQuantity) {
        this.openQuantity = openQuantity;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSide(String orderSide) {
        this.orderSide = orderSide;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Prints only orderId, so two orders with the same id look alike in logs. An id of 42 gives
     * OrderResponse{orderId=42}, and a null id gives OrderResponse{orderId=null}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderResponse{");
        sb.append("orderId=").append(orderId);
        sb.append('}');
        return sb.toString();
    }
}
