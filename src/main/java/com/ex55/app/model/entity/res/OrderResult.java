/*
 * Holds one order record and extends BaseResponse, so it carries its own sixteen order fields in
 * addition to whatever BaseResponse defines. Amounts are BigDecimal, three times are long and
 * filledUpdatedAt is Object. Plain void setters store values as given and getters return them,
 * with no field derived from another.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class OrderResult extends BaseResponse {

    private String accountId;
    /**
     * Named cancelledUpdatedAt, with a d, unlike the cancelledUpdateAt field of
     * OrderCompletedResponse and OrderCompletedResult.DataBean, so the accessors here are
     * getCancelledUpdatedAt and setCancelledUpdatedAt. As a long it reads 0 when never set.
     */
    private long cancelledUpdatedAt;
    private long createdAt;
    /**
     * Like the other BigDecimal fields, this is null when unset. Arithmetic such as
     * quantity.subtract(filledCumulativeQuantity) throws NullPointerException unless both values
     * are set.
     */
    private BigDecimal cumulativeCommission;
    private BigDecimal filledAveragePrice;
    private BigDecimal filledCumulativeQuantity;
    /**
     * Object-typed, so it starts null and may hold any value type. Cast it only after checking the
     * runtime type.
     */
    private Object filledUpdatedAt;
    private BigDecimal limitPrice;
    private BigDecimal openQuantity;
    private String orderId;
    private String orderSide;
    private String orderStatus;
    private String orderType;
    private BigDecimal quantity;
    private String symbol;
    private long updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public long getCancelledUpdatedAt() {
        return cancelledUpdatedAt;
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

    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public BigDecimal getOpenQuantity() {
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

    public BigDecimal getQuantity() {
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

    public void setCancelledUpdatedAt(long cancelledUpdatedAt) {
        this.cancelledUpdatedAt = cancelledUpdatedAt;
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

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setOpenQuantity(BigDecimal openQuantity) {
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

    /**
     * quantity, openQuantity and filledCumulativeQuantity are each set on their own, and nothing
     * here keeps openQuantity equal to quantity minus filledCumulativeQuantity.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
