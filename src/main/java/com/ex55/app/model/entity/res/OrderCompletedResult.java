/*
 * Holds one page of order records: four BigDecimal counters and a list of DataBean rows, each row
 * a full order with account, amounts, commission and times. The outer class and DataBean both use
 * plain void setters and return the stored references directly. So the list passed to setData is
 * the same list getData later returns, and changes to it show through. Nothing here links the
 * counters to the list, so the size of data and the count or pages values may differ.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

public class OrderCompletedResult {

    /**
     * The counters are BigDecimal, so using one as a loop bound needs intValue or intValueExact.
     * intValueExact throws ArithmeticException for a fractional value such as 2.5 or for one
     * beyond int range.
     */
    private BigDecimal count;
    private BigDecimal limit;
    private BigDecimal page;
    private BigDecimal pages;
    /**
     * Null until setData is called, so callers iterating getData must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public BigDecimal getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public BigDecimal getLimit() {
        return limit;
    }

    public BigDecimal getPage() {
        return page;
    }

    public BigDecimal getPages() {
        return pages;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }

    public void setPage(BigDecimal page) {
        this.page = page;
    }

    public void setPages(BigDecimal pages) {
        this.pages = pages;
    }

    /**
     * Static nested, so it can be built without an outer instance. It has every
     * OrderCompletedResponse field plus accountId and cumulativeCommission, but here
     * filledUpdatedAt is typed Object rather than long.
     */
    public static class DataBean {

        private String accountId;
        /**
         * The long times default to 0 when unset, while the Object-typed filledUpdatedAt defaults
         * to null. A missing value therefore shows up differently for the two kinds of time.
         */
        private long cancelledUpdateAt;
        private long createdAt;
        private BigDecimal cumulativeCommission;
        private BigDecimal filledAveragePrice;
        private BigDecimal filledCumulativeQuantity;
        /**
         * Declared Object, so any value type may be stored. A reader must check its runtime type
         * before casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object filledUpdatedAt;
        private BigDecimal limitPrice;
        private BigDecimal openQuantity;
        private String orderId;
        private String orderSide;
        private String orderStatus;
        private String orderType;
        private BigDecimal quantity;
        private String symbol;
        private long updatedAt;

        public String getAccountId() {
            return accountId;
        }

        public long getCancelledUpdateAt() {
            return cancelledUpdateAt;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public BigDecimal getCumulativeCommission() {
            return cumulativeCommission;
        }

        public BigDecimal getFilledAveragePrice() {
            return filledAveragePrice;
        }

        public BigDecimal getFilledCumulativeQuantity() {
            return filledCumulativeQuantity;
        }

        public Object getFilledUpdatedAt() {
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

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCancelledUpdateAt(long cancelledUpdateAt) {
            this.cancelledUpdateAt = cancelledUpdateAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setCumulativeCommission(BigDecimal cumulativeCommission) {
            this.cumulativeCommission = cumulativeCommission;
        }

        public void setFilledAveragePrice(BigDecimal filledAveragePrice) {
            this.filledAveragePrice = filledAveragePrice;
        }

        public void setFilledCumulativeQuantity(BigDecimal filledCumulativeQuantity) {
            this.filledCumulativeQuantity = filledCumulativeQuantity;
        }

        public void setFilledUpdatedAt(Object filledUpdatedAt) {
            this.filledUpdatedAt = filledUpdatedAt;
        }

        public void setLimitPrice(BigDecimal limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setOpenQuantity(BigDecimal openQuantity) {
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

        public void setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
