/*
 * Holds six string filters about orders (base and quote asset, side, status, and a start and end
 * date-time), with setters that return the same instance so a caller can chain them in one
 * expression. No field is parsed or checked. Because the date-times stay strings, nothing here
 * ensures the start comes before the end or that a value has any format.
 */
package com.ex55.app.model.entity.res;

public class OrderCompletedEntity {

    private String baseAsset;
    private String orderSide;
    private String orderStatus;
    private String quoteAsset;
    private String startDateTime;
    private String endDateTime;

    public String getBaseAsset() {
        return baseAsset;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getOrderSide() {
        return orderSide;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getQuoteAsset() {
        return quoteAsset;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     * Returns this, so calls chain as new OrderCompletedEntity().setBaseAsset(a).setQuoteAsset(b);
     * fields that are never set stay null.
     */
    public OrderCompletedEntity setBaseAsset(String baseAsset) {
        this.baseAsset = baseAsset;
        return this;
    }

    public OrderCompletedEntity setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
        return this;
    }

    public OrderCompletedEntity setOrderSide(String orderSide) {
        this.orderSide = orderSide;
        return this;
    }

    public OrderCompletedEntity setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public OrderCompletedEntity setQuoteAsset(String quoteAsset) {
        this.quoteAsset = quoteAsset;
        return this;
    }

    public OrderCompletedEntity setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
        return this;
    }

}
