/*
 * Carries one order record in fourteen fields: ids and enum-like strings, amounts as BigDecimal
 * and times as long. Every setter returns the same object, so a record can be filled in one
 * chained expression, and each getter hands back the stored reference as is. No field depends on
 * another, and values are stored exactly as given; for example, openQuantity is not recomputed
 * from quantity minus filledCumulativeQuantity.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class OrderCompletedResponse {
    /**
     * The four long times default to 0 when never set, so a 0 cannot be told apart from a time set
     * to 0 on purpose. The BigDecimal and String fields default to null instead.
     */
    private long cancelledUpdateAt;
    private long createdAt;
    /**
     * BigDecimal amounts compare by value only through compareTo. equals also checks scale, so 1.0
     * and 1.00 are not equal under equals.
     */
    private BigDecimal filledAveragePrice;
    private BigDecimal filledCumulativeQuantity;
    private long filledUpdatedAt;
    private BigDecimal limitPrice;
    private BigDecimal openQuantity;
    private String orderId;
    private BigDecimal quantity;
    private String symbol;
    private long updatedAt;
    private String orderSide;
    private String orderStatus;
    private String orderType;

    public long getCancelledUpdateAt() {
        return cancelledUpdateAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public BigDecimal getFilledAveragePrice() {
        return filledAveragePrice;
    }

    public BigDecimal getFilledCumulativeQuantity() {
        return filledCumulativeQuantity;
    }

    public long getFilledUpdatedAt() {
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

    /**
     * Spelled cancelledUpdateAt, as in OrderCompletedResult.DataBean, while OrderResult uses
     * cancelledUpdatedAt, so code that copies between them must pair these accessors by hand.
     */
    public OrderCompletedResponse setCancelledUpdateAt(long cancelledUpdateAt) {
        this.cancelledUpdateAt = cancelledUpdateAt;
        return this;
    }

    public OrderCompletedResponse setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public OrderCompletedResponse setFilledAveragePrice(BigDecimal filledAveragePrice) {
        this.filledAveragePrice = filledAveragePrice;
        return this;
    }

    public OrderCompletedResponse setFilledCumulativeQuantity(BigDecimal filledCumulativeQuantity) {
        this.filledCumulativeQuantity = filledCumulativeQuantity;
        return this;
    }

    public OrderCompletedResponse setFilledUpdatedAt(long filledUpdatedAt) {
        this.filledUpdatedAt = filledUpdatedAt;
        return this;
    }

    public OrderCompletedResponse setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
        return this;
    }

    public OrderCompletedResponse setOpenQuantity(BigDecimal openQuantity) {
        this.openQuantity = openQuantity;
        return this;
    }

    /**
     * orderId is stored with no check, so a null or empty id is kept exactly as given.
     */
    public OrderCompletedResponse setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderCompletedResponse setOrderSide(String orderSide) {
        this.orderSide = orderSide;
        return this;
    }

    public OrderCompletedResponse setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public OrderCompletedResponse setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public OrderCompletedResponse setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    public OrderCompletedResponse setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public OrderCompletedResponse setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
