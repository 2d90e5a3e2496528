/*
 * Holds a status string and a list of DataBean entries for monthly data. Each entry has the same
 * open, high, low, close, change, percent, time, turn rate and volume fields as
 * QuoteStockKLineData.DataBean. It has no last_close or volumemoney, and its volume is a double
 * rather than a float. Code moving values between the two classes must supply those two fields and
 * convert volume.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

public class QuoteStockKLineMonthData {

    private String status;
    /**
     * Null until setData runs; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        private double change;
        private double close;
        private double high;
        private double low;
        private double open;
        private double percent;
        /**
         * Defaults to 0 when unset; this class does not convert it.
         */
        private long time;
        private double turnrate;
        /**
         * A double here, so large volumes keep their precision better than the float volume in
         * QuoteStockKLineData.
         */
        private double volume;

        public double getChange() {
            return change;
        }

        public double getClose() {
            return close;
        }

        public double getHigh() {
            return high;
        }

        public double getLow() {
            return low;
        }

        public double getOpen() {
            return open;
        }

        public double getPercent() {
            return percent;
        }

        public long getTime() {
            return time;
        }

        public double getTurnrate() {
            return turnrate;
        }

        public double getVolume() {
            return volume;
        }

        public void setChange(double change) {
            this.change = change;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTurnrate(double turnrate) {
            this.turnrate = turnrate;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
