/*
 * Holds one order as a single flat mutable bean. It uses the same field names as the order record
 * nested in OTCOrderInfoResult but different value types: times are String or Object, and amounts
 * are primitive double. No field is derived or checked; each setter stores its argument and each
 * getter returns it unchanged.
 */
package com.ex55.app.model.entity.res;

public class OTCOrderResult {

    private String accountId;
    /**
     * Times are plain strings with no parsing. Sorting them as text matches time order only if
     * every value uses one fixed-width format.
     */
    private String cancelledAt;
    /**
     * The primitive double fields default to 0.0, so an unset commission, price, quantity or
     * totalMoney reads the same as a real zero. Binary floating point also cannot hold most
     * decimal fractions exactly; for example, 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double commission;
    private String createdAt;
    private String currency;
    private String makerAccountId;
    /**
     * money is text while totalMoney is a double, and nothing here keeps the two consistent.
     */
    private String money;
    private String orderId;
    /**
     * Object-typed fields accept any value, including null. Callers need an instanceof check
     * before casting, since a wrong cast throws ClassCastException.
     */
    private Object payType;
    private Object payedAt;
    private String paymentExpiredAt;
    private double price;
    private double quantity;
    private Object releasedAt;
    private Object releasingExpiredAt;
    private String side;
    private String stallId;
    private String status;
    private double totalMoney;
    private String updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public String getCancelledAt() {
        return cancelledAt;
    }

    public double getCommission() {
        return commission;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMakerAccountId() {
        return makerAccountId;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getPayType() {
        return payType;
    }

    public Object getPayedAt() {
        return payedAt;
    }

    public String getPaymentExpiredAt() {
        return paymentExpiredAt;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public Object getReleasedAt() {
        return releasedAt;
    }

    public Object getReleasingExpiredAt() {
        return releasingExpiredAt;
    }

    public String getSide() {
        return side;
    }

    public String getStallId() {
        return stallId;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMakerAccountId(String makerAccountId) {
        this.makerAccountId = makerAccountId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public void setPayedAt(Object payedAt) {
        this.payedAt = payedAt;
    }

    public void setPaymentExpiredAt(String paymentExpiredAt) {
        this.paymentExpiredAt = paymentExpiredAt;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setReleasedAt(Object releasedAt) {
        this.releasedAt = releasedAt;
    }

    public void setReleasingExpiredAt(Object releasingExpiredAt) {
        this.releasingExpiredAt = releasingExpiredAt;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
