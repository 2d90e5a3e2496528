/*
 * Holds a status string and a single DataBean of per-symbol figures, such as name, exchange,
 * 52-week range and ratio values. Every number is a primitive double, or a long for time, so a
 * field that is never set reads as 0.0 or 0 and cannot be told apart from a real zero. The setters
 * return void and hold no logic. Getters and setters read and write the fields directly, so the
 * bean has no derived values and no checks.
 */
package com.ex55.app.model.entity.res;

public class QuoteStockInfoBaseData {

    /**
     * Stays null until setData runs; callers must check it before reading any figure.
     */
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

    /**
     * Unlike the chaining DataBean in QuoteKLineBean, these setters return void, so each one has
     * to be called as its own statement.
     */
    public static class DataBean {

        private double dividend;
        private double eps;
        private String exchange;
        /**
         * Stored independently; nothing here checks that low52week is at most high52week.
         */
        private double high52week;
        private double instOwn;
        private double low52week;
        private double marketCapital;
        private String name;
        /**
         * Snake_case names such as net_assets, pe_ttm and short_ratio carry matching accessors,
         * e.g. getNet_assets, so renaming either side changes the bean property name that the
         * accessor pair exposes.
         */
        private double net_assets;
        private double pb;
        private double pe_ttm;
        private double psr;
        private double short_ratio;
        private String symbol;
        /**
         * A plain long that defaults to 0 when unset; this class never converts or checks it.
         */
        private long time;
        private double totalShares;
        private double yield;

        public double getDividend() {
            return dividend;
        }

        public double getEps() {
            return eps;
        }

        public String getExchange() {
            return exchange;
        }

        public double getHigh52week() {
            return high52week;
        }

        public double getInstOwn() {
            return instOwn;
        }

        public double getLow52week() {
            return low52week;
        }

        public double getMarketCapital() {
            return marketCapital;
        }

        public String getName() {
            return name;
        }

        public double getNet_assets() {
            return net_assets;
        }

        public double getPb() {
            return pb;
        }

        public double getPe_ttm() {
            return pe_ttm;
        }

        public double getPsr() {
            return psr;
        }

        public double getShort_ratio() {
            return short_ratio;
        }

        public String getSymbol() {
            return symbol;
        }

        public long getTime() {
            return time;
        }

        public double getTotalShares() {
            return totalShares;
        }

        public double getYield() {
            return yield;
        }

        public void setDividend(double dividend) {
            this.dividend = dividend;
        }

        public void setEps(double eps) {
            this.eps = eps;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public void setHigh52week(double high52week) {
            this.high52week = high52week;
        }

        public void setInstOwn(double instOwn) {
            this.instOwn = instOwn;
        }

        public void setLow52week(double low52week) {
            this.low52week = low52week;
        }

        public void setMarketCapital(double marketCapital) {
            this.marketCapital = marketCapital;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNet_assets(double net_assets) {
            this.net_assets = net_assets;
        }

        public void setPb(double pb) {
            this.pb = pb;
        }

        public void setPe_ttm(double pe_ttm) {
            this.pe_ttm = pe_ttm;
        }

        public void setPsr(double psr) {
            this.psr = psr;
        }

        public void setShort_ratio(double short_ratio) {
            this.short_ratio = short_ratio;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTotalShares(double totalShares) {
            this.totalShares = totalShares;
        }

        public void setYield(double yield) {
            this.yield = yield;
        }
    }
}
