/*
 * Holds a status string and a list of DataBean entries, each with open, high, low and close
 * values, change and percent, a long time, a turn rate, volume and volumemoney. The numbers are
 * primitives, so a missing value reads as 0.0 or 0. volume alone is a float. The setters return
 * void and no method computes or checks anything.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

public class QuoteStockKLineData {

    private String status;
    /**
     * Stays null until setData runs; getData returns this same list, not a copy.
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

        /**
         * Snake_case like its accessors getLast_close and setLast_close, so renaming the field
         * without its accessors splits the bean property name from the field name.
         */
        private double last_close;
        private double change;
        private double close;
        private double high;
        private double low;
        private double open;
        private double percent;
        /**
         * A long that defaults to 0 when unset; this class never interprets it.
         */
        private long time;
        private double turnrate;
        /**
         * A float holds only about 7 significant digits, so large volumes get rounded. For
         * example, 123456789 is stored as 123456792, because floats in that range are spaced 8
         * apart.
         */
        private float volume;
        /**
         * A double stored apart from volume and close; nothing here derives it from them or checks
         * it against them.
         */
        private double volumemoney;

        public double getChange() {
            return change;
        }

        public double getClose() {
            return close;
        }

        public double getHigh() {
            return high;
        }

        public double getLast_close() {
            return last_close;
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

        public float getVolume() {
            return volume;
        }

        public double getVolumemoney() {
            return volumemoney;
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

        public void setLast_close(double last_close) {
            this.last_close = last_close;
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

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public void setVolumemoney(double volumemoney) {
            this.volumemoney = volumemoney;
        }
    }
}
