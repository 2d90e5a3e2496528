/*
 * Holds a quote response made of a status string, a message of any type and a list of DataBean
 * entries. DataBean carries prices and volume as BigDecimal and its dates and times as long
 * values. No method computes, validates or copies anything: each getter returns the stored
 * reference or value, and each setter only stores it. The outer setters return void, while
 * DataBean's setters return the bean itself so that calls can be chained.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

public class QuoteKLineBean {

    /**
     * Declared as Object, so any kind of value can sit here; callers must check its type before
     * treating it as text.
     */
    private Object message;
    private String status;
    /**
     * Stays null until setData runs, and getData hands back this same list reference, so changes
     * made through it show up in this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every setter returns this so that a whole entry can be built in one expression, e.g. new
     * DataBean().setOpen(o).setHigh(h).setLow(l).setClose(c).
     */
    public static class DataBean {

        /**
         * change and changePercent are stored as given and are never derived from close and
         * previousClose here, so nothing keeps them consistent when they are set separately.
         */
        private BigDecimal change;
        private BigDecimal changePercent;
        private BigDecimal close;
        /**
         * The long date and time fields read as 0 when never set, while the BigDecimal fields read
         * as null, so a missing price has to be checked for null before any arithmetic.
         */
        private long closeDate;
        private long closeDateTime;
        private BigDecimal high;
        private BigDecimal low;
        private BigDecimal open;
        private long openDate;
        private long openDateTime;
        private BigDecimal previousClose;
        private long previousCloseDate;
        private String symbol;
        private BigDecimal volume;

        public BigDecimal getChange() {
            return change;
        }

        public BigDecimal getChangePercent() {
            return changePercent;
        }

        public BigDecimal getClose() {
            return close;
        }

        public long getCloseDate() {
            return closeDate;
        }

        public long getCloseDateTime() {
            return closeDateTime;
        }

        public BigDecimal getHigh() {
            return high;
        }

        public BigDecimal getLow() {
            return low;
        }

        public BigDecimal getOpen() {
            return open;
        }

        public long getOpenDate() {
            return openDate;
        }

        public long getOpenDateTime() {
            return openDateTime;
        }

        public BigDecimal getPreviousClose() {
            return previousClose;
        }

        public long getPreviousCloseDate() {
            return previousCloseDate;
        }

        public String getSymbol() {
            return symbol;
        }

        public BigDecimal getVolume() {
            return volume;
        }

        public DataBean setChange(BigDecimal change) {
            this.change = change;
            return this;
        }

        public DataBean setChangePercent(BigDecimal changePercent) {
            this.changePercent = changePercent;
            return this;
        }

        public DataBean setClose(BigDecimal close) {
            this.close = close;
            return this;
        }

        public DataBean setCloseDate(long closeDate) {
            this.closeDate = closeDate;

            return this;
        }

        public DataBean setCloseDateTime(long closeDateTime) {
            this.closeDateTime = closeDateTime;
            return this;
        }

        public DataBean setHigh(BigDecimal high) {
            this.high = high;
            return this;
        }

        public DataBean setLow(BigDecimal low) {
            this.low = low;
            return this;
        }

        public DataBean setOpen(BigDecimal open) {
            this.open = open;
            return this;
        }

        public DataBean setOpenDate(long openDate) {
            this.openDate = openDate;
            return this;
        }

        public DataBean setOpenDateTime(long openDateTime) {
            this.openDateTime = openDateTime;
            return this;
        }

        public DataBean setPreviousClose(BigDecimal previousClose) {
            this.previousClose = previousClose;
            return this;
        }

        public DataBean setPreviousCloseDate(long previousCloseDate) {
            this.previousCloseDate = previousCloseDate;
            return this;
        }

        public DataBean setSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public DataBean setVolume(BigDecimal volume) {
            this.volume = volume;
            return this;
        }
    }
}
