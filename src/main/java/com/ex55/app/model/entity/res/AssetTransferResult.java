/*
 * Holds the outcome of an internal transfer: a status, an action type, an amount, a currency and
 * two timestamps, each kept exactly as set and null until then.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 内部转账响应
 */
public class AssetTransferResult {
    /**
     * actionStatus : completed
     * actionType : fcash2mcash
     * amount : 1
     * createdAt : 2019-04-25T08:12:55.842Z
     * currency : ERGO
     * updatedAt : 2019-04-25T08:12:55.842Z
     */

    private String actionStatus;
    /**
     * Any string is accepted; no set of allowed values is enforced here.
     */
    private String actionType;
    /**
     * BigDecimal, so an amount such as 1 keeps its exact value and scale.
     */
    private BigDecimal amount;
    /**
     * A Date, while the sample shows a text timestamp; converting one into the other happens
     * outside this class.
     */
    private Date createdAt;
    private String currency;
    private Date updatedAt;

    public String getActionStatus() {
        return actionStatus;
    }

    public String getActionType() {
        return actionType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
