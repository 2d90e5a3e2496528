/*
 * A namespace only: the outer class has no members, and the nested class holds two public long
 * fields with no accessors.
 */
package com.ex55.app.model.entity.res;

/**
 * Holder of request entities shared by the network classes.
 */
public class RequestEntityUtils {

    /**
     * Trading-session times of a day, as epoch milliseconds: the opening of the main session and
     * the close.
     */
    public static class StockDateEntity {
        /**
         * Both default to 0 when not set.
         */
        public long MAIN;
        public long CLOSED;
    }
}
