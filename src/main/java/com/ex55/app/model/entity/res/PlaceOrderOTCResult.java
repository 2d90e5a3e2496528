/*
 * Holds one order record of twenty-two fields: ids and status strings, amounts as BigDecimal, a
 * money string and seven timestamps as java.util.Date. Most setters return void, but
 * setAppealStatus and setTradeUsername return the same instance, so only those two can be chained.
 * Getters return the stored references, so changing a Date read out with setTime also changes the
 * value held here.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;

public class PlaceOrderOTCResult {

    private String accountId;
    private String appealStatus;
    /**
     * The Date fields start null and stay null until set. A reader comparing one with before or
     * after must check for null first, since calling either on null throws NullPointerException.
     */
    private Date cancelledAt;
    private BigDecimal commission;
    private Date createdAt;
    private String currency;
    private String makerAccountId;
    /**
     * money is a String while totalMoney is a BigDecimal, so using them together needs new
     * BigDecimal(money). That throws NumberFormatException for text that is not a number and
     * NullPointerException for null.
     */
    private String money;
    private String orderId;
    private String payType;
    private Date payedAt;
    private Date paymentExpiredAt;
    /**
     * totalMoney is stored on its own and never computed from price and quantity here. With price
     * 2.5 and quantity 4 it holds whatever was set, not necessarily 10.
     */
    private BigDecimal price;
    private BigDecimal quantity;
    private Date releasedAt;
    private Date releasingExpiredAt;
    private String side;
    private String stallId;
    private String status;
    private BigDecimal totalMoney;
    private String tradeUsername;
    private Date updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public Date getCancelledAt() {
        return cancelledAt;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public Date getCreatedAt() {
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

    /**
     * Returns the String payType under the wider Object type, so a caller needing a String must
     * cast. The cast succeeds for any stored value, including null, since the field is a String.
     */
    public Object getPayType() {
        return payType;
    }

    public Date getPayedAt() {
        return payedAt;
    }

    public Date getPaymentExpiredAt() {
        return paymentExpiredAt;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public Date getReleasingExpiredAt() {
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

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public String getTradeUsername() {
        return tradeUsername;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns this, so it can be chained, as in result.setAppealStatus(s).setTradeUsername(u). The
     * void setters cannot start or continue such a chain.
     */
    public PlaceOrderOTCResult setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
        return this;
    }

    public void setCancelledAt(Date cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public void setCreatedAt(Date createdAt) {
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayedAt(Date payedAt) {
        this.payedAt = payedAt;
    }

    public void setPaymentExpiredAt(Date paymentExpiredAt) {
        this.paymentExpiredAt = paymentExpiredAt;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public void setReleasingExpiredAt(Date releasingExpiredAt) {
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

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public PlaceOrderOTCResult setTradeUsername(String tradeUsername) {
        this.tradeUsername = tradeUsername;
        return this;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
