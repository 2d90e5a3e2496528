package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Holds one listing's fields: ids, side, status, currency, price, quantities, money amounts,
 * limits, remark, timestamps and payment types. Each field is stored and returned as given, with
 * no check on its value or on how it relates to other fields.
 */
public class AdvertOTCResult {

    private String stallId;
    private String accountId;
    private String stallSide;
    private String status;
    private String currency;
    /**
     * Price and the quantities are BigDecimal, so they keep exact decimal values. They are null
     * until set, so callers must check before doing arithmetic.
     */
    private BigDecimal price;
    private BigDecimal quantity;
    /**
     * Nothing here links quantity, filledQuantity and openQuantity; each is set on its own. Any
     * agreement between them, such as open plus filled matching the total, depends on whoever
     * fills the object.
     */
    private BigDecimal filledQuantity;
    private BigDecimal openQuantity;
    private BigDecimal totalMoney;
    /**
     * Money is held as a String while totalMoney is a BigDecimal. The two are not derived from
     * each other, so each must be read and set separately.
     */
    private String money;
    /**
     * Nothing checks that minLimit is no greater than maxLimit, so a reversed pair is stored
     * unchanged.
     */
    private BigDecimal minLimit;
    private BigDecimal maxLimit;
    private String remark;
    /**
     * The Date getters return the stored object itself, and Date is mutable. Changing a returned
     * Date changes this object's timestamp.
     */
    private Date createdAt;
    private Date updatedAt;
    /**
     * The list reference is stored and returned as is, so adding to or removing from the returned
     * list changes this object. The field is null until set.
     */
    private List<String> payTypeList;


    public String getAccountId() {
        return accountId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getFilledQuantity() {
        return filledQuantity;
    }

    public BigDecimal getMaxLimit() {
        return maxLimit;
    }

    public BigDecimal getMinLimit() {
        return minLimit;
    }

    public String getMoney() {
        return money;
    }

    public BigDecimal getOpenQuantity() {
        return openQuantity;
    }

    public List<String> getPayTypeList() {
        return payTypeList;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getStallId() {
        return stallId;
    }

    public String getStallSide() {
        return stallSide;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFilledQuantity(BigDecimal filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    public void setMaxLimit(BigDecimal maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setMinLimit(BigDecimal minLimit) {
        this.minLimit = minLimit;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOpenQuantity(BigDecimal openQuantity) {
        this.openQuantity = openQuantity;
    }

    public void setPayTypeList(List<String> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public void setStallSide(String stallSide) {
        this.stallSide = stallSide;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
