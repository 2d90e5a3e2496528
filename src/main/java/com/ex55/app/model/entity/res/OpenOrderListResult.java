/*
 * Holds one open order as a flat mutable bean of primitives, strings and untyped fields. It has no
 * logic beyond storing and returning each value. Primitive fields default to 0 when never set, so
 * an unset value cannot be told apart from a real zero.
 */
package com.ex55.app.model.entity.res;

public class OpenOrderListResult {

    private String accountId;
    /**
     * Object-typed timestamps can hold any value, including null. Read them with an instanceof
     * check before casting.
     */
    private Object cancelledUpdateAt;
    /**
     * createdAt and updatedAt are long values. Nothing here fixes their unit or converts them to a
     * date type.
     */
    private long createdAt;
    /**
     * The amount, price and quantity fields are int, so each holds only whole numbers from
     * -2147483648 to 2147483647. A value that needs a fraction must be converted before it can be
     * stored here.
     */
    private int cumulativeCommission;
    private int filledAveragePrice;
    private int filledCumulativeQuantity;
    private Object filledUpdatedAt;
    private int limitPrice;
    /**
     * openQuantity, quantity and filledCumulativeQuantity are stored independently. No relation
     * between them is computed or checked here.
     */
    private int openQuantity;
    private String orderId;
    private String orderSide;
    /**
     * orderSide, orderStatus and orderType are free-form strings with no enum or validation behind
     * them.
     */
    private String orderStatus;
    private String orderType;
    private int quantity;
    private String symbol;
    private long updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public Object getCancelledUpdateAt() {
        return cancelledUpdateAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getCumulativeCommission() {
        return cumulativeCommission;
    }

    public int getFilledAveragePrice() {
        return filledAveragePrice;
    }

    public int getFilledCumulativeQuantity() {
        return filledCumulativeQuantity;
    }

    public Object getFilledUpdatedAt() {
        return filledUpdatedAt;
    }

    public int getLimitPrice() {
        return limitPrice;
    }

    public int getOpenQuantity() {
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

    public int getQuantity() {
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

    public void setCumulativeCommission(int cumulativeCommission) {
        this.cumulativeCommission = cumulativeCommission;
    }

    public void setFilledAveragePrice(int filledAveragePrice) {
        this.filledAveragePrice = filledAveragePrice;
    }

    public void setFilledCumulativeQuantity(int filledCumulativeQuantity) {
        this.filledCumulativeQuantity = filledCumulativeQuantity;
    }

    public void setFilledUpdatedAt(Object filledUpdatedAt) {
        this.filledUpdatedAt = filledUpdatedAt;
    }

    public void setLimitPrice(int limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setOpenQuantity(int openQuantity) {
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
