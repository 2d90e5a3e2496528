/*
 * Models an order book snapshot response. It holds a status string, an untyped message and a
 * DataBean with the symbol, the update time, a depth peak and two price-level lists. AsksBean and
 * BidsBean have identical price and quantity fields, kept as separate types for the two sides.
 * Nothing sorts the levels or checks that bids sit below asks, so order is whatever the lists
 * received.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * 市场深度
 */
public class DepthListResult {


    /**
     * data : {"asks":[{"price":"0.28447","quantity":"3.5662533","recent":0},{"price":"0.28435","quantity":"0.305","recent":0},{"price":"0.28433","quantity":"28.798321","recent":0},{"price":"0.28417","quantity":"15.9e-7","recent":0},{"price":"0.28401","quantity":"19.869997","recent":0}],"bids":[{"price":"0.28319","quantity":"4.913961","recent":0},{"price":"0.28303","quantity":"4.411306","recent":0},{"price":"0.283","quantity":"0.000317","recent":0},{"price":"0.28285","quantity":"4.717007","recent":0},{"price":"0.28252","quantity":"9.807823","recent":0}],"depthPeak":1.605760216905e+24,"symbol":"EXP-BTC","updatedAt":1558446188000}
     * message : null
     * status : ok
     */

    private DataBean data;
    /**
     * Object, so any message type fits; the sample shows null alongside status ok.
     */
    private Object message;
    /**
     * Plain string; the sample gives ok, and nothing here checks it before data is read.
     */
    private String status;

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The snapshot itself; each field is stored as set.
     */
    public static class DataBean {
        /**
         * asks : [{"price":"0.28447","quantity":"3.5662533","recent":0},{"price":"0.28435","quantity":"0.305","recent":0},{"price":"0.28433","quantity":"28.798321","recent":0},{"price":"0.28417","quantity":"15.9e-7","recent":0},{"price":"0.28401","quantity":"19.869997","recent":0}]
         * bids : [{"price":"0.28319","quantity":"4.913961","recent":0},{"price":"0.28303","quantity":"4.411306","recent":0},{"price":"0.283","quantity":"0.000317","recent":0},{"price":"0.28285","quantity":"4.717007","recent":0},{"price":"0.28252","quantity":"9.807823","recent":0}]
         * depthPeak : 1.605760216905e+24
         * symbol : EXP-BTC
         * updatedAt : 1558446188000
         */

        private double depthPeak;
        private String symbol;
        /**
         * Held as a long and stays 0 when absent.
         */
        private long updatedAt;
        /**
         * Sell-side levels. The sample lists them from 0.28447 down to 0.28401, but no order is
         * enforced.
         */
        private List<AsksBean> asks;
        /**
         * Buy-side levels, in a separate list and type from asks; null until set.
         */
        private List<BidsBean> bids;

        public List<AsksBean> getAsks() {
            return asks;
        }

        public List<BidsBean> getBids() {
            return bids;
        }

        public double getDepthPeak() {
            return depthPeak;
        }

        public String getSymbol() {
            return symbol;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setAsks(List<AsksBean> asks) {
            this.asks = asks;
        }

        public void setBids(List<BidsBean> bids) {
            this.bids = bids;
        }

        public void setDepthPeak(double depthPeak) {
            this.depthPeak = depthPeak;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * One ask level; BigDecimal keeps prices such as 0.28447 exact.
         */
        public static class AsksBean {
            /**
             * price : 0.28447
             * quantity : 3.5662533
             * recent : 0
             */

            private BigDecimal price;
            /**
             * A text quantity like 15.9e-7 parses to a BigDecimal with unscaled value 159 and
             * scale 8, equal to 0.00000159.
             */
            private BigDecimal quantity;

            public BigDecimal getPrice() {
                return price;
            }

            public BigDecimal getQuantity() {
                return quantity;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public void setQuantity(BigDecimal quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * Same fields as AsksBean; a separate class keeps the two sides typed apart.
         */
        public static class BidsBean {
            /**
             * price : 0.28319
             * quantity : 4.913961
             * recent : 0
             */

            private BigDecimal price;
            /**
             * Stored exactly as set, with no rounding to any market precision here.
             */
            private BigDecimal quantity;

            public BigDecimal getPrice() {
                return price;
            }

            public BigDecimal getQuantity() {
                return quantity;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public void setQuantity(BigDecimal quantity) {
                this.quantity = quantity;
            }
        }
    }
}
