/*
 * Holds a status string and one DataBean snapshot of a symbol's current trading figures. Most
 * numbers are doubles, while price, amount and currentVolume are BigDecimal. getCurrentAvg is the
 * only derived value: it divides amount by volume and returns zero instead of failing when either
 * input is missing. getPrice converts the stored BigDecimal to a double on every call.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class QuoteStockInfoSnapData {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        private static final String TAG = "QuoteStockInfoSnapData.DataBean";

        /**
         * bp1, bv1, sp1 and sv1 are plain doubles with no logic attached; each reads as 0.0 when
         * unset.
         */
        private double bp1;
        private double bv1;
        private double change;
        private String code;
        /**
         * Kept as raw text; nothing in this class parses it.
         */
        private String dealtime;
        private double high;
        private double low;
        private String name;
        private double open;
        private double percent;
        private double prev;
        /**
         * The only price field held as BigDecimal, so it reads as null, not 0.0, when never set.
         */
        private BigDecimal price;
        private double sp1;
        private double sv1;
        private double volume;
        private double close;
        /**
         * amount feeds getCurrentAvg. currentVolume is stored and returned but takes no part in
         * that calculation, which uses the double volume instead.
         */
        private BigDecimal amount;
        private BigDecimal currentVolume;

        public BigDecimal getAmount() {
            return amount;
        }

        public double getBp1() {
            return bp1;
        }

        public double getBv1() {
            return bv1;
        }

        public double getChange() {
            return change;
        }

        public double getClose() {
            return close;
        }

        public String getCode() {
            return code;
        }

        /**
         * 当前均价
         *
         * @return 当前均价
         */
        public BigDecimal getCurrentAvg() {
            // A null amount returns ZERO before any division runs, so an unset amount gives 0, not
            // an exception.
            if (amount == null) {
                return BigDecimal.ZERO;
            }
            // This guard keeps the divide call from throwing ArithmeticException on a zero
            // divisor, and -0.0 also matches it. For example, amount 500 with volume 0 returns 0.
            // A NaN or infinite volume passes the check, and new BigDecimal on its string form
            // then throws NumberFormatException.
            if (volume == 0.0d) {
                return BigDecimal.ZERO;
            }
            // Double.toString gives the short decimal form, so 100.0 becomes "100.0" rather than
            // the long binary expansion that new BigDecimal(double) produces. It rounds down,
            // and the result keeps amount's scale. For example, 1234.56 / 100.0 gives
            // 12.34, not 12.3456, and an amount with scale 0 gives a whole number.
            return amount.divide(new BigDecimal(Double.toString(volume)), BigDecimal.ROUND_DOWN);
        }

        public BigDecimal getCurrentVolume() {
            return currentVolume;
        }

        public String getDealtime() {
            return dealtime;
        }

        public double getHigh() {
            return high;
        }

        public double getLow() {
            return low;
        }

        public String getName() {
            return name;
        }

        public double getOpen() {
            return open;
        }

        public double getPercent() {
            return percent;
        }

        public double getPrev() {
            return prev;
        }

        /**
         * doubleValue is called without a null check, so price must be set first or this throws
         * NullPointerException. The result also loses any digits a double cannot hold.
         */
        public double getPrice() {
            return price.doubleValue();
        }

        public double getSp1() {
            return sp1;
        }

        public double getSv1() {
            return sv1;
        }

        public double getVolume() {
            return volume;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setBp1(double bp1) {
            this.bp1 = bp1;
        }

        public void setBv1(double bv1) {
            this.bv1 = bv1;
        }

        public void setChange(double change) {
            this.change = change;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrentVolume(BigDecimal currentVolume) {
            this.currentVolume = currentVolume;
        }

        public void setDealtime(String dealtime) {
            this.dealtime = dealtime;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setPrev(double prev) {
            this.prev = prev;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setSp1(double sp1) {
            this.sp1 = sp1;
        }

        public void setSv1(double sv1) {
            this.sv1 = sv1;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        /**
         * Lists every instance field except currentVolume. String and BigDecimal fields that are
         * unset print as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "bp1=" + bp1 +
                    ", bv1=" + bv1 +
                    ", change=" + change +
                    ", code='" + code + '\'' +
                    ", dealtime='" + dealtime + '\'' +
                    ", high=" + high +
                    ", low=" + low +
                    ", name='" + name + '\'' +
                    ", open=" + open +
                    ", percent=" + percent +
                    ", prev=" + prev +
                    ", price=" + price +
                    ", sp1=" + sp1 +
                    ", sv1=" + sv1 +
                    ", volume=" + volume +
                    ", close=" + close +
                    ", amount=" + amount +
                    '}';
        }
    }
}
