/*
 * Carries one page of asset activity records. The outer class holds the paging figures and the
 * record list, and the nested bean holds one asset movement. Both classes only store and return
 * what their setters receive. They do no checks and compute no values, so every field is zero or
 * null until it is set.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * 资产明细
 */
public class AssetActivityResult {


    /**
     * count : 15
     * limit : 15
     * page : 1
     * pages : 1
     */
    private int count;
    /**
     * Page size as reported with the page; nothing here uses it to derive pages or to bound the
     * list.
     */
    private int limit;
    private int page;
    /**
     * Stored as received. The sample pairs count 15 and limit 15 with pages 1, but the class
     * neither computes nor checks that relation.
     */
    private int pages;
    /**
     * Null until setData is called. getData hands back this same list, so changes made through it
     * show up here.
     */
    private List<AssetDataBean> data;

    public int getCount() {
        return count;
    }

    public List<AssetDataBean> getData() {
        return data;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<AssetDataBean> data) {
        this.data = data;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One activity record; it is static, so it can be created without an outer instance.
     */
    public static class AssetDataBean {
        /**
         * actionType : deposit
         * amount : 0.0057
         * coin : null
         * currency : BTC
         * fee : null
         * fromAddress :
         * status : normal
         * targetAddress :
         * type : receive
         */

        private String accountId;
        private String actionType;
        /**
         * BigDecimal keeps decimal amounts such as the sample's 0.0057 exact, which a double could
         * not do.
         */
        private BigDecimal amount;
        /**
         * Typed as Object, so callers must check the runtime type before using it; the sample
         * shows null.
         */
        private Object coin;
        /**
         * Held as a plain long rather than a Date, and stays 0 if never set.
         */
        private long createdAt;
        private String currency;
        /**
         * Also Object, like coin, so the fee's type is not fixed here; the sample shows null.
         */
        private Object fee;
        private String fromAddress;
        private String id;
        private String status;
        private String targetAddress;
        private String txId;
        private String type;
        private long updatedAt;

        public String getAccountId() {
            return accountId;
        }

        public String getActionType() {
            return actionType;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public Object getCoin() {
            return coin;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getCurrency() {
            return currency;
        }

        public Object getFee() {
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

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCoin(Object coin) {
            this.coin = coin;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFee(Object fee) {
            this.fee = fee;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTargetAddress(String targetAddress) {
            this.targetAddress = targetAddress;
        }

        public void setTxId(String txId) {
            this.txId = txId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
