/*
 * Holds a status string, a message of any type and a list of DataBean entries, each with
 * BigDecimal open, high, low, close and volume plus long open and close times. The layout matches
 * QuoteKLineBean.DataBean without change, changePercent, previousClose and the date fields. Its
 * setters return void, so values cannot be chained as they can there. No method derives or checks
 * any value.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

public class QuoteStockMinutesData {

    /**
     * Typed Object, so its content must be checked before it is used as text.
     */
    private Object message;
    private String status;
    /**
     * Null until setData runs, and getData returns the same list reference.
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

    public static class DataBean {

        /**
         * BigDecimal fields read as null when never set, so each one needs a null check before
         * arithmetic.
         */
        private BigDecimal close;
        /**
         * The two long time fields default to 0 and are never compared here, so nothing checks
         * that openDateTime comes before closeDateTime.
         */
        private long closeDateTime;
        private BigDecimal high;
        private BigDecimal low;
        private BigDecimal open;
        private long openDateTime;
        private String symbol;
        private BigDecimal volume;

        public BigDecimal getClose() {
            return close;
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

        public long getOpenDateTime() {
            return openDateTime;
        }

        public String getSymbol() {
            return symbol;
        }

        public BigDecimal getVolume() {
            return volume;
        }

        public void setClose(BigDecimal close) {
            this.close = close;
        }

        public void setCloseDateTime(long closeDateTime) {
            this.closeDateTime = closeDateTime;
        }

        public void setHigh(BigDecimal high) {
            this.high = high;
        }

        public void setLow(BigDecimal low) {
            this.low = low;
        }

        public void setOpen(BigDecimal open) {
            this.open = open;
        }

        public void setOpenDateTime(long openDateTime) {
            this.openDateTime = openDateTime;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setVolume(BigDecimal volume) {
            this.volume = volume;
        }
    }
}
