/*
 * Describes one asset ledger entry. It has the same fields as the nested activity bean, but with a
 * String coin, a BigDecimal fee and Date timestamps. Every setter returns this, so a full entry
 * can be built in one chained expression such as new
 * BalancesCoinHistoryResult().setCurrency("ETH").setAmount(amount).setFee(fee). No field is
 * validated or defaulted.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 资产流水详情
 */
public class BalancesCoinHistoryResult {
    /**
     * actionType : withdraw
     * amount : 20
     * coin : etherum
     * createdAt : 2019-04-25T08:20:55.842Z
     * currency : ETH
     * fee : 0.01
     * fromAddress : fromAddress
     * id : id
     * status : normal
     * targetAddress : targetAddress
     * txId : txId
     * type : icash2mcash
     * updatedAt : 2019-04-25T08:20:55.842Z
     */

    private String accountId;
    /**
     * Plain string; the sample gives withdraw, and no list of values is enforced.
     */
    private String actionType;
    private BigDecimal amount;
    /**
     * Typed as String here, whereas the activity bean keeps coin as Object.
     */
    private String coin;
    /**
     * Date rather than long, matching the text timestamps shown in the sample.
     */
    private Date createdAt;
    private String currency;
    /**
     * BigDecimal, so a fee like the sample's 0.01 stays exact; it is null when not set.
     */
    private BigDecimal fee;
    private String fromAddress;
    private String id;
    private String status;
    private String targetAddress;
    private String txId;
    /**
     * Kept as a separate string from actionType; the class does not relate the two.
     */
    private String type;
    private Date updatedAt;

    public String getAccountId() {
        return accountId;
    }

    public String getActionType() {
        return actionType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCoin() {
        return coin;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public String getTxId() {
        return txId;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns this so setters can chain; each call overwrites the field, even with null.
     */
    public BalancesCoinHistoryResult setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public BalancesCoinHistoryResult setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public BalancesCoinHistoryResult setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public BalancesCoinHistoryResult setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public BalancesCoinHistoryResult setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public BalancesCoinHistoryResult setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public BalancesCoinHistoryResult setFee(BigDecimal fee) {
        this.fee = fee;
        return this;
    }

    public BalancesCoinHistoryResult setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
        return this;
    }

    public BalancesCoinHistoryResult setId(String id) {
        this.id = id;
        return this;
    }

    public BalancesCoinHistoryResult setStatus(String status) {
        this.status = status;
        return this;
    }

    public BalancesCoinHistoryResult setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
        return this;
    }

    public BalancesCoinHistoryResult setTxId(String txId) {
        this.txId = txId;
        return this;
    }

    public BalancesCoinHistoryResult setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Ends a typical chain; returning this lets the built object be passed on directly.
     */
    public BalancesCoinHistoryResult setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
