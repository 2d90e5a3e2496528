/*
 * Describes one stall entry as a pair: a record of the party offering it and a record of the
 * stall's own terms. The outer class and both nested beans use fluent setters that return this, so
 * an entry can be assembled in chained calls. Nothing validates or derives values. Each field is
 * null until set, and each getter returns the stored reference, lists included.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * <pre>
 *          desc   : OTC 出售/购买列表
 * </pre>
 */
public class OTCStallListResult {

    private MakerInfoBean makerInfo;
    private StallInfoBean stallInfo;

    public MakerInfoBean getMakerInfo() {
        return makerInfo;
    }

    public StallInfoBean getStallInfo() {
        return stallInfo;
    }

    /**
     * Returns this, so the outer object can be built as new
     * OTCStallListResult().setMakerInfo(m).setStallInfo(s) in one expression.
     */
    public OTCStallListResult setMakerInfo(MakerInfoBean makerInfo) {
        this.makerInfo = makerInfo;
        return this;
    }

    public OTCStallListResult setStallInfo(StallInfoBean stallInfo) {
        this.stallInfo = stallInfo;
        return this;
    }

    /**
     * Carries five of the six party fields found in OTCOrderInfoResult's party beans, without
     * totalValidOrderCount. It is a separate class, so values must be copied field by field to
     * move between them.
     */
    public static class MakerInfoBean {
        private String accountId;
        private BigDecimal filledFactor;
        private BigDecimal filledOrderCount;
        private String nickName;
        /**
         * The list is stored and returned by reference, so edits through the caller's handle or
         * the getter affect this bean.
         */
        private List<String> payTypeList;

        public String getAccountId() {
            return accountId;
        }

        public BigDecimal getFilledFactor() {
            return filledFactor;
        }

        public BigDecimal getFilledOrderCount() {
            return filledOrderCount;
        }

        public String getNickName() {
            return nickName;
        }

        public List<String> getPayTypeList() {
            return payTypeList;
        }

        public MakerInfoBean setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public MakerInfoBean setFilledFactor(BigDecimal filledFactor) {
            this.filledFactor = filledFactor;
            return this;
        }

        public MakerInfoBean setFilledOrderCount(BigDecimal filledOrderCount) {
            this.filledOrderCount = filledOrderCount;
            return this;
        }

        public MakerInfoBean setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public MakerInfoBean setPayTypeList(List<String> payTypeList) {
            this.payTypeList = payTypeList;
            return this;
        }
    }

    /**
     * Holds the stall's terms. Quantities, limits, price and totalMoney are BigDecimal, while
     * times, money and the side and status words are strings.
     */
    public static class StallInfoBean {
        private String accountId;
        /**
         * createdAt and updatedAt are unparsed strings, unlike the Date fields in
         * OTCOrderInfoResult, so any time comparison needs parsing first.
         */
        private String createdAt;
        private String currency;
        /**
         * filledQuantity, openQuantity and quantity are set independently, and no relation between
         * them is computed or checked here.
         */
        private BigDecimal filledQuantity;
        /**
         * minLimit and maxLimit carry no ordering check, and either may be null. A range test
         * needs compareTo with null guards, e.g. amount.compareTo(minLimit) >= 0 &&
         * amount.compareTo(maxLimit) <= 0; for min 100 and max 500, an amount of 100.00 passes
         * both tests.
         */
        private BigDecimal maxLimit;
        private BigDecimal minLimit;
        private String money;
        private BigDecimal openQuantity;
        private List<String> payTypeList;
        private BigDecimal price;
        private BigDecimal quantity;
        private String remark;
        private String stallId;
        /**
         * stallSide and status are free text, and no enum restricts their values.
         */
        private String stallSide;
        private String status;
        private BigDecimal totalMoney;
        private String updatedAt;

        public String getAccountId() {
            return accountId;
        }

        public String getCreatedAt() {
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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public StallInfoBean setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public StallInfoBean setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public StallInfoBean setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public StallInfoBean setFilledQuantity(BigDecimal filledQuantity) {
            this.filledQuantity = filledQuantity;
            return this;
        }

        public StallInfoBean setMaxLimit(BigDecimal maxLimit) {
            this.maxLimit = maxLimit;
            return this;
        }

        public StallInfoBean setMinLimit(BigDecimal minLimit) {
            this.minLimit = minLimit;
            return this;
        }

        public StallInfoBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public StallInfoBean setOpenQuantity(BigDecimal openQuantity) {
            this.openQuantity = openQuantity;
            return this;
        }

        public StallInfoBean setPayTypeList(List<String> payTypeList) {
            this.payTypeList = payTypeList;
            return this;
        }

        public StallInfoBean setPrice(BigDecimal price) {
            this.price = price;
            return this;
        }

        public StallInfoBean setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
            return this;
        }

        public StallInfoBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public StallInfoBean setStallId(String stallId) {
            this.stallId = stallId;
            return this;
        }

        public StallInfoBean setStallSide(String stallSide) {
            this.stallSide = stallSide;
            return this;
        }

        public StallInfoBean setStatus(String status) {
            this.status = status;
            return this;
        }

        public StallInfoBean setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
            return this;
        }

        public StallInfoBean setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
    }
}
